/*
 * Binding for a layout holding a PixelDrawView, a RecyclerView and several ImageView controls
 * through its superclass, with no bound variables. Rebinding comes down to one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pixeldraw.lib.view.PixelDrawView;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ActivityPixelDrawEditBindingImpl extends ActivityPixelDrawEditBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve view ids mapped to positions 1 to 12. Some keys are written as plain integers
        // instead of R.id constants, and all are filled once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.pixelDrawView, 3);
        sViewsWithIds.put(2131231188, 4);
        sViewsWithIds.put(2131231176, 5);
        sViewsWithIds.put(2131231155, 6);
        sViewsWithIds.put(2131231179, 7);
        sViewsWithIds.put(2131231170, 8);
        sViewsWithIds.put(R.id.ivEraser, 9);
        sViewsWithIds.put(2131231153, 10);
        sViewsWithIds.put(R.id.ivColor, 11);
        sViewsWithIds.put(R.id.rvColor, 12);
    }

    public ActivityPixelDrawEditBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, RoundImageView roundImageView, ImageView imageView8,
            PixelDrawView pixelDrawView, RecyclerView recyclerView, ImageView imageView9) {
        // The fourteen views pass to the superclass in the order they arrive; since nine are
        // ImageView, swapping two of those arguments would compile yet attach the wrong view to a
        // field.
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                imageView7, roundImageView, imageView8, pixelDrawView, recyclerView, imageView9);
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
            // Every id is accepted and true is returned, though nothing is stored.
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
