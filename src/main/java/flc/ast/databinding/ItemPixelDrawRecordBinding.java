package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPixelDrawRecordBinding extends ViewDataBinding {
  /**
   * Passes the caller's local field count straight to ViewDataBinding.
   */
  public ItemPixelDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
