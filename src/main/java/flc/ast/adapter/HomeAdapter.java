/*
 * Binds each resource to an item_home cell by loading its URL into ivImage with Glide. The
 * constructor passes only the layout, so rows come later through the adapter's list calls, such as
 * setList and addData.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResBean;

/**
 * Grid of resources, each image loaded from its URL.
 */
public class HomeAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        // Glide is tied to the adapter's context.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.ivImage));
    }
}
