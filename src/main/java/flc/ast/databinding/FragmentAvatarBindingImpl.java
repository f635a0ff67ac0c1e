/*
 * Binds a layout's views but writes nothing to them: it keeps a static table from view id to
 * binding index and a dirty flag. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports it. executeBindings only clears it, so a bind pass changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.stark.picselect.view.SquareLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentAvatarBindingImpl extends FragmentAvatarBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The table is static, so every instance shares it, and it is filled once when the class
        // loads; the indexes run 1 to 10 with none repeated.
        sViewsWithIds.put(2131362044, 1);
        sViewsWithIds.put(2131362086, 2);
        sViewsWithIds.put(2131362320, 3);
        sViewsWithIds.put(2131363606, 4);
        sViewsWithIds.put(2131363394, 5);
        sViewsWithIds.put(2131363395, 6);
        sViewsWithIds.put(2131363396, 7);
        sViewsWithIds.put(2131363547, 8);
        sViewsWithIds.put(2131362074, 9);
        sViewsWithIds.put(2131362046, 10);
    }

    /**
     * This holds only 0 or 0x1, and nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    public FragmentAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            FragmentContainerView fragmentContainerView, FrameLayout frameLayout1, FrameLayout frameLayout2,
            SquareLayout squareLayout1, SquareLayout squareLayout2, SquareLayout squareLayout3, TextView textView1,
            TextView textView2) {
        super(bindingComponent, root, event1Container, event5Container, fragmentContainerView, frameLayout1,
                frameLayout2, squareLayout1, squareLayout2, squareLayout3, textView1, textView2);
    }

    /**
     * The flag is set under the instance lock and requestRebind is called after leaving it, so
     * hasPendingBindings on another thread already sees true once the rebind is scheduled.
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

    /**
     * Returns true for any id and stores nothing.
     */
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
     * Clearing the flag is the whole bind pass; hasPendingBindings then returns false until
     * invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
