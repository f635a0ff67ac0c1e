/*
 * Home screen with three pages, one shown at a time. initView creates the wallpaper list, calendar
 * and painting fragments, adds all of them to flPage in one transaction and wires the tabs.
 * showPage shows one page, hides the others, marks its tab and shows the header only for page 0.
 * mPages and mTabs share indexes, so both arrays need the same order and length.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.MoreActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeListFragment;
import flc.ast.fragment.PixelPaintingFragment;

/**
 * The launcher: shows one of the three pages at a time, with a tab for each. "More" above the
 * wallpaper list opens the whole grid of its tag.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private Fragment[] mPages;
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mPages = new Fragment[]{HomeListFragment.newInstance(getString(R.string.home_tag_hash_id)),
                new CalendarFragment(), new PixelPaintingFragment()};
        mTabs = new TextView[]{mDataBinding.tvTabWallpaper, mDataBinding.tvTabCalendar, mDataBinding.tvTabPainting};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the system restores the old pages; new ones take their place.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            transaction.remove(restored);
        }
        for (int i = 0; i < mPages.length; i++) {
            // All pages stay added, so switching only hides and shows them and each page keeps its
            // state.
            transaction.add(R.id.flPage, mPages[i]);
            mTabs[i].setOnClickListener(this);
        }
        // commitNow attaches the pages before showPage's transaction runs.
        transaction.commitNow();
        mDataBinding.tvMore.setOnClickListener(this);
        showPage(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvMore) {
            // MoreActivity gets its title and tag through static fields, which are set before it
            // starts.
            MoreActivity.sTitle = getString(R.string.home_tag_title);
            MoreActivity.sHashId = getString(R.string.home_tag_hash_id);
            startActivity(MoreActivity.class);
            return;
        }
        // The clicked view's index in mTabs picks the page.
        for (int i = 0; i < mTabs.length; i++) {
            if (view == mTabs[i]) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setSelected(i == index);
        }
        transaction.commitNow();
        // The header belongs to the wallpaper page and is hidden on the other two.
        mDataBinding.llHomeHeader.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
    }
}
