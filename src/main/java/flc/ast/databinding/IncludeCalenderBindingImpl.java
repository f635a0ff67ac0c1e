/*
 * Binds a layout whose root linear layout holds eight linear layouts, each hosting one included
 * calendar layout, which gives eight contained bindings. The public constructor maps the view tree
 * into 17 slots. The private one casts slots into superclass fields, links each child and
 * schedules a first bind. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings pass through to all eight children, and onFieldChange records a whole-child
 * change as one bit.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class IncludeCalenderBindingImpl extends IncludeCalenderBinding {

    /**
     * Slot 0 is the root, slots 1 to 8 are the hosting linear layouts, and slots 9 to 16 hold the
     * included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    static {
        // Each call names the parent slot, the include's layout name, the slot its binding lands
        // in and its layout id. Parents 1 to 7 place their bindings in slots 9 to 15.
        sIncludes.setIncludes(1,
            new String[] {"widget_calender1"},
            new int[] {9},
            new int[] {2131559151});
        sIncludes.setIncludes(2,
            new String[] {"widget_calender2"},
            new int[] {10},
            new int[] {2131559152});
        sIncludes.setIncludes(3,
            new String[] {"widget_calender3"},
            new int[] {11},
            new int[] {2131559153});
        sIncludes.setIncludes(4,
            new String[] {"widget_calender4"},
            new int[] {12},
            new int[] {2131559154});
        sIncludes.setIncludes(5,
            new String[] {"widget_calender5"},
            new int[] {13},
            new int[] {2131559155});
        sIncludes.setIncludes(6,
            new String[] {"widget_calender6"},
            new int[] {14},
            new int[] {2131559156});
        sIncludes.setIncludes(7,
            new String[] {"widget_calender7"},
            new int[] {15},
            new int[] {2131559157});
        // Parent 8 includes widget_calender6 a second time, with the same layout id as parent 6.
        // Its binding lands in slot 16, which the widgetCalender6 field holds.
        sIncludes.setIncludes(8,
            new String[] {"widget_calender6"},
            new int[] {16},
            new int[] {2131559156});
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x80. Bits 0x1
     * to 0x40 each mark one child, and 0x80 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * The binding from slot 16; the superclass constructor never receives it, so each pass-through
     * method handles it separately.
     */
    public final WidgetCalender6Binding widgetCalender6;

    /**
     * mapBindings walks the tree under root into 17 slots using sIncludes with no view-id table,
     * then the private constructor takes over.
     */
    public IncludeCalenderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, null));
    }
    private IncludeCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root        , (WidgetCalender1Binding) bindings[9]
            , (WidgetCalender2Binding) bindings[10]
            , (WidgetCalender3Binding) bindings[11]
            , (WidgetCalender4Binding) bindings[12]
            , (WidgetCalender5Binding) bindings[13]
            , (WidgetCalender6Binding) bindings[14]
            , (WidgetCalender7Binding) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            );
        // Links each of the seven bindings the superclass stored to this one, which needs the
        // super call to have assigned them first.
        setContainedBinding(mContainedBinding0);
        setContainedBinding(mContainedBinding1);
        setContainedBinding(mContainedBinding2);
        setContainedBinding(mContainedBinding3);
        setContainedBinding(mContainedBinding4);
        setContainedBinding(mContainedBinding5);
        setContainedBinding(mContainedBinding6);
        // Mapping is done, so the tags on the hosting layouts and the root are cleared. Slot 8 has
        // no field and is cleared through the array.
        this.ll1.setTag(null);
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.ll4.setTag(null);
        this.ll5.setTag(null);
        this.ll6.setTag(null);
        this.ll7.setTag(null);
        this.llRoot.setTag(null);
        ((LinearLayout) bindings[8]).setTag(null);
        // This must be assigned before the invalidateAll call below, which calls
        // widgetCalender6.invalidateAll and would otherwise meet a null field.
        this.widgetCalender6 = (WidgetCalender6Binding) bindings[16];
        setContainedBinding(this.widgetCalender6);
        // Attaches this binding to the root view; invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Drops any per-child bits in favour of 0x80, then invalidates all eight children directly
     * before requesting the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mContainedBinding0.invalidateAll();
        mContainedBinding1.invalidateAll();
        mContainedBinding2.invalidateAll();
        mContainedBinding3.invalidateAll();
        mContainedBinding4.invalidateAll();
        mContainedBinding5.invalidateAll();
        mContainedBinding6.invalidateAll();
        widgetCalender6.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits at this flag or at the first child with pending work, checking the seven
     * superclass children before widgetCalender6.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding0.hasPendingBindings()) {
            return true;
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
        if (mContainedBinding4.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding5.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding6.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Every child, widgetCalender6 included, receives the same owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding0.setLifecycleOwner(lifecycleOwner);
        mContainedBinding1.setLifecycleOwner(lifecycleOwner);
        mContainedBinding2.setLifecycleOwner(lifecycleOwner);
        mContainedBinding3.setLifecycleOwner(lifecycleOwner);
        mContainedBinding4.setLifecycleOwner(lifecycleOwner);
        mContainedBinding5.setLifecycleOwner(lifecycleOwner);
        mContainedBinding6.setLifecycleOwner(lifecycleOwner);
        widgetCalender6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * For example, localFieldId 4 with fieldId 0 sets 0x10, turning flags 0x80 into 0x90, and
     * returns true. Only ids 0 to 6 have cases, so any other id, or a nonzero fieldId, returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole contained binding changed
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Clears the flags, then runs pending bindings on the seven superclass children and then
     * widgetCalender6.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mContainedBinding0);
        ViewDataBinding.executeBindingsOn(mContainedBinding1);
        ViewDataBinding.executeBindingsOn(mContainedBinding2);
        ViewDataBinding.executeBindingsOn(mContainedBinding3);
        ViewDataBinding.executeBindingsOn(mContainedBinding4);
        ViewDataBinding.executeBindingsOn(mContainedBinding5);
        ViewDataBinding.executeBindingsOn(mContainedBinding6);
        ViewDataBinding.executeBindingsOn(widgetCalender6);
    }
}
