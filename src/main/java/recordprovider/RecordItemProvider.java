package recordprovider;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pixeldraw.lib.db.PdRecord;

import flc.ast.R;

/**
 * The row of a saved drawing, showing its picture: item_pixel_draw_record in a grid of two
 * columns, item_pixel_draw_record2 otherwise.
 */
public class RecordItemProvider extends BaseItemProvider<PdRecord> {
    private final int mColumns;

    public RecordItemProvider(int columns) {
        mColumns = columns;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return mColumns == 2 ? R.layout.item_pixel_draw_record : R.layout.item_pixel_draw_record2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PdRecord record) {
        // One pixel a cell, scaled up without smoothing.
        Bitmap bmp = Bitmap.createBitmap(record.colors, record.pixelCountOneRow,
                record.colors.length / record.pixelCountOneRow, Bitmap.Config.ARGB_8888);
        BitmapDrawable picture = new BitmapDrawable(getContext().getResources(), bmp);
        picture.setFilterBitmap(false);
        holder.setImageDrawable(R.id.ivRecord, picture);
    }
}
