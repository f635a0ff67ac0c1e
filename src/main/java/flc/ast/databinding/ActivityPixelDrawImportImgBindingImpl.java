/*
 * Binding for a layout built from a TransformImageView1, six ImageView and a TextView, with no
 * bound variables. Its only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, each under the object lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.TransformImageView1;

public class ActivityPixelDrawImportImgBindingImpl extends ActivityPixelDrawImportImgBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight id-to-position entries, 1 through 8, all keyed by raw integers; the map is built
        // once when the class is loaded.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231152, 1);
        sViewsWithIds.put(2131232269, 2);
        sViewsWithIds.put(2131231166, 3);
        sViewsWithIds.put(2131232271, 4);
        sViewsWithIds.put(2131231181, 5);
        sViewsWithIds.put(2131231180, 6);
        sViewsWithIds.put(2131231177, 7);
        sViewsWithIds.put(2131231178, 8);
    }

    public ActivityPixelDrawImportImgBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageView, TransformImageView1 transformImageView, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView) {
        // Six of the arguments share the ImageView type, so only their order, which the compiler
        // cannot check, ties each one to the right superclass field.
        super(bindingComponent, root, imageView, transformImageView, imageView2, imageView3, imageView4,
                imageView5, imageView6, textView);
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
        // Clearing the flag to 0 is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
