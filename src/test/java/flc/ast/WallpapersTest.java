/*
 * Tests the wallpaper screens against ResServer serving a temporary folder named tagA, which holds
 * twenty 4x3 PNGs named img10 to img29. The res.server property points the app at the server. The
 * tests cover the home list's first page, the More screen's refresh and load-more paging, and the
 * wallpaper screen's set and download actions. Screen inputs such as MoreActivity.sHashId and
 * WallpaperActivity.sBean are static fields set before each screen is built.
 */
package flc.ast;

import static flc.ast.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.fragment.HomeListFragment;
import resserver.ResServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    private String base;
    private File image;

    @Before
    public void startServer() throws Exception {
        // The numbers 10 to 29 keep every name at two digits, so name order matches number order.
        // image ends up as the last file written, img29.png.
        File tag = tmp.newFolder("tagA");
        for (int i = 10; i < 30; i++) {
            image = new File(tag, "img" + i + ".png");
            ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", image);
        }
        // Serves the temporary root, so the tag is the folder name tagA.
        server = ResServer.start(tmp.getRoot(), new InetSocketAddress("127.0.0.1", 0));
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("res.server", base);
    }

    @After
    public void stopServer() {
        // Clearing the property means a later test cannot reach a stopped server by mistake.
        System.clearProperty("res.server");
        server.stop(0);
    }

    @Test
    public void homeListShowsFirstNineAndOpensWallpaper() {
        FragmentActivity host = home("tagA");
        RecyclerView list = host.findViewById(R.id.recyclerView);
        BaseQuickAdapter<StkResBean, ?> adapter = adapter(list);
        // The first page holds 9 items, img10 to img18.
        waitFor(() -> adapter.getData().size() == 9);
        assertEquals(base + "/files/tagA/img10.png", adapter.getItem(0).getUrl());
        assertEquals(base + "/files/tagA/img18.png", adapter.getItem(8).getUrl());
        // Tapping row 1 starts WallpaperActivity and hands it that item through the static sBean.
        list.getChildAt(1).performClick();
        assertEquals(WallpaperActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(adapter.getItem(1), WallpaperActivity.sBean);
    }

    @Test
    public void failedRequestShowsItsMessage() {
        // An unknown tag makes the request fail, and the toast must contain the 404 status.
        home("noSuchTag");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(toastText(), toastText().contains("404"));
    }

    @Test
    public void moreRefreshesThenLoadsNextPage() {
        MoreActivity.sTitle = "Nature";
        MoreActivity.sHashId = "tagA";
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals("Nature", more.mDataBinding.tvTitle.getText().toString());
        BaseQuickAdapter<StkResBean, ?> adapter = adapter(more.mDataBinding.recyclerView);
        // Each step waits for the layout to settle too: it starts no refresh or load-more before.
        BooleanSupplier settled = () -> more.mDataBinding.refreshLayout.getState() == RefreshState.None;
        // Refresh loads 18 items, and load-more adds the remaining 2 of 20. Index 18 is then
        // img28. A second refresh resets the list to the first 18.
        waitFor(() -> adapter.getData().size() == 18 && settled.getAsBoolean());
        assertTrue(more.mDataBinding.refreshLayout.autoLoadMore());
        waitFor(() -> adapter.getData().size() == 20 && settled.getAsBoolean());
        assertEquals(base + "/files/tagA/img28.png", adapter.getItem(18).getUrl());
        assertTrue(more.mDataBinding.refreshLayout.autoRefresh());
        waitFor(() -> adapter.getData().size() == 18);
        assertEquals(base + "/files/tagA/img10.png", adapter.getItem(0).getUrl());
    }

    @Test
    public void setPathSetsDeviceWallpaper() {
        WallpaperActivity screen = wallpaper();
        // The download button reveals the set-wallpaper button that is tapped next.
        screen.mDataBinding.tvWallpaperDownMo.performClick();
        assertEquals(View.VISIBLE, screen.mDataBinding.tvWallpaperSetMo.getVisibility());
        screen.mDataBinding.tvWallpaperSetMo.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wallpaper set", toastText());
        Bitmap set = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The system wallpaper is the served 4x3 image at its own size, and the progress dialog is
        // closed afterwards.
        assertEquals(4, set.getWidth());
        assertEquals(3, set.getHeight());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadPathSavesToPublicPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The stream is registered for id 1, the first gallery insert, so the written bytes can be
        // compared with the source file.
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        WallpaperActivity screen = wallpaper();
        screen.mDataBinding.tvWallpaperSet.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Saved to Pictures", toastText());
        // The first insert puts the image under the Pictures relative path.
        assertEquals("Pictures", shadowOf(app.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertArrayEquals(Files.readAllBytes(image.toPath()), saved.toByteArray());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private FragmentActivity home(String hashId) {
        // A plain FragmentActivity holds the list fragment for the given tag, and commitNow starts
        // it loading at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeListFragment.newInstance(hashId)).commitNow();
        return host;
    }

    private WallpaperActivity wallpaper() {
        // The static bean must be set before the activity is built, and it points at the last
        // image written, img29.png.
        WallpaperActivity.sBean = new StkResBean(base + "/files/tagA/" + image.getName());
        return Robolectric.buildActivity(WallpaperActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<StkResBean, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<StkResBean, ?>) list.getAdapter();
    }


    private static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }
}
