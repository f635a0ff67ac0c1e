package androidx.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.databinding.ActivityMoreBindingImpl;
import flc.ast.databinding.ActivityWallpaperBindingImpl;
import flc.ast.databinding.FragmentHomeListBindingImpl;

/**
 * The app's binding mapper, where a data-binding build generates it: each layout's binding, built
 * from the layout's views found by their ids.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_more:
                return new ActivityMoreBindingImpl(component, root, root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.refreshLayout), root.findViewById(R.id.flBack),
                        root.findViewById(R.id.recyclerView), root.findViewById(R.id.tvTitle));
            case R.layout.activity_wallpaper:
                return new ActivityWallpaperBindingImpl(component, root, root.findViewById(R.id.flBack),
                        root.findViewById(R.id.ivWallpaper), root.findViewById(R.id.tvWallpaperDo),
                        root.findViewById(R.id.tvWallpaperDownMo), root.findViewById(R.id.tvWallpaperSet),
                        root.findViewById(R.id.tvWallpaperSetMo));
            case R.layout.fragment_home_list:
                return new FragmentHomeListBindingImpl(component, root, (RecyclerView) root);
            default:
                return null;
        }
    }
}
