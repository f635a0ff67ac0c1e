/*
 * Shows a pixel-art preview of a bitmap handed over through the static sBitmap field by start, and
 * lets the user pick a grid size and adjust brightness, saturation and contrast. Every change goes
 * through updatePixelDraw, which shows a progress dialog and passes the selected size and the
 * three current values to a PixelDrawPreviewTask run through RxUtil. The static accessors expose
 * the bitmap, the colour count and the result slot to code outside the class. From a result,
 * repaint opens PixelDrawEditActivity with a copy of the cells, and save opens
 * PixelDrawRetActivity with the view's current result.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pixeldraw.lib.model.PdDataProvider;
import com.stark.pixeldraw.lib.ui.PixelDrawSizeAdapter;
import com.stark.pixeldraw.lib.view.PixelCell;
import com.stark.pixeldraw.lib.view.PixelDrawRetInfo;

import flc.ast.R;
import flc.ast.databinding.ActivityPixelDrawPreviewBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import callback.PixelDrawPreviewTask;

public class PixelDrawPreviewActivity extends BaseNoModelActivity<ActivityPixelDrawPreviewBinding> {
    /**
     * Holds the size list and the selected position; getSelectedSize supplies the size for every
     * render except an item click, which uses the clicked item.
     */
    private PixelDrawSizeAdapter mSizeAdapter;

    /**
     * Read and written only through the static getColorCount and setColorCount accessors; stays 0
     * until something sets it.
     */
    private int mColorCount = 0;

    /**
     * Brightness and saturation start at 1, the value the progress formula gives for progress 0;
     * contrast starts at 0 and keeps the raw progress.
     */
    private float mBright = 1f;
    private float mSaturation = 1f;
    private float mContrast = 0f;

    /**
     * Static so start can set it before the activity exists, keeping the bitmap out of the Intent;
     * it stays referenced after this screen closes until the next start replaces it.
     */
    private static Bitmap sBitmap;

    /**
     * Null until setPixelDrawRetInfo is called; while null, the repaint button does nothing.
     */
    private PixelDrawRetInfo mPixelDrawRetInfo;

    /**
     * Copies every cell with copy() so the editor gets its own array and cells; a null array
     * returns null.
     */
    private PixelCell[] copyPixelCells(PixelCell[] originPixelCells) {
        if (originPixelCells == null) {
            return null;
        }

        int cnt = originPixelCells.length;
        PixelCell[] dstPixelCells = new PixelCell[cnt];
        for (int i = 0; i < cnt; i++) {
            dstPixelCells[i] = originPixelCells[i].copy();
        }
        return dstPixelCells;
    }

    // Accessors used by the background task that renders the preview.
    public static int getColorCount(PixelDrawPreviewActivity activity) {
        return activity.mColorCount;
    }

    public static void setColorCount(PixelDrawPreviewActivity activity, int colorCount) {
        activity.mColorCount = colorCount;
    }

    public static void setPixelDrawRetInfo(PixelDrawPreviewActivity activity, PixelDrawRetInfo retInfo) {
        activity.mPixelDrawRetInfo = retInfo;
    }

    public static Bitmap getBitmap() {
        return sBitmap;
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_pixel_draw_preview;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.titleView.setOnClickListener(view -> onBackPressed());
        // The preview only displays the result; touch editing is left to the edit screen.
        mDataBinding.pixelDrawView.setCanTouch(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvPixelDrawSize.setLayoutManager(linearLayoutManager);
        mSizeAdapter = new PixelDrawSizeAdapter();
        mSizeAdapter.setOnItemClickListener(this);
        mSizeAdapter.setNewInstance(PdDataProvider.getSizeList());
        mDataBinding.rvPixelDrawSize.setAdapter(mSizeAdapter);
        mDataBinding.tvRepaint.setOnClickListener(this);
        mDataBinding.tvSavePixelDraw.setOnClickListener(this);
        mDataBinding.tvRetSet.setOnClickListener(this);
        mDataBinding.tvAdjustParam.setOnClickListener(this);

        // Each seek bar reports its final progress to a handler that updates the label, stores the
        // value and re-renders with all three current values.
        mDataBinding.brightnessSeekBar.OnSeekBarFinishedListener((currIndex, currProgress) -> {
            onBrightChanged(currProgress);
        });
        mDataBinding.contrastSeekBar.OnSeekBarFinishedListener((currIndex, currProgress) -> {
            onContrastChanged(currProgress);
        });
        mDataBinding.saturationSeekBar.OnSeekBarFinishedListener((currIndex, currProgress) -> {
            onSaturationChanged(currProgress);
        });

        // Renders once on open with the default size and neutral adjustments, then opens the
        // result-set panel.
        updatePixelDraw(mSizeAdapter.getSelectedSize(), mBright, mSaturation, mContrast);
        showRetSetOrAdjustParam(mDataBinding.tvRetSet);
    }

    private void showRetSetOrAdjustParam(View view) {
        mDataBinding.tvRetSet.setSelected(false);
        mDataBinding.tvAdjustParam.setSelected(false);
        view.setSelected(true);
        // Any other view gets selected but leaves both panels' visibility unchanged.
        if (view == mDataBinding.tvRetSet) {
            mDataBinding.llRetSet.setVisibility(View.VISIBLE);
            mDataBinding.llAdjustParams.setVisibility(View.GONE);
        } else if (view == mDataBinding.tvAdjustParam) {
            mDataBinding.llRetSet.setVisibility(View.GONE);
            mDataBinding.llAdjustParams.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvRetSet) {
            showRetSetOrAdjustParam(mDataBinding.tvRetSet);
        } else if (view == mDataBinding.tvAdjustParam) {
            showRetSetOrAdjustParam(mDataBinding.tvAdjustParam);
        } else if (view == mDataBinding.tvRepaint) {
            if (mPixelDrawRetInfo != null) {
                // Passes a copy so changes made in the editor cannot alter the cells held in
                // mPixelDrawRetInfo.
                PixelDrawEditActivity.start(this, copyPixelCells(mPixelDrawRetInfo.pixelCells), mPixelDrawRetInfo.pixelCountOneRow);
            }
        } else if (view == mDataBinding.tvSavePixelDraw) {
            // Saves whatever the view currently holds rather than mPixelDrawRetInfo.
            PixelDrawRetActivity.start(this, mDataBinding.pixelDrawView.getPixelDrawRetInfo());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter is refreshed only when the selection moves, but the render below runs on
        // every click, so tapping the already selected size renders again.
        if (mSizeAdapter.selectedPosition != position) {
            mSizeAdapter.selectedPosition = position;
            mSizeAdapter.notifyDataSetChanged();
        }

        updatePixelDraw(mSizeAdapter.getItem(position), mBright, mSaturation, mContrast);
    }

    private void onContrastChanged(int progress) {
        mDataBinding.tvContrastProgress.setText("" + progress);
        // Contrast is stored as the raw progress, unlike brightness and saturation, which are
        // turned into multipliers.
        mContrast = progress;
        updatePixelDraw(mSizeAdapter.getSelectedSize(), mBright, mSaturation, mContrast);
    }

    private void onBrightChanged(int progress) {
        mDataBinding.tvBrightnessProgress.setText("" + progress);
        // Multiplier = progress / (max - min) + 1, computed in float because of the 1.0f. With a
        // range of 0 to 100, progress 50 gives 1.5; with -100 to 100, progress -100 gives 0.5.
        mBright = (progress * 1.0f / (mDataBinding.brightnessSeekBar.getMaxProgress() - mDataBinding.brightnessSeekBar.getMinProgress()) + 1);
        updatePixelDraw(mSizeAdapter.getSelectedSize(), mBright, mSaturation, mContrast);
    }

    private void onSaturationChanged(int progress) {
        mDataBinding.tvSaturationProgress.setText("" + progress);
        // Same formula as brightness, using the saturation bar's range.
        mSaturation = (progress * 1.0f / (mDataBinding.saturationSeekBar.getMaxProgress() - mDataBinding.saturationSeekBar.getMinProgress()) + 1);
        updatePixelDraw(mSizeAdapter.getSelectedSize(), mBright, mSaturation, mContrast);
    }

    private void updatePixelDraw(int size, float bright, float saturation, float contrast) {
        showDialog(getString(R.string.code_already));
        RxUtil.create(new PixelDrawPreviewTask(this, size, bright, saturation, contrast));
    }

    public static void start(Activity activity, Bitmap bmp) {
        // Must be assigned before startActivity, because the new instance reads the bitmap from
        // this static field.
        sBitmap = bmp;
        Intent intent = IntentUtil.getIntent(activity, PixelDrawPreviewActivity.class);
        activity.startActivity(intent);
    }
}
