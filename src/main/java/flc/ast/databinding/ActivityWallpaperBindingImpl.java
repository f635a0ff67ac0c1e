/*
 * Binding for a wallpaper layout of five ImageView and one TextView with no bound variables. Its
 * binding work is one dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under the object lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Six id-to-position entries, 1 through 6, filled once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWallpaperDo, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.tvWallpaperSetMo, 3);
        sViewsWithIds.put(R.id.tvWallpaperSet, 4);
        sViewsWithIds.put(R.id.tvWallpaperDownMo, 5);
        sViewsWithIds.put(R.id.ivWallpaper, 6);
    }

    public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            TextView textView) {
        // The five ImageView arguments share a type, so only their order ties each one to the
        // right superclass field.
        super(bindingComponent, root, imageView, imageView2, imageView3, imageView4, imageView5, textView);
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
        // Returning false means a field change never leads to a rebind from this class.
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
