/*
 * Binding for a fragment layout with a RelativeLayout, two StkFrameLayout containers, two
 * ImageView and a RecyclerView, none bound to data. invalidateAll sets mDirtyFlags and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, each step holding the
 * object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkFrameLayout;

import flc.ast.R;

public class FragmentPixelPaintingBindingImpl extends FragmentPixelPaintingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Six id-to-position entries, 1 through 6, all from R.id, filled once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCanvasSelect, 1);
        sViewsWithIds.put(R.id.ivCanvas, 2);
        sViewsWithIds.put(R.id.ivCanvasNew, 3);
        sViewsWithIds.put(R.id.ivPixelDrawHistory, 4);
        sViewsWithIds.put(R.id.rvRecord, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public FragmentPixelPaintingBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, StkFrameLayout frameLayout, StkFrameLayout frameLayout2,
            ImageView imageView, ImageView imageView2, RecyclerView recyclerView) {
        // Both StkFrameLayout arguments and both ImageView arguments share types, so only their
        // order decides which superclass field each fills.
        super(bindingComponent, root, relativeLayout, frameLayout, frameLayout2, imageView, imageView2,
                recyclerView);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
