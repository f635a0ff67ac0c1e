/*
 * A single JUnit method serves as a launcher. It serves a tag folder through ResServer on a free
 * local port and passes the address in the res.server system property. It then opens HomeActivity
 * and waits for the wallpaper list. Next it moves to the page named by the page system property
 * and walks the visible view tree.
 */
package flc.ast;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.MoreActivity;
import flc.ast.fragment.HomeListFragment;

import resserver.ResServer;
import stark.common.bean.StkResBean;

/**
 * The app's start here, not a test (the pom leaves it out of the test run): the launcher under
 * Robolectric, this app's host on these machines, with the resource server stand-in serving
 * stubs/resserver/tags and pointed at; it prints what the screen shows. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back into the property.
        HttpServer server = ResServer.start(new File("stubs/resserver/tags"), new InetSocketAddress("127.0.0.1", 0));
        System.setProperty("res.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Utils.init(RuntimeEnvironment.getApplication());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeListFragment wallpapers = (HomeListFragment) home.getSupportFragmentManager().getFragments().get(0);
            TestUtil.waitFor(() -> wallpapers.mDataBinding.recyclerView.getAdapter().getItemCount() > 0);
            // more opens MoreActivity, calendar and painting pick those tabs, and any other value
            // falls back to the wallpaper tab.
            String page = System.getProperty("page", "wallpapers");
            Activity shown = home;
            if (page.equals("more")) {
                home.mDataBinding.tvMore.performClick();
                MoreActivity more = TestUtil.next(home, MoreActivity.class);
                TestUtil.waitFor(() -> more.mDataBinding.recyclerView.getAdapter().getItemCount() > 0);
                shown = more;
            } else {
                (page.equals("calendar") ? home.mDataBinding.tvTabCalendar : page.equals("painting")
                        ? home.mDataBinding.tvTabPainting : home.mDataBinding.tvTabWallpaper).performClick();
            }
            System.out.println("== " + page);
            print(shown.findViewById(android.R.id.content), "");
        } finally {
            // The server is stopped even when waiting or printing fails.
            server.stop(0);
        }
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // The resource name is shown only for ids whose top byte is 0x7f, the package id of the
        // app's own resources.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line + (view.isSelected() ? " [selected]" : ""));
        // Lists the URL of each StkResBean in the adapter's data, including items not laid out on
        // screen.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData()) {
                if (item instanceof StkResBean) {
                    System.out.println(indent + "  - " + ((StkResBean) item).getUrl());
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
