/*
 * Binding for an item layout with one mapped view, ivRecord, and no bound variables. Under its own
 * lock it only tracks whether invalidateAll has requested a rebind that executeBindings has not
 * yet run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPixelDrawRecord2BindingImpl extends ItemPixelDrawRecord2Binding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // One entry, ivRecord at position 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecord, 1);
    }

    public ItemPixelDrawRecord2BindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller chooses the local field count, and no view references are passed in.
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
            // True for every id, and nothing is stored.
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
