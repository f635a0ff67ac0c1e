/*
 * Binding for a layout whose views include a SmartRefreshLayout and a RecyclerView, with no bound
 * variables, so its work is holding the views through the superclass and tracking one
 * pending-rebind flag. Every flag access in this class sits in synchronized(this), which keeps
 * invalidateAll, hasPendingBindings and executeBindings consistent when called from different
 * threads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            SmartRefreshLayout refreshLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, relativeLayout, refreshLayout, imageView, recyclerView, textView);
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
        // Returns true from inside the lock whenever the flag is nonzero, for example 1 right
        // after invalidateAll, and false once executeBindings has reset it to 0.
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
        // False tells the base class that no observed field change calls for a rebind.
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
