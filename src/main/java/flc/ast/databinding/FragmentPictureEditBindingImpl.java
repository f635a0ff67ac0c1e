/*
 * Binds a layout holding a flexbox, eight frame layouts, a fragment container and a text view, and
 * writes nothing to them. The constructor passes them with the root to the superclass. The only
 * state is a dirty flag: invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.flexbox.FlexboxLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentPictureEditBindingImpl extends FragmentPictureEditBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // There are thirteen entries with binding indexes 1 to 13. The same view id can sit at a
        // different index in another binding's table: 2131362044 is index 1 here but index 2 in
        // the wallpaper table.
        sViewsWithIds.put(2131362044, 1);
        sViewsWithIds.put(2131362051, 2);
        sViewsWithIds.put(2131362083, 3);
        sViewsWithIds.put(2131362076, 4);
        sViewsWithIds.put(2131362092, 5);
        sViewsWithIds.put(2131362093, 6);
        sViewsWithIds.put(2131362082, 7);
        sViewsWithIds.put(2131362077, 8);
        sViewsWithIds.put(2131362095, 9);
        sViewsWithIds.put(2131362088, 10);
        sViewsWithIds.put(2131363673, 11);
        sViewsWithIds.put(2131362089, 12);
        sViewsWithIds.put(2131362046, 13);
    }

    /**
     * Nonzero means a rebind is pending, and 0x1 is the only bit written.
     */
    public long mDirtyFlags;

    public FragmentPictureEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, FlexboxLayout flexboxLayout,
            FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
            FrameLayout frameLayout5, FragmentContainerView fragmentContainerView, FrameLayout frameLayout6,
            FrameLayout frameLayout7, FrameLayout frameLayout8, TextView textView) {
        super(bindingComponent, root, event1Container, event5Container, flexboxLayout, frameLayout1, frameLayout2,
                frameLayout3, frameLayout4, frameLayout5, fragmentContainerView, frameLayout6, frameLayout7,
                frameLayout8, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it under.
     * With no contained bindings, the flag alone decides the answer.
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
     * Only resets the flag, since neither onFieldChange nor setVariable ever records a change that
     * would need writing to a view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
