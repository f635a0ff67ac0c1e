package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the five views passed in: container, refresh layout, back, list and title.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
  public final RelativeLayout a;

  public final SmartRefreshLayout b;

  public final ImageView c;

  public final RecyclerView d;

  public final TextView e;

  public ActivityMoreBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout a,
      SmartRefreshLayout b, ImageView c, RecyclerView d, TextView e) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
