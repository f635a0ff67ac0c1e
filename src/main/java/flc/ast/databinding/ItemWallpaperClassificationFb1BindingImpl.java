/*
 * Binds an item layout with one mapped view and writes nothing to it. invalidateAll sets a dirty
 * flag and requests a rebind, hasPendingBindings reports the flag, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemWallpaperClassificationFb1BindingImpl extends ItemWallpaperClassificationFb1Binding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One entry at binding index 1, filled once when the class loads.
        sViewsWithIds.put(2131363802, 1);
    }

    public long mDirtyFlags;

    public ItemWallpaperClassificationFb1BindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Sets the flag to 0x1 under the lock before requestRebind.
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

    /**
     * Never reports a field change, so the flag changes only through invalidateAll and
     * executeBindings.
     */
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
}
