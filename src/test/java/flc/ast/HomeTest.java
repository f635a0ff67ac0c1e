/*
 * Robolectric tests for the launcher and the result screen's close button. Before each test, a
 * local ResServer serves the stubs/resserver/tags folder on a free port, and the res.server system
 * property points at it; after each test, both are undone. The tests check that each tab shows
 * exactly its own page, that More opens MoreActivity with the home tag, that a recreated launcher
 * still has one page per tab and loads its list, and that closing the result screen returns to
 * HomeActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.stark.pixeldraw.lib.view.PixelCell;
import com.stark.pixeldraw.lib.view.PixelDrawRetInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.PixelDrawRetActivity;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeListFragment;
import flc.ast.fragment.PixelPaintingFragment;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system choose a free port, which is read back from server.getAddress().
        server = ResServer.start(new File("stubs/resserver/tags"), new InetSocketAddress("127.0.0.1", 0));
        // Code that reads res.server then reaches this stub instead of a real server.
        System.setProperty("res.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Cleared so that later tests do not see the address of a server that has stopped.
        System.clearProperty("res.server");
        server.stop(0);
    }

    @Test
    public void launcherShowsEachPageByItsTabAndMoreOpensTheTag() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The casts below rely on the fragment order: wallpaper at 0, calendar at 1, painting at
        // 2.
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        HomeListFragment wallpapers = (HomeListFragment) pages.get(0);
        // The stub's tag data yields four items; waiting lets the list load finish.
        TestUtil.waitFor(() -> wallpapers.mDataBinding.recyclerView.getAdapter().getItemCount() == 4);
        assertShown(pages, 0);

        home.mDataBinding.tvTabCalendar.performClick();
        assertTrue(pages.get(1) instanceof CalendarFragment);
        assertShown(pages, 1);
        // The wallpaper header is hidden while the calendar page shows.
        assertEquals(View.GONE, home.mDataBinding.llHomeHeader.getVisibility());
        home.mDataBinding.tvTabPainting.performClick();
        assertTrue(pages.get(2) instanceof PixelPaintingFragment);
        assertShown(pages, 2);
        home.mDataBinding.tvTabWallpaper.performClick();
        assertShown(pages, 0);

        home.mDataBinding.tvMore.performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // More hands over the tag id and the title through static fields.
        assertEquals("home", MoreActivity.sHashId);
        assertEquals(home.getString(R.string.home_tag_title), MoreActivity.sTitle);
    }

    @Test
    public void recreatedLauncherShowsOnePagePerTabAndListsTheTagAgain() {
        // recreate() destroys and rebuilds the activity, so the size check below shows that the
        // restored pages were not added a second time.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        HomeListFragment wallpapers = (HomeListFragment) pages.get(0);
        TestUtil.waitFor(() -> wallpapers.mDataBinding.recyclerView.getAdapter().getItemCount() == 4);
        View[] tabs = {home.mDataBinding.tvTabWallpaper, home.mDataBinding.tvTabCalendar, home.mDataBinding.tvTabPainting};
        // Clicking from the last tab to the first makes every click switch to a different page,
        // since the wallpaper page is showing at the start.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            assertShown(pages, i);
        }
        // No toast appeared during the run.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void resultCloseReturnsToTheLauncher() {
        // Clears the static close target, so the path tested is the one that opens HomeActivity.
        PixelDrawRetActivity.activityWhenClose = null;
        // A one-cell drawing: one black cell, one cell a row.
        PixelDrawRetActivity.start(Robolectric.buildActivity(HomeActivity.class).setup().get(),
                new PixelDrawRetInfo(new PixelCell[]{new PixelCell(0xFF000000)}, 1));
        PixelDrawRetActivity ret = Robolectric.buildActivity(PixelDrawRetActivity.class).setup().get();
        ret.mDataBinding.ivClose.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(ret).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ret.isFinishing());
    }

    /**
     * Passes only if the page at index is visible and every other page is hidden.
     */
    private static void assertShown(List<Fragment> pages, int index) {
        for (int i = 0; i < pages.size(); i++) {
            assertEquals(i != index, pages.get(i).isHidden());
        }
    }
}
