/*
 * Robolectric tests drive the pixel-drawing screens from start to finish. In the editor, palette
 * picks and simulated taps paint cells, and saving stores a PdRecord. The result screen then
 * counts cells per colour into materials and can export images to the gallery. The record list
 * shows stored drawings newest first and reopens them in the editor. Each screen is launched from
 * a host or from the previous screen, and TestUtil.next builds whatever activity was started last.
 * Gallery saves go to in-memory streams, so the tests can decode the written images.
 */
package flc.ast;

import static flc.ast.TestUtil.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.stark.pixeldraw.lib.db.PdDbUtil;
import com.stark.pixeldraw.lib.db.PdRecord;
import com.stark.pixeldraw.lib.ui.PixelDrawMaterialAdapter;
import com.stark.pixeldraw.lib.view.PixelColorMaterial;
import com.stark.pixeldraw.lib.view.PixelDrawView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import flc.ast.activity.PixelDrawEditActivity;
import flc.ast.activity.PixelDrawRecordActivity;
import flc.ast.activity.PixelDrawRetActivity;

@RunWith(RobolectricTestRunner.class)
public class PixelTest {
    /**
     * Full-alpha ARGB values that the assertions expect from the palette: a pick at position 2
     * paints RED and a pick at position 5 paints GREEN.
     */
    private static final int RED = 0xFFE53935;
    private static final int GREEN = 0xFF43A047;

    @Before
    public void setUp() {
        // utilcodex keeps the first test's application.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void editorPaintsErasesAndSavesToTheResult() {
        // A blank 4x4 grid: 16 cells with 4 per row, every one of them 0.
        PixelDrawEditActivity editor = open(PixelDrawEditActivity.class, host -> PixelDrawEditActivity.start(host, new int[16], 4));
        pick(editor.mDataBinding.rvColor, 2);
        touch(editor.mDataBinding.pixelDrawView, 0, 0);
        pick(editor.mDataBinding.rvColor, 5);
        touch(editor.mDataBinding.pixelDrawView, 1, 1);
        touch(editor.mDataBinding.pixelDrawView, 2, 2);
        // After the eraser is chosen, tapping (2,2) clears the green painted there a moment ago.
        // Only (0,0) red and (1,1) green remain.
        editor.mDataBinding.ivEraser.performClick();
        touch(editor.mDataBinding.pixelDrawView, 2, 2);
        // Saving both stores the record and starts the result screen, which next() then builds.
        editor.mDataBinding.ivSave.performClick();

        assertEquals(1, PdDbUtil.getPdRecordsCount());
        PixelDrawRetActivity ret = next(editor, PixelDrawRetActivity.class);
        List<PixelColorMaterial> materials = materials(ret);
        assertEquals(2, materials.size());
        assertEquals(RED, materials.get(0).color);
        assertEquals(1, materials.get(0).count);
        assertEquals(GREEN, materials.get(1).color);
        assertEquals(1, materials.get(1).count);
        // The tip ends with the grid size as columns x rows.
        assertTrue(ret.mDataBinding.tvSaveTip.getText().toString().endsWith("4x4"));
    }

    @Test
    public void savedDrawingsAreListedNewestFirstAndReopen() {
        // Saved in this order. The second record, whose first cell is GREEN, should come first in
        // the list.
        PdDbUtil.save(new PdRecord(new int[]{RED, 0, 0, 0}, 2));
        PdDbUtil.save(new PdRecord(new int[]{GREEN, 0, 0, RED}, 2));
        PixelDrawRecordActivity list = Robolectric.buildActivity(PixelDrawRecordActivity.class).setup().get();
        RecyclerView rv = list.mDataBinding.rvDrawRecords;
        // The list loads asynchronously. Waiting until position 1 has a view holder means both
        // rows are bound, not just counted.
        TestUtil.waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        ImageView picture = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRecord);
        // The thumbnail's top-left pixel carries the colour of cell 0 of the newest record.
        assertEquals(GREEN, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        PixelDrawEditActivity editor = next(list, PixelDrawEditActivity.class);
        // On a 2-wide grid, cell 3 is (1,1), which was stored as RED.
        assertEquals(GREEN, editor.mDataBinding.pixelDrawView.getPixelDrawRetInfo().pixelCells[0].color);
        assertEquals(RED, editor.mDataBinding.pixelDrawView.getPixelDrawRetInfo().pixelCells[3].color);
    }

    @Test
    public void reopenedRecordSavedAgainIsUpdatedNotCopied() {
        // A blank 2x2 record is stored first, then read back so the editor is opened with the
        // stored row rather than a fresh one.
        PdDbUtil.save(new PdRecord(new int[4], 2));
        PdRecord stored = records().get(0);
        PixelDrawEditActivity editor = open(PixelDrawEditActivity.class, host -> PixelDrawEditActivity.start(host, stored));
        pick(editor.mDataBinding.rvColor, 2);
        touch(editor.mDataBinding.pixelDrawView, 1, 0);
        editor.mDataBinding.ivSave.performClick();
        // The palette still holds RED from position 2, so this second edit after the first save
        // paints red too.
        touch(editor.mDataBinding.pixelDrawView, 0, 1);
        editor.mDataBinding.ivSave.performClick();

        // Two saves of a reopened record leave one row, and that row carries both edits. (1,0) is
        // index 0*2+1=1 and (0,1) is index 1*2+0=2.
        assertEquals(1, PdDbUtil.getPdRecordsCount());
        assertEquals(RED, records().get(0).colors[1]);
        assertEquals(RED, records().get(0).colors[2]);
    }

