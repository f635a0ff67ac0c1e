/*
 * Binds a layout whose root includes four child layouts, each with its own binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's flag and
 * then visit the four contained bindings. onFieldChange turns a whole-child change into one bit of
 * mDirtyFlags. This binding writes no view itself.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentWidgetListBindingImpl extends FragmentWidgetListBinding {

    /**
     * Five slots: index 0 is the root hosting the includes, and indexes 1 to 4 are the included
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // Parent slot 0 receives include_time, include_countdown, include_interest and
        // include_calender in slots 1 to 4 in that order, each paired with the layout id at the
        // same array position.
        sIncludes.setIncludes(0,
            new String[] {"include_time", "include_countdown", "include_interest", "include_calender"},
            new int[] {1, 2, 3, 4},
            new int[] {2131558836, 2131558833, 2131558834, 2131558832});
    }

    /**
     * Bits 0x1 to 0x8 each mark one contained binding, as set in onFieldChange, and 0x10 marks a
     * full invalidation.
     */
    public long mDirtyFlags;

    public FragmentWidgetListBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeCalenderBinding includeCalender, IncludeCountdownBinding includeCountdown,
            IncludeInterestBinding includeInterest, IncludeTimeBinding includeTime) {
        super(bindingComponent, root, includeCalender, includeCountdown, includeInterest, includeTime);
    }

    /**
     * Replaces any per-child bits with 0x10 alone, since the children are invalidated directly
     * right after. requestRebind comes last, so the pass finds every child dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mContainedBinding1.invalidateAll();
        mContainedBinding2.invalidateAll();
        mContainedBinding3.invalidateAll();
        mContainedBinding0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first pending source found: this flag first, then the children in the
     * order 1, 2, 3, 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding2.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding3.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Every contained binding gets the same owner, so all five bindings share one lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding1.setLifecycleOwner(lifecycleOwner);
        mContainedBinding2.setLifecycleOwner(lifecycleOwner);
        mContainedBinding3.setLifecycleOwner(lifecycleOwner);
        mContainedBinding0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * For example, localFieldId 2 with fieldId 0 ORs in 0x4, turning flags 0x1 into 0x5, and
     * returns true. A nonzero fieldId, or an id outside 0 to 3, returns false and leaves the flags
     * alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole contained binding changed
        switch (localFieldId) {
            case 0 :
                // IncludeCalenderBinding
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // IncludeTimeBinding
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // IncludeInterestBinding
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // IncludeCountdownBinding
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Clears the flags first, then runs each child's pending bindings in the order 1, 2, 3, 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mContainedBinding1);
        ViewDataBinding.executeBindingsOn(mContainedBinding2);
        ViewDataBinding.executeBindingsOn(mContainedBinding3);
        ViewDataBinding.executeBindingsOn(mContainedBinding0);
    }
}
