/*
 * Data-binding holder for the add-plan screen. The constructor hands the root view to
 * ViewDataBinding and keeps each child view in a public final field. ViewDataBinding's abstract
 * binding methods are left to a concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityAddPlanBinding extends ViewDataBinding {
  public final EditText etName;
  public final RelativeLayout event1Container;
  public final RelativeLayout event5Container;
  public final FrameLayout flPicker;
  public final ImageView flBack;
  public final StkTextView tvDate;
  public final TextView flSave;
  public final StkTextView tvTime;

  public ActivityAddPlanBinding(DataBindingComponent _bindingComponent, View _root, EditText etName,
      RelativeLayout event1Container, RelativeLayout event5Container, FrameLayout flPicker,
      ImageView flBack, StkTextView tvDate, TextView flSave, StkTextView tvTime) {
    // The cast selects ViewDataBinding's (Object, View, int) constructor; 0 means no observable
    // fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.etName = etName;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.flPicker = flPicker;
    this.flBack = flBack;
    this.tvDate = tvDate;
    this.flSave = flSave;
    this.tvTime = tvTime;
  }
}
