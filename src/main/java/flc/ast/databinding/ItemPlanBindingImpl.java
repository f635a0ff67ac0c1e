/*
 * Data binding for a plan list item that binds no variables: invalidateAll sets the one dirty bit
 * and requests a rebind, executeBindings only clears the bits, and hasPendingBindings reports true
 * from an invalidation until the next executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemPlanBindingImpl extends ItemPlanBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv1, 1);
        sViewsWithIds.put(R.id.ivPlanCheck, 2);
        sViewsWithIds.put(R.id.ivPlanDel, 3);
    }

    public ItemPlanBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Dirty bits, read and written under this object's lock; only 0x1 is ever set, so any nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags;
}
