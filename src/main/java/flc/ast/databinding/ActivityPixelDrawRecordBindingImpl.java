/*
 * Binding that passes its ImageView and RecyclerView to ActivityPixelDrawRecordBinding and binds
 * nothing else. A lock-guarded dirty flag records whether invalidateAll has asked for a rebind
 * that executeBindings has not yet handled.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityPixelDrawRecordBindingImpl extends ActivityPixelDrawRecordBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two entries, flBack at position 1 and rvRecord at position 2, built at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.rvRecord, 2);
    }

    public ActivityPixelDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            RecyclerView recyclerView) {
        // The superclass stores these two views as titleView and rvDrawRecords, in that order.
        super(bindingComponent, root, imageView, recyclerView);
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
        // False, since no observed field exists that could require a rebind.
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
