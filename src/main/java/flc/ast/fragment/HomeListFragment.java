/*
 * Shows the wallpapers of one tag in a three-column grid. newInstance stores the tag id in the
 * arguments, and initData reads it and requests that tag's resource list. The callback either
 * replaces the grid's items or shows the failure message as a toast. Tapping an item hands it to
 * WallpaperActivity through the static sBean before starting it.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.WallpaperActivity;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.FragmentHomeListBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

public class HomeListFragment extends BaseNoModelFragment<FragmentHomeListBinding> {
    
    private HomeAdapter mHomeAdapter;
    
    private String mHashId;

    /**
     * Use this instead of the constructor so the tag id is in the arguments, which a recreated
     * fragment keeps, before initData builds the request URL.
     */
    public static HomeListFragment newInstance(String hashId) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putString("hashId", hashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void initData() {
        // requireArguments throws when the fragment was created without newInstance; a missing key
        // yields null, which the concatenation below turns into the text "null".
        mHashId = requireArguments().getString("hashId");
        String url = "http://wallpaper.example/api/tag/getTagResourceList/" + mHashId;
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(0, 9), false, (isSuccess, message, list) -> {
            if (isSuccess) {
                // mHomeAdapter must already exist here, so initView has to have run before this
                // callback fires.
                mHomeAdapter.setList(list);
            } else {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.recyclerView.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is passed through the static field rather than the intent, so it has to be set
        // before startActivity.
        WallpaperActivity.sBean=mHomeAdapter.getItem(position);
        startActivity(WallpaperActivity.class);
    }
}
