/*
 * Data-binding holder for the result screen. PaintTest reads the cells shown in pixelDrawView
 * after a save. HomeTest clicks ivClose, which, when PixelDrawRetActivity.activityWhenClose is
 * null, starts HomeActivity and finishes the screen.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pixeldraw.lib.view.PixelDrawView;

/**
 * Holds the result screen's views.
 */
public abstract class ActivityPixelDrawRetBinding extends ViewDataBinding {
  public final CheckBox ckShowColorNum;

  public final CheckBox ckShowGrid;

  public final ImageView titleBar;

  /**
   * The close button whose click HomeTest expects to lead back to HomeActivity.
   */
  public final ImageView ivClose;

  public final CardView materialSave;

  /**
   * Shows the PixelDrawRetInfo that the screen was started with.
   */
  public final PixelDrawView pixelDrawView;

  public final RecyclerView rvColorMaterial;

  public final ImageView resultSave;

  public final TextView tvSaveTip;

  public final TextView ivShare;

  public ActivityPixelDrawRetBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox ckShowColorNum, CheckBox ckShowGrid, ImageView titleBar, ImageView ivClose,
      CardView materialSave, PixelDrawView pixelDrawView, RecyclerView rvColorMaterial,
      ImageView resultSave, TextView tvSaveTip, TextView ivShare) {
    // 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ckShowColorNum = ckShowColorNum;
    this.ckShowGrid = ckShowGrid;
    this.titleBar = titleBar;
    this.ivClose = ivClose;
    this.materialSave = materialSave;
    this.pixelDrawView = pixelDrawView;
    this.rvColorMaterial = rvColorMaterial;
    this.resultSave = resultSave;
    this.tvSaveTip = tvSaveTip;
    this.ivShare = ivShare;
  }
}
