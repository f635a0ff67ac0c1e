/*
 * Data-binding holder for the pixel painting page. In PaintTest, ivCanvas and ivCanvasNew each
 * open a blank editor, ivPixelDrawHistory opens the saved-records screen, ivCanvasSelect starts an
 * image pick, and rvRecord lists saved drawings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class FragmentPixelPaintingBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final StkFrameLayout ivCanvas, ivCanvasNew;
  public final ImageView ivCanvasSelect, ivPixelDrawHistory;
  /**
   * Uses PixelDrawRecordAdapter2 and shows an empty view while there are no records.
   */
  public final RecyclerView rvRecord;

  public FragmentPixelPaintingBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, StkFrameLayout ivCanvas, StkFrameLayout ivCanvasNew, ImageView ivCanvasSelect,
      ImageView ivPixelDrawHistory, RecyclerView rvRecord) {
    // 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivCanvas = ivCanvas;
    this.ivCanvasNew = ivCanvasNew;
    this.ivCanvasSelect = ivCanvasSelect;
    this.ivPixelDrawHistory = ivPixelDrawHistory;
    this.rvRecord = rvRecord;
  }
}
