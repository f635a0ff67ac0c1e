package listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import flc.ast.activity.MoreActivity;
import flc.ast.adapter.HomeAdapter;

import stark.common.api.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Pull to refresh asks for page 0 again, loading more for the next page; the answer replaces or
 * extends MoreActivity's list and finishes the refresh or load-more it answers.
 */
public class MoreRefreshListener implements OnRefreshLoadMoreListener, IReqRetCallback<List<StkResBean>> {
    private final MoreActivity mActivity;

    public MoreRefreshListener(MoreActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MoreActivity.setPage(mActivity, 0);
        MoreActivity.loadPage(mActivity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MoreActivity.setPage(mActivity, MoreActivity.getPage(mActivity) + 1);
        MoreActivity.loadPage(mActivity);
    }

    @Override
    public void onResult(boolean isSuccess, String message, List<StkResBean> result) {
        int page = MoreActivity.getPage(mActivity);
        HomeAdapter adapter = MoreActivity.getHomeAdapter(mActivity);
        if (!isSuccess) {
            // A failed page is asked for again by the next load-more.
            MoreActivity.setPage(mActivity, Math.max(0, page - 1));
        } else if (page == 0) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
        if (page == 0) {
            mActivity.mDataBinding.refreshLayout.finishRefresh(isSuccess);
        } else {
            mActivity.mDataBinding.refreshLayout.finishLoadMore(isSuccess);
        }
    }
}
