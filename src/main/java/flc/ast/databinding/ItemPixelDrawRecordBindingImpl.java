/*
 * Binding for an item layout that maps two view ids and binds no variables. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through one dirty flag held under the object
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPixelDrawRecordBindingImpl extends ItemPixelDrawRecordBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two entries, ivRecord at position 1 and a raw integer id at position 2, built at class
        // load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecord, 1);
        sViewsWithIds.put(2131232264, 2);
    }

    public ItemPixelDrawRecordBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller picks the local field count, and no views are passed in, so the superclass
        // receives none.
        super(bindingComponent, root, localFieldCount);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, because no watched field can trigger a rebind.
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
