/*
 * Abstract binding base for a fragment layout whose only exposed view is a RecyclerView, stored
 * once in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentHomeListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
