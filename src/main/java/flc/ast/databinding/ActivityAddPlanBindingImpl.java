/*
 * Concrete data binding for the add-plan layout that wires no data into its views. It hands the
 * inflated views to ActivityAddPlanBinding and only tracks whether a rebind is pending.
 * invalidateAll raises the dirty flag and asks for a rebind, hasPendingBindings reports that flag,
 * and executeBindings lowers it again, all under the object's own lock, while setVariable and
 * onFieldChange ignore their input.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class ActivityAddPlanBindingImpl extends ActivityAddPlanBinding  {

    /**
     * Eight view ids, each keyed to a position from 1 to 8 in the order listed, filled once in the
     * static block when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.flPicker, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
        sViewsWithIds.put(R.id.flSave, 8);
    }

    public ActivityAddPlanBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            RelativeLayout relativeLayout, RelativeLayout relativeLayout2, FrameLayout frameLayout,
            ImageView imageView, StkTextView stkTextView, TextView textView, StkTextView stkTextView2) {
        super(bindingComponent, root, editText, relativeLayout, relativeLayout2, frameLayout, imageView,
                stkTextView, textView, stkTextView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only bit used, so any nonzero state means everything needs
                // rebinding.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
