package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.ActivityAddPlanBindingImpl;
import flc.ast.databinding.FragmentCalendarBindingImpl;

/**
 * The app's binding mapper, where a data-binding build generates it: each layout's binding, built
 * from the layout's views found by their ids.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            // plans
            case R.layout.activity_add_plan:
                return new ActivityAddPlanBindingImpl(component, root, root.findViewById(R.id.etName),
                        root.findViewById(R.id.event1Container), root.findViewById(R.id.event5Container),
                        root.findViewById(R.id.flPicker), root.findViewById(R.id.flBack),
                        root.findViewById(R.id.tvDate), root.findViewById(R.id.flSave), root.findViewById(R.id.tvTime));
            case R.layout.fragment_calendar:
                return new FragmentCalendarBindingImpl(component, root, root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivAdd), root.findViewById(R.id.ivMyPlan), root.findViewById(R.id.calendar),
                        root.findViewById(R.id.recyclerView), root.findViewById(R.id.tvPlanCount),
                        root.findViewById(R.id.tvDate), root.findViewById(R.id.tvSelectedCount));
            default:
                return null;
        }
    }
}
