// Stand-in for the maker's pixel drawing library (not served): the sizes, the selected on orange.
package com.stark.pixeldraw.lib.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PixelDrawSizeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selectedPosition;

    public PixelDrawSizeAdapter() {
        super(0);
    }

    public int getSelectedSize() {
        return getItem(selectedPosition);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(16, 16, 16, 16);
        return createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer size) {
        ((TextView) holder.itemView).setText(size + "x" + size);
        holder.itemView.setBackgroundColor(getItemPosition(size) == selectedPosition ? 0xFFFFB74D : 0);
    }
}
