/*
 * Abstract binding base for a plan list item that adds no fields and passes every argument to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanBinding extends ViewDataBinding {
  public ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
