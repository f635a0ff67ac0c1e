// Stand-in for the maker's pixel drawing library (not served): draws a drawing's cells as a square
// grid, with optional grid lines and colour numbers; once made touchable, a touch paints the touched cell.
package com.stark.pixeldraw.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.util.HashMap;
import java.util.Map;

public class PixelDrawView extends View {
    private static final int BITMAP_CELL_PX = 16;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PixelDrawRetInfo mRetInfo;
    private boolean mShowGridLine = true;
    private boolean mShowColorNum;
    private boolean mCanTouch;
    private int mPaintColor = Color.BLACK;

    public PixelDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PixelDrawRetInfo getPixelDrawRetInfo() {
        return mRetInfo;
    }

    public void setPixelDrawRetInfo(PixelDrawRetInfo retInfo) {
        mRetInfo = retInfo;
        invalidate();
    }

    public boolean isShowGridLine() {
        return mShowGridLine;
    }

    public void setShowGridLine(boolean show) {
        mShowGridLine = show;
        invalidate();
    }

    public boolean isShowColorNum() {
        return mShowColorNum;
    }

    public void setShowColorNum(boolean show) {
        mShowColorNum = show;
        invalidate();
    }

    public void setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    /** The colour a touch paints; 0 erases. */
    public void setPaintColor(int color) {
        mPaintColor = color;
    }

    /** The drawing as shown (grid lines and numbers as set), on white. */
    public Bitmap getDrawRetBitmap() {
        int cols = mRetInfo.pixelCountOneRow;
        Bitmap bmp = Bitmap.createBitmap(cols * BITMAP_CELL_PX,
                mRetInfo.pixelCells.length / cols * BITMAP_CELL_PX, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        drawCells(canvas, BITMAP_CELL_PX);
        return bmp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRetInfo != null) {
            drawCells(canvas, cellSize());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanTouch || mRetInfo == null) {
            return false;
        }
        int cols = mRetInfo.pixelCountOneRow;
        int col = (int) (event.getX() / cellSize());
        int row = (int) (event.getY() / cellSize());
        if (event.getX() >= 0 && event.getY() >= 0 && col < cols && row < mRetInfo.pixelCells.length / cols) {
            mRetInfo.pixelCells[row * cols + col].color = mPaintColor;
            invalidate();
        }
        return true;
    }

    private float cellSize() {
        int cols = mRetInfo.pixelCountOneRow;
        return Math.min((float) getWidth() / cols, (float) getHeight() / (mRetInfo.pixelCells.length / cols));
    }

    private void drawCells(Canvas canvas, float cell) {
        int cols = mRetInfo.pixelCountOneRow;
        int rows = mRetInfo.pixelCells.length / cols;
        Map<Integer, Integer> nums = new HashMap<>();
        if (mShowColorNum) {
            for (PixelColorMaterial material : mRetInfo.getColorMaterialList()) {
                nums.put(material.color, material.num);
            }
        }
        mPaint.setTextSize(cell / 2);
        for (int i = 0; i < cols * rows; i++) {
            float left = i % cols * cell;
            float top = i / cols * cell;
            int color = mRetInfo.pixelCells[i].color;
            mPaint.setColor(color);
            canvas.drawRect(left, top, left + cell, top + cell, mPaint);
            Integer num = nums.get(color);
            if (num != null) {
                mPaint.setColor(ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
                canvas.drawText(String.valueOf(num), left + cell / 2, top + cell * 0.7f, mPaint);
            }
        }
        if (mShowGridLine) {
            mPaint.setColor(Color.LTGRAY);
            for (int c = 0; c <= cols; c++) {
                canvas.drawLine(c * cell, 0, c * cell, rows * cell, mPaint);
            }
            for (int r = 0; r <= rows; r++) {
                canvas.drawLine(0, r * cell, cols * cell, r * cell, mPaint);
            }
        }
    }
}
