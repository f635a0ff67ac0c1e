/*
 * Turns a layout id into its binding. getDataBinder switches on the id and builds that layout's
 * binding class, passing the component, the root, and views looked up by id in the order the
 * constructor declares. Some constructors get null for view slots that are never looked up here,
 * and any other layout id returns null. Nothing is cached, so each call searches the view tree
 * again.
 */
package androidx.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.databinding.ActivityAddPlanBindingImpl;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityMoreBindingImpl;
import flc.ast.databinding.ActivityPixelDrawEditBindingImpl;
import flc.ast.databinding.ActivityPixelDrawPreviewBindingImpl;
import flc.ast.databinding.ActivityPixelDrawRecordBindingImpl;
import flc.ast.databinding.ActivityPixelDrawRetBindingImpl;
import flc.ast.databinding.ActivityWallpaperBindingImpl;
import flc.ast.databinding.FragmentCalendarBindingImpl;
import flc.ast.databinding.FragmentHomeListBindingImpl;
import flc.ast.databinding.FragmentPixelPaintingBindingImpl;

/**
 * The app's binding mapper, where a data-binding build generates it: each layout's binding, built
 * from the layout's views found by their ids.
 */
public class DataBinderMapperImpl {

    /**
     * findViewById searches only under root and returns null for an id the layout lacks, and that
     * null reaches the binding unchanged. Arguments are matched by position, so two views of the
     * same type passed in swapped order still compile.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            // A switch needs constant cases, which the final fields of flc.ast.R provide.
            case R.layout.activity_home:
                return new ActivityHomeBinding(component, root, root.findViewById(R.id.llHomeHeader),
                        root.findViewById(R.id.tvMore), root.findViewById(R.id.flPage),
                        root.findViewById(R.id.tvTabWallpaper), root.findViewById(R.id.tvTabCalendar),
                        root.findViewById(R.id.tvTabPainting));
            case R.layout.activity_add_plan:
                return new ActivityAddPlanBindingImpl(component, root, root.findViewById(R.id.etName),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.event5Container),
                        root.findViewById(R.id.flPicker), root.findViewById(R.id.flBack),
                        root.findViewById(R.id.tvDate), root.findViewById(R.id.flSave), root.findViewById(R.id.tvTime));
            case R.layout.fragment_calendar:
                // tvDate and recyclerView also appear in other layouts. Each lookup is scoped to
                // this root, so the shared ids don't clash.
                return new FragmentCalendarBindingImpl(component, root, root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivAdd), root.findViewById(R.id.ivMyPlan), root.findViewById(R.id.calendar),
                        root.findViewById(R.id.recyclerView), root.findViewById(R.id.tvPlanCount),
                        root.findViewById(R.id.tvDate), root.findViewById(R.id.tvSelectedCount));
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
                // This layout's root is itself the RecyclerView, so it is cast rather than looked
                // up. A different root type would throw ClassCastException.
                return new FragmentHomeListBindingImpl(component, root, (RecyclerView) root);
            case R.layout.activity_pixel_draw_edit:
                // Each null fills a view slot of the constructor without a lookup, so those fields
                // of the binding stay null. The positions of the nulls must match the
                // constructor's parameter order.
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
            case R.layout.activity_pixel_draw_preview:
                // The single null sits in the thirteenth view slot, between tvRepaint and
                // tvRetSet.
                return new ActivityPixelDrawPreviewBindingImpl(component, root, root.findViewById(R.id.llAdjustParams),
                        root.findViewById(R.id.flBack), root.findViewById(R.id.llRetSet),
                        root.findViewById(R.id.pixelDrawView), root.findViewById(R.id.rvPixelDrawSize),
                        root.findViewById(R.id.brightnessSeekBar), root.findViewById(R.id.contrastSeekBar),
                        root.findViewById(R.id.saturationSeekBar), root.findViewById(R.id.tvAdjustParam),
                        root.findViewById(R.id.tvBrightnessProgress), root.findViewById(R.id.tvContrastProgress),
                        root.findViewById(R.id.tvRepaint), null, root.findViewById(R.id.tvRetSet),
                        root.findViewById(R.id.tvSaturationProgress), root.findViewById(R.id.tvSavePixelDraw));
            case R.layout.fragment_pixel_painting:
                return new FragmentPixelPaintingBindingImpl(component, root, root.findViewById(R.id.event5Container),
                        root.findViewById(R.id.ivCanvas), root.findViewById(R.id.ivCanvasNew),
                        root.findViewById(R.id.ivCanvasSelect), root.findViewById(R.id.ivPixelDrawHistory),
                        root.findViewById(R.id.rvRecord));
            // Any unlisted layout gets no binding.
            default:
                return null;
        }
    }
}
