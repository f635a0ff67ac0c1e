/*
 * Abstract binding base for a record item that adds no view fields and passes every argument
 * straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPixelDrawRecord2Binding extends ViewDataBinding {
  public ItemPixelDrawRecord2Binding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
