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
  public final EditText a;
  public final RelativeLayout b;
  public final RelativeLayout c;
  public final FrameLayout d;
  public final ImageView e;
  public final StkTextView f;
  public final TextView g;
  public final StkTextView h;

  public ActivityAddPlanBinding(DataBindingComponent _bindingComponent, View _root, EditText a,
      RelativeLayout b, RelativeLayout c, FrameLayout d, ImageView e, StkTextView f, TextView g,
      StkTextView h) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
