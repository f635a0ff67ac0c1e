/*
 * Binding for a layout holding a PixelDrawView, a RecyclerView, three StkCenterSeekBar controls
 * and several text labels through its superclass. No variables are bound, so the class only tracks
 * whether a rebind is pending: invalidateAll sets mDirtyFlags and calls requestRebind,
 * executeBindings resets it, and hasPendingBindings reports it. Each of these flag accesses holds
 * the object's lock, so checks and updates made from different threads see one another.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pixeldraw.lib.view.PixelDrawView;

import stark.common.basic.view.StkCenterSeekBar;

import flc.ast.R;

public class ActivityPixelDrawPreviewBindingImpl extends ActivityPixelDrawPreviewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen ids, keyed to positions 1 through 19 in listing order, with four keys given as
        // raw integers; the map is built once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.tvSaturationProgress, 2);
        sViewsWithIds.put(R.id.pixelDrawView, 3);
        sViewsWithIds.put(2131232274, 4);
        sViewsWithIds.put(R.id.tvSavePixelDraw, 5);
        sViewsWithIds.put(R.id.llRetSet, 6);
        sViewsWithIds.put(R.id.rvPixelDrawSize, 7);
        sViewsWithIds.put(R.id.tvContrastProgress, 8);
        sViewsWithIds.put(R.id.llAdjustParams, 9);
        sViewsWithIds.put(R.id.tvAdjustParam, 10);
        sViewsWithIds.put(R.id.tvBrightnessProgress, 11);
        sViewsWithIds.put(R.id.brightnessSeekBar, 12);
        sViewsWithIds.put(2131232276, 13);
        sViewsWithIds.put(2131232277, 14);
        sViewsWithIds.put(R.id.saturationSeekBar, 15);
        sViewsWithIds.put(R.id.tvRepaint, 16);
        sViewsWithIds.put(2131232250, 17);
        sViewsWithIds.put(R.id.contrastSeekBar, 18);
        sViewsWithIds.put(R.id.tvRetSet, 19);
    }

    public ActivityPixelDrawPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout,
            PixelDrawView pixelDrawView, RecyclerView recyclerView, StkCenterSeekBar seekBar,
            StkCenterSeekBar seekBar2, StkCenterSeekBar seekBar3, TextView textView, TextView textView2,
            TextView textView3, TextView textView4, ImageView imageView2, TextView textView5, TextView textView6,
            TextView textView7) {
        // Arguments pass through in order; with three seek bars and seven TextView parameters of
        // identical types, a swapped pair would compile and bind the wrong widget to a field.
        super(bindingComponent, root, constraintLayout, imageView, linearLayout, pixelDrawView, recyclerView,
                seekBar, seekBar2, seekBar3, textView, textView2, textView3, textView4, imageView2, textView5,
                textView6, textView7);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag to exactly 1 marks its single state bit, and hasPendingBindings
                // then returns true until executeBindings runs.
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
            // Returns true for every id, including ids for which this layout has no variable; the
            // passed object is dropped.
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
