/*
 * Concrete binding for the launcher layout that only holds views. It has no variables and no
 * observed fields, so every binding hook below does nothing or answers false.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The launcher's views: the wallpaper page's header with "more", the page container and the tabs.
 * Nothing is bound to them.
 */
public class ActivityHomeBinding extends ViewDataBinding {
  public final LinearLayout llHomeHeader;

  public final TextView tvMore;

  public final FrameLayout flPage;

  public final TextView tvTabWallpaper;

  public final TextView tvTabCalendar;

  public final TextView tvTabPainting;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout llHomeHeader, TextView tvMore, FrameLayout flPage, TextView tvTabWallpaper,
      TextView tvTabCalendar, TextView tvTabPainting) {
    // Zero observed fields, which is why onFieldChange never has anything to react to.
    super((Object) _bindingComponent, _root, 0);
    this.llHomeHeader = llHomeHeader;
    this.tvMore = tvMore;
    this.flPage = flPage;
    this.tvTabWallpaper = tvTabWallpaper;
    this.tvTabCalendar = tvTabCalendar;
    this.tvTabPainting = tvTabPainting;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, so executePendingBindings has no work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as unknown to this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can mark the binding dirty.
    return false;
  }
}