    @Test
    public void materialsCountEachColoursCells() {
        // Six cells at 3 per row make a 3x2 grid. GREEN sits at indices 0, 3 and 4 (count 3) and
        // RED at 1 and 5 (count 2). The 0 cell yields no material.
        PixelDrawRetActivity ret = open(PixelDrawRetActivity.class, host -> PixelDrawRetActivity.start(host,
                new PdRecord(new int[]{GREEN, RED, 0, GREEN, GREEN, RED}, 3).getRetInfo()));
        List<PixelColorMaterial> materials = materials(ret);
        assertEquals(2, materials.size());
        assertEquals(3, materials.get(0).count);
        assertEquals(2, materials.get(1).count);
        assertTrue(ret.mDataBinding.tvSaveTip.getText().toString().endsWith("3x2"));
    }

    @Test
    public void resultSavesToTheGalleryTogglesAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The media read permissions are granted so the save path goes ahead to writing the image.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The drawing export is expected as the first gallery insert and the materials export as
        // the second, hence ids 1 and 2.
        ByteArrayOutputStream drawing = galleryItem(1);
        ByteArrayOutputStream materials = galleryItem(2);
        PixelDrawRetActivity ret = open(PixelDrawRetActivity.class, host -> PixelDrawRetActivity.start(host,
                new PdRecord(new int[]{RED, 0, 0, GREEN}, 2).getRetInfo()));
        // Cell 1 starts at 0 and is still 0 after the tap, so a tap on the result screen's view
        // does not paint.
        touch(ret.mDataBinding.pixelDrawView, 1, 0);
        assertEquals(0, ret.mDataBinding.pixelDrawView.getPixelDrawRetInfo().pixelCells[1].color);
        // Each checkbox click flips its option: grid lines turn off and colour numbers turn on.
        ret.mDataBinding.ckShowGrid.performClick();
        ret.mDataBinding.ckShowColorNum.performClick();
        assertFalse(ret.mDataBinding.pixelDrawView.isShowGridLine());
        assertTrue(ret.mDataBinding.pixelDrawView.isShowColorNum());

        ret.mDataBinding.resultSave.performClick();
        TestUtil.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.save_success), toastText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The exported drawing is decoded from the bytes captured by the stream registered for id
        // 1.
        assertEquals(32, BitmapFactory.decodeByteArray(drawing.toByteArray(), 0, drawing.size()).getWidth());
        // Clearing the last toast makes the next wait see only the toast from the materials save.
        ShadowToast.reset();
        ret.mDataBinding.materialSave.performClick();
        TestUtil.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.save_success), toastText());
        assertTrue(BitmapFactory.decodeByteArray(materials.toByteArray(), 0, materials.size()).getHeight() > 0);

        // A static field chooses the screen that close returns to. The finally block resets it to
        // null so later tests don't inherit it.
        PixelDrawRetActivity.activityWhenClose = PixelDrawRecordActivity.class;
        try {
            ret.mDataBinding.ivClose.performClick();
        } finally {
            PixelDrawRetActivity.activityWhenClose = null;
        }
        Intent intent = shadowOf(ret).getNextStartedActivity();
        assertEquals(PixelDrawRecordActivity.class.getName(), intent.getComponent().getClassName());
        // The return to the record screen uses FLAG_ACTIVITY_CLEAR_TOP, and the result screen
        // finishes itself.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(ret.isFinishing());
    }

    /** The gallery's n-th new image, on a plain resolver: Robolectric's media provider refuses "image/*". */
    private static ByteArrayOutputStream galleryItem(int n) {
        // Registering null under the "media" authority drops the provider, so the shadow resolver
        // falls back to the streams registered below.
        ShadowContentResolver.registerProviderInternal("media", null);
        // Marks external storage as mounted so the app's gallery save does not stop on a
        // storage-state check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        Uri uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + n);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        resolver.registerOutputStream(uri, image);
        // Every read opens a new stream over the bytes written so far, so the app can read back
        // what it just saved.
        resolver.registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(image.toByteArray()));
        return image;
    }

    /**
     * Builds a plain Activity to act as the launcher. The start callback fires the intent, and
     * next() builds the started screen of type cls from it.
     */
    private static <T extends Activity> T open(Class<T> cls, Consumer<Activity> start) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        return next(host, cls);
    }


    private static void pick(RecyclerView palette, int position) {
        palette.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Taps the centre of a cell. The cell side is the view width divided by cells per row: for a
     * width of 400 at 4 per row it is 100, so (1,1) is tapped at (150,150). Only ACTION_DOWN is
     * dispatched.
     */
    private static void touch(PixelDrawView view, int col, int row) {
        float cell = view.getWidth() / (float) view.getPixelDrawRetInfo().pixelCountOneRow;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (col + 0.5f) * cell,
                (row + 0.5f) * cell, 0));
    }

    private static List<PixelColorMaterial> materials(PixelDrawRetActivity ret) {
        return ((PixelDrawMaterialAdapter) ret.mDataBinding.rvColorMaterial.getAdapter()).getData();
    }

    /**
     * Reads page 0, up to 10 records, through LiveData. The value is read right after observing,
     * which relies on observeForever delivering an already-set value at once.
     */
    private static List<PdRecord> records() {
        AtomicReference<List<PdRecord>> records = new AtomicReference<>();
        PdDbUtil.getPdRecordsForLiveData(0, 10).observeForever(records::set);
        return records.get();
    }

    /**
     * Takes the text from the message TextView of the latest toast's view.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
