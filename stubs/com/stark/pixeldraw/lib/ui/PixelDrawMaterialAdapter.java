// Stand-in for the maker's pixel drawing library (not served): the list of a drawing's colours,
// each row a swatch with the colour's number and its cell count.
package com.stark.pixeldraw.lib.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pixeldraw.lib.view.PixelColorMaterial;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PixelDrawMaterialAdapter extends StkProviderMultiAdapter<PixelColorMaterial> {

    public PixelDrawMaterialAdapter() {
        addItemProvider(new BaseItemProvider<PixelColorMaterial>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return 0;
            }

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setPadding(8, 8, 8, 8);
                view.setCompoundDrawablePadding(8);
                return new BaseViewHolder(view);
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, PixelColorMaterial material) {
                TextView view = (TextView) holder.itemView;
                ColorDrawable swatch = new ColorDrawable(material.color);
                swatch.setBounds(0, 0, 40, 40);
                view.setCompoundDrawables(swatch, null, null, null);
                view.setText(material.num + ": " + material.count);
            }
        });
    }
}
