package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.ActivityPixelDrawEditBindingImpl;
import flc.ast.databinding.ActivityPixelDrawRecordBindingImpl;
import flc.ast.databinding.ActivityPixelDrawRetBindingImpl;
import flc.ast.databinding.ItemPixelDrawRecord2BindingImpl;
import flc.ast.databinding.ItemPixelDrawRecordBindingImpl;

/**
 * The app's binding mapper, where a data-binding build generates it: each layout's binding, built
 * from the layout's views found by their ids.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            // pixel
            case R.layout.activity_pixel_draw_edit:
                return new ActivityPixelDrawEditBindingImpl(component, root, root.findViewById(R.id.flBack), null,
                        null, root.findViewById(R.id.ivEraser), null, null, null, root.findViewById(R.id.ivColor),
                        null, root.findViewById(R.id.pixelDrawView), root.findViewById(R.id.rvColor),
                        root.findViewById(R.id.ivSave));
            case R.layout.activity_pixel_draw_record:
                return new ActivityPixelDrawRecordBindingImpl(component, root, root.findViewById(R.id.flBack),
                        root.findViewById(R.id.rvRecord));
            case R.layout.activity_pixel_draw_ret:
                return new ActivityPixelDrawRetBindingImpl(component, root, root.findViewById(R.id.ckShowColorNum),
                        root.findViewById(R.id.ckShowGrid), root.findViewById(R.id.flBack),
                        root.findViewById(R.id.ivClose), root.findViewById(R.id.materialSave),
                        root.findViewById(R.id.pixelDrawView), root.findViewById(R.id.rvColor),
                        root.findViewById(R.id.flSave), root.findViewById(R.id.tvSaveTip),
                        root.findViewById(R.id.ivShare));
            case R.layout.item_pixel_draw_record:
                return new ItemPixelDrawRecordBindingImpl(component, root, 0);
            case R.layout.item_pixel_draw_record2:
                return new ItemPixelDrawRecord2BindingImpl(component, root, 0);
            default:
                return null;
        }
    }
}
