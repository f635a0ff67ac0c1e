/*
 * Shows the resources of one tag in a three-column grid with pull-to-refresh and load-more paging.
 * The tag title and id arrive through the static fields sTitle and sHashId, which must be set
 * before launch. The refresh layout's listener drives paging: it reads and writes the page counter
 * and reaches the adapter and getData through the static accessors. A new listener instance also
 * receives each page response. Tapping an item hands it to WallpaperActivity through a static
 * field and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import stark.common.api.StkResApi;

import listener.MoreRefreshListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    public static String sTitle;
    public static String sHashId;

    private HomeAdapter mHomeAdapter;
    /**
     * Page number that getData requests. In this class it is changed only from outside, through
     * setPage.
     */
    private int page;

    // Accessors used by the refresh listener, which also answers the resource requests.
    public static int getPage(MoreActivity activity) {
        return activity.page;
    }

    public static void setPage(MoreActivity activity, int page) {
        activity.page = page;
    }

    public static HomeAdapter getHomeAdapter(MoreActivity activity) {
        return activity.mHomeAdapter;
    }

    public static void loadPage(MoreActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout
                .setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext));

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new MoreRefreshListener(this));
        //自动刷新
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.flBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvTitle.setText(sTitle);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.recyclerView.setAdapter(mHomeAdapter);

        mHomeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WallpaperActivity.sBean = mHomeAdapter.getItem(position);
        startActivity(WallpaperActivity.class);
    }

    private void getData() {
        String url = "http://resapi.example/api/tag/getTagResourceList/" + sHashId;
        // Asks for 18 items at the current page value. The reply goes to a fresh
        // MoreRefreshListener bound to this activity.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 18), false, new MoreRefreshListener(this));
    }
}
