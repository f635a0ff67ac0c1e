/*
 * Abstract binding base for a layout whose exposed views are an ImageView and a RecyclerView, each
 * stored once in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPixelDrawRecordBinding extends ViewDataBinding {
  public final ImageView titleView;

  public final RecyclerView rvDrawRecords;

  public ActivityPixelDrawRecordBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, RecyclerView recyclerView) {
    // Zero local observable fields, because this binding watches none.
    super((Object) _bindingComponent, _root, 0);
    this.titleView = imageView;
    this.rvDrawRecords = recyclerView;
  }
}
