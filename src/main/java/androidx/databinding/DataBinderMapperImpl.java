package androidx.databinding;

import android.view.View;

/**
 * The app's binding mapper, where a data-binding build generates it: each layout's binding, built
 * from the layout's views found by their ids.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            default:
                return null;
        }
    }
}
