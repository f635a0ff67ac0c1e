/*
 * Binding for a layout holding two CheckBox, a CardView, a PixelDrawView, a RecyclerView, three
 * ImageView and two TextView through its superclass. Nothing is data-bound; invalidateAll,
 * hasPendingBindings and executeBindings share only mDirtyFlags, and each guards it with
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pixeldraw.lib.view.PixelDrawView;

import flc.ast.R;

public class ActivityPixelDrawRetBindingImpl extends ActivityPixelDrawRetBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten id-to-position entries, 1 through 10, every key an R.id constant, filled once at
        // class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.flSave, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.pixelDrawView, 4);
        sViewsWithIds.put(R.id.ckShowGrid, 5);
        sViewsWithIds.put(R.id.ckShowColorNum, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.rvColor, 8);
        sViewsWithIds.put(R.id.materialSave, 9);
        sViewsWithIds.put(R.id.tvSaveTip, 10);
    }

    public ActivityPixelDrawRetBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            CheckBox checkBox2, ImageView imageView, ImageView imageView2, CardView cardView,
            PixelDrawView pixelDrawView, RecyclerView recyclerView, ImageView imageView3, TextView textView,
            TextView textView2) {
        // Views go to the superclass unchanged; the two CheckBox, three ImageView and two TextView
        // parameters each share a type, so their order is not checked by the compiler.
        super(bindingComponent, root, checkBox, checkBox2, imageView, imageView2, cardView, pixelDrawView,
                recyclerView, imageView3, textView, textView2);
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
            // Any variable id is accepted and true is returned without storing the object.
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
