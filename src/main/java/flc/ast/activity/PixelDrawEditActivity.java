/*
 * Three start overloads all end in start(Activity, PdRecord), which parks the record in a static
 * field and then launches this screen. initData takes that record as mRecord and loads its cells
 * into the pixel view. Palette taps and the eraser both go through selectColor, which sets the
 * colour the view paints with on touch. Saving copies each cell's colour back into the record by
 * index, stores the record with PdDbUtil and opens PixelDrawRetActivity with the view's cells.
 */
package flc.ast.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pixeldraw.lib.db.PdDbUtil;
import com.stark.pixeldraw.lib.db.PdRecord;
import com.stark.pixeldraw.lib.view.PixelCell;
import com.stark.pixeldraw.lib.view.PixelDrawRetInfo;

import java.util.Arrays;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPixelDrawEditBinding;

import stark.common.basic.utils.IntentUtil;

/**
 * Pixel drawing editor: paints cells by touch in the colour picked from the palette, erases them,
 * and saves the drawing as a record (a reopened record is updated), then shows the result screen.
 */
public class PixelDrawEditActivity extends BaseAc<ActivityPixelDrawEditBinding> {
    /**
     * Boxed so that Arrays.asList gives one list item per colour; an int[] would become a single
     * item. A swatch's adapter position is therefore its index here.
     */
    private static final Integer[] PALETTE = {Color.BLACK, Color.WHITE, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41, 0xFF9E9E9E};
    /** Set by start before launch, as the other pixel screens do. */
    private static PdRecord sRecord;
    /**
     * The record this screen edits; saving writes the painted colours into its colors array.
     */
    private PdRecord mRecord;

    @Override
    public int onCreate() {
        return R.layout.activity_pixel_draw_edit;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        // Both clicks reach onClickCallback, which tells them apart by view identity.
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.pixelDrawView.setCanTouch(true);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<Integer, BaseViewHolder> colorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(
                R.layout.item_pixel_color, Arrays.asList(PALETTE)) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer color) {
                holder.itemView.setBackgroundColor(color);
            }
        };
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.rvColor.setAdapter(colorAdapter);
        // Starts on black, PALETTE[0].
        selectColor(PALETTE[0]);
    }

    @Override
    public void initData() {
        // sRecord must already have been set by start.
        mRecord = sRecord;
        mDataBinding.pixelDrawView.setPixelDrawRetInfo(mRecord.getRetInfo());
    }

    /**
     * Color.TRANSPARENT (0) is the eraser: it lights the eraser icon and makes touched cells
     * empty. ivColor keeps showing the last real colour because it only changes for a non-zero
     * colour.
     */
    private void selectColor(int color) {
        mDataBinding.ivEraser.setSelected(color == Color.TRANSPARENT);
        if (color != Color.TRANSPARENT) {
            mDataBinding.ivColor.setImageDrawable(new ColorDrawable(color));
        }
        mDataBinding.pixelDrawView.setPaintColor(color);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivEraser) {
            selectColor(Color.TRANSPARENT);
        } else if (view == mDataBinding.ivSave) {
            PixelDrawRetInfo retInfo = mDataBinding.pixelDrawView.getPixelDrawRetInfo();
            // mRecord.colors must have at least as many entries as there are cells; cell i goes to
            // colors[i].
            for (int i = 0; i < retInfo.pixelCells.length; i++) {
                mRecord.colors[i] = retInfo.pixelCells[i].color;
            }
            PdDbUtil.save(mRecord);
            PixelDrawRetActivity.start(this, retInfo);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions match PALETTE indices because the adapter list is Arrays.asList(PALETTE), so
        // position 2 is 0xFFE53935.
        selectColor(PALETTE[position]);
    }

    /** A new drawing with these colours, cellsOneRow cells a row (0: an empty cell). */
    public static void start(Activity activity, int[] colors, int cellsOneRow) {
        start(activity, new PdRecord(colors, cellsOneRow));
    }

    /**
     * Copies each cell's colour in order, so three cells give an array of three colours, and then
     * starts a new drawing from them.
     */
    public static void start(Activity activity, PixelCell[] cells, int cellsOneRow) {
        int[] colors = new int[cells.length];
        for (int i = 0; i < cells.length; i++) {
            colors[i] = cells[i].color;
        }
        start(activity, colors, cellsOneRow);
    }

    /** Reopens a saved drawing; saving updates it. */
    public static void start(Activity activity, PdRecord record) {
        // Static hand-off that initData reads; a later start before that read replaces it.
        sRecord = record;
        activity.startActivity(IntentUtil.getIntent(activity, PixelDrawEditActivity.class));
    }
}
