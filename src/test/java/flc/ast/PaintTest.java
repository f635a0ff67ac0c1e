/*
 * Robolectric tests for the pixel painting page, hosted in a plain AppCompatActivity and added
 * with commitNow. They check that both canvas buttons open a blank 48×48 editor and that history
 * opens the records screen. They check that a drawing saved while the page is open appears in the
 * list and reopens with its colours. A picked 2×1 PNG is then followed through preview, brightness
 * adjustment, repaint and save, with the adjusted colour checked at each screen.
 */
package flc.ast;

import static flc.ast.TestUtil.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.stark.pixeldraw.lib.db.PdDbUtil;
import com.stark.pixeldraw.lib.db.PdRecord;
import com.stark.pixeldraw.lib.ui.PixelDrawSizeAdapter;
import com.stark.pixeldraw.lib.view.PixelDrawRetInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import flc.ast.activity.PixelDrawEditActivity;
import flc.ast.activity.PixelDrawPreviewActivity;
import flc.ast.activity.PixelDrawRecordActivity;
import flc.ast.activity.PixelDrawRetActivity;
import flc.ast.adapter.PixelDrawRecordAdapter2;
import flc.ast.fragment.PixelPaintingFragment;

@RunWith(RobolectricTestRunner.class)
public class PaintTest {
    /**
     * Channels are small enough that a 1.5 brightness scale gives whole values below 0xFF.
     */
    private static final int DARK_RED = 0xFF402010;
    private static final int DARK_GREEN = 0xFF104020;
    private AppCompatActivity host;
    private PixelPaintingFragment page;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new PixelPaintingFragment();
        // commitNow builds the page's views before any test touches mDataBinding.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @Test
    public void pageOpensBlankCanvasAndSavedDrawings() {
        for (View canvas : new View[]{page.mDataBinding.ivCanvas, page.mDataBinding.ivCanvasNew}) {
            canvas.performClick();
            PixelDrawRetInfo blank = next(host, PixelDrawEditActivity.class).mDataBinding.pixelDrawView.getPixelDrawRetInfo();
            // A blank canvas is 48 cells a row, 48 × 48 = 2304 cells, all 0; cell 100 stands for
            // the rest.
            assertEquals(48, blank.pixelCountOneRow);
            assertEquals(48 * 48, blank.pixelCells.length);
            assertEquals(0, blank.pixelCells[100].color);
        }
        page.mDataBinding.ivPixelDrawHistory.performClick();
        next(host, PixelDrawRecordActivity.class);
    }

    @Test
    public void drawingSavedWhileThePageIsOpenShowsAndReopens() {
        RecyclerView rv = page.mDataBinding.rvRecord;
        PixelDrawRecordAdapter2 adapter = (PixelDrawRecordAdapter2) rv.getAdapter();
        // The database starts empty, so the list shows its empty view.
        assertTrue(adapter.hasEmptyView());
        // A 2×2 drawing whose top-left cell is dark red, saved after the page is open, so the list
        // must update on its own.
        PdDbUtil.save(new PdRecord(new int[]{DARK_RED, 0, 0, 0}, 2));
        // Also waits for row 0 to be laid out so that it can be clicked.
        TestUtil.waitFor(() -> adapter.getData().size() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        PixelDrawEditActivity editor = next(host, PixelDrawEditActivity.class);
        assertEquals(DARK_RED, editor.mDataBinding.pixelDrawView.getPixelDrawRetInfo().pixelCells[0].color);
    }

    @Test
    public void pickedImageIsPreviewedAdjustedRepaintedAndSaved() {
        // Granted up front so the click leads straight to the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        page.mDataBinding.ivCanvasSelect.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2×1 PNG with a dark red left pixel and a dark green right pixel.
        Bitmap.createBitmap(new int[]{DARK_RED, DARK_GREEN}, 2, 1, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://pictures/1");
        shadowOf(host.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Returns the registered content URI as the picker's result.
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));

        PixelDrawPreviewActivity preview = next(host, PixelDrawPreviewActivity.class);
        TestUtil.waitFor(() -> preview.mDataBinding.pixelDrawView.getPixelDrawRetInfo() != null);
        PixelDrawRetInfo first = preview.mDataBinding.pixelDrawView.getPixelDrawRetInfo();
        int size = ((PixelDrawSizeAdapter) preview.mDataBinding.rvPixelDrawSize.getAdapter()).getSelectedSize();
        assertEquals(size, first.pixelCountOneRow);
        assertEquals(size * size, first.pixelCells.length);
        // Scaled to size × size, the first cell comes from the left pixel and the last cell from
        // the right pixel.
        assertEquals(DARK_RED, first.pixelCells[0].color);
        assertEquals(DARK_GREEN, first.pixelCells[size * size - 1].color);

        preview.mDataBinding.tvAdjustParam.performClick();
        assertEquals(View.GONE, preview.mDataBinding.llRetSet.getVisibility());
        View bar = preview.mDataBinding.brightnessSeekBar;
        TestUtil.waitFor(() -> bar.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // A press and release at the bar's right edge set the brightness to its maximum.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        // Compares references: the adjustment replaces the cell info with a new object.
        TestUtil.waitFor(() -> preview.mDataBinding.pixelDrawView.getPixelDrawRetInfo() != first);
        // Brightness 1.5: 0x40 -> 0x60, 0x20 -> 0x30, 0x10 -> 0x18.
        assertEquals(0xFF603018, preview.mDataBinding.pixelDrawView.getPixelDrawRetInfo().pixelCells[0].color);

        preview.mDataBinding.tvRepaint.performClick();
        // Repaint carries the adjusted colour into the editor.
        assertEquals(0xFF603018, next(preview, PixelDrawEditActivity.class).mDataBinding.pixelDrawView
                .getPixelDrawRetInfo().pixelCells[0].color);
        preview.mDataBinding.tvSavePixelDraw.performClick();
        // Save carries the same adjusted colour to the result screen.
        assertEquals(0xFF603018, next(preview, PixelDrawRetActivity.class).mDataBinding.pixelDrawView
                .getPixelDrawRetInfo().pixelCells[0].color);
    }

}
