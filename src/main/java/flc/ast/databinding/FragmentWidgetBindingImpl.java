/*
 * Binds a layout of four frame layouts and three StkLinearLayouts, and writes nothing to them. The
 * constructor hands every view to the superclass. This class tracks only whether a rebind is
 * pending, through a flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentWidgetBindingImpl extends FragmentWidgetBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ten entries map view ids to binding indexes 1 to 10; the table is built once and shared
        // by every instance.
        sViewsWithIds.put(2131362044, 1);
        sViewsWithIds.put(2131362078, 2);
        sViewsWithIds.put(2131362094, 3);
        sViewsWithIds.put(2131362081, 4);
        sViewsWithIds.put(2131362084, 5);
        sViewsWithIds.put(2131363492, 6);
        sViewsWithIds.put(2131363107, 7);
        sViewsWithIds.put(2131363108, 8);
        sViewsWithIds.put(2131363109, 9);
        sViewsWithIds.put(2131362046, 10);
    }

    /**
     * Only 0 and 0x1 occur here, and nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    public FragmentWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, FrameLayout frameLayout1,
            FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
            StkLinearLayout linearLayout1, StkLinearLayout linearLayout2, StkLinearLayout linearLayout3) {
        super(bindingComponent, root, event1Container, event5Container, frameLayout1, frameLayout2, frameLayout3,
                frameLayout4, linearLayout1, linearLayout2, linearLayout3);
    }

    /**
     * The lock stops this write from interleaving with executeBindings clearing the flag on
     * another thread; requestRebind then schedules the pass.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is reported as set and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flag and writes no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
