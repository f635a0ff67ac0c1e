/*
 * Binds a layout made of six image views, a text list view, two text views and a fragment
 * container, and writes nothing to them. The only state is a dirty flag: invalidateAll raises it
 * and requests a rebind, and executeBindings lowers it without changing a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import flc.ast.view.TextListView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The table is filled once when the class loads and shared by every instance; its twelve
        // entries have binding indexes 1 to 12.
        sViewsWithIds.put(2131362323, 1);
        sViewsWithIds.put(2131362044, 2);
        sViewsWithIds.put(2131363676, 3);
        sViewsWithIds.put(2131363678, 4);
        sViewsWithIds.put(2131362324, 5);
        sViewsWithIds.put(2131362303, 6);
        sViewsWithIds.put(2131362319, 7);
        sViewsWithIds.put(2131363677, 8);
        sViewsWithIds.put(2131363674, 9);
        sViewsWithIds.put(2131363491, 10);
        sViewsWithIds.put(2131362096, 11);
        sViewsWithIds.put(2131362046, 12);
    }

    /**
     * Nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    public FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            FragmentContainerView fragmentContainerView, AppCompatImageView imageView1,
            AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4,
            TextListView textListView, AppCompatImageView imageView5, TextView textView1,
            AppCompatImageView imageView6, TextView textView2) {
        super(bindingComponent, root, event1Container, event5Container, fragmentContainerView, imageView1,
                imageView2, imageView3, imageView4, textListView, imageView5, textView1, imageView6, textView2);
    }

    /**
     * Overwrites the flag rather than ORing into it, since 0x1 is the only bit in use;
     * requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True exactly when the flag is nonzero, because there are no contained bindings to ask.
     */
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
     * Returns true for every id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, so only invalidateAll can make this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flag under the lock, which ends the pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
