/*
 * Abstract data-binding holder for the tagged-resource list screen. Its refreshLayout is the one
 * MoreRefreshListener finishes after each page answer, using finishRefresh for page 0 and
 * finishLoadMore otherwise.
 */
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
  public final RelativeLayout event1Container;

  /**
   * Reports pull-to-refresh and load-more to its listener.
   */
  public final SmartRefreshLayout refreshLayout;

  public final ImageView flBack;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  public ActivityMoreBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout event1Container, SmartRefreshLayout refreshLayout, ImageView flBack,
      RecyclerView recyclerView, TextView tvTitle) {
    // 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.refreshLayout = refreshLayout;
    this.flBack = flBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
