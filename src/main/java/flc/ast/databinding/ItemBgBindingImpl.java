/*
 * Binds a list item layout with two mapped views and writes nothing to them. The constructor
 * forwards the component, root and local field count to the superclass. The only state is a dirty
 * flag that invalidateAll raises and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemBgBindingImpl extends ItemBgBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two entries, binding indexes 1 and 2, shared by all instances.
        sViewsWithIds.put(2131363991, 1);
        sViewsWithIds.put(2131363992, 2);
    }

    public long mDirtyFlags;

    public ItemBgBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Overwrites the flag with 0x1 under the lock before requesting the rebind.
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
     * Only zeroes the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
