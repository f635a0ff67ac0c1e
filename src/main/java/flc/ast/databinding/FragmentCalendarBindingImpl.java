/*
 * Binding for a fragment layout built around a MonthCalendar, a RecyclerView, two ImageView and
 * three TextView, none of them data-bound. One dirty flag, touched in this class only inside
 * synchronized(this), records whether invalidateAll has requested a rebind that executeBindings
 * has not yet cleared.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.MonthCalendar;

import flc.ast.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight id-to-position entries, 1 through 8, all R.id constants, built once when the class
        // loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvSelectedCount, 3);
        sViewsWithIds.put(R.id.tvPlanCount, 4);
        sViewsWithIds.put(R.id.calendar, 5);
        sViewsWithIds.put(R.id.ivMyPlan, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
    }

    public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, MonthCalendar monthCalendar,
            RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        // Arguments reach the superclass unchanged; the three TextView parameters are told apart
        // only by their position.
        super(bindingComponent, root, relativeLayout, imageView, imageView2, monthCalendar, recyclerView, textView,
                textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, for example 1 after invalidateAll, means a pass is pending, and 0
            // after executeBindings means none is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
