/*
 * Data-binding holder for the calendar page: a month calendar, the plan list with its count and a
 * selected-count label, and buttons to add a plan and open the user's plans. ViewDataBinding's
 * abstract methods are left to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.MonthCalendar;

/** tvDate is not in the layout: it is null. */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivAdd;
  public final ImageView ivMyPlan;
  /**
   * MonthCalendar from the com.necer calendar library.
   */
  public final MonthCalendar calendar;
  /**
   * Plan rows are drawn by item providers such as PlanItemProvider.
   */
  public final RecyclerView rvPlan;
  public final TextView tvPlanCount;
  public final TextView tvDate;
  public final TextView tvSelectedCount;

  public FragmentCalendarBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivAdd, ImageView ivMyPlan, MonthCalendar calendar,
      RecyclerView rvPlan, TextView tvPlanCount, TextView tvDate, TextView tvSelectedCount) {
    // 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivMyPlan = ivMyPlan;
    this.calendar = calendar;
    this.rvPlan = rvPlan;
    this.tvPlanCount = tvPlanCount;
    this.tvDate = tvDate;
    this.tvSelectedCount = tvSelectedCount;
  }
}
