/*
 * Data-binding holder for the preview of a picked image. PaintTest drives it: rvPixelDrawSize sets
 * how many cells a row pixelDrawView shows, tvAdjustParam swaps the result settings for the seek
 * bars, and a seek bar change replaces the view's cells. tvRepaint opens the editor and
 * tvSavePixelDraw opens the result screen, each with the current cells.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pixeldraw.lib.view.PixelDrawView;

import stark.common.basic.view.StkCenterSeekBar;

public abstract class ActivityPixelDrawPreviewBinding extends ViewDataBinding {
  public final ConstraintLayout llAdjustParams;
  public final ImageView titleView;
  /**
   * Goes GONE when tvAdjustParam is clicked.
   */
  public final LinearLayout llRetSet;
  public final PixelDrawView pixelDrawView;
  /**
   * Its PixelDrawSizeAdapter's selected size equals the view's cells per row; the cell count is
   * that size squared.
   */
  public final RecyclerView rvPixelDrawSize;
  /**
   * Moving the brightness bar to its right end scales each colour channel by 1.5 in PaintTest.
   */
  public final StkCenterSeekBar brightnessSeekBar, contrastSeekBar, saturationSeekBar;
  /**
   * tvRepaint opens PixelDrawEditActivity with the adjusted cells.
   */
  public final TextView tvAdjustParam, tvBrightnessProgress, tvContrastProgress, tvRepaint;
  public final ImageView imageView2;
  /**
   * tvSavePixelDraw opens PixelDrawRetActivity with the adjusted cells.
   */
  public final TextView tvRetSet, tvSaturationProgress, tvSavePixelDraw;

  public ActivityPixelDrawPreviewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout llAdjustParams, ImageView titleView, LinearLayout llRetSet, PixelDrawView pixelDrawView,
      RecyclerView rvPixelDrawSize, StkCenterSeekBar brightnessSeekBar, StkCenterSeekBar contrastSeekBar,
      StkCenterSeekBar saturationSeekBar, TextView tvAdjustParam, TextView tvBrightnessProgress,
      TextView tvContrastProgress, TextView tvRepaint, ImageView imageView2, TextView tvRetSet,
      TextView tvSaturationProgress, TextView tvSavePixelDraw) {
    // 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.llAdjustParams = llAdjustParams;
    this.titleView = titleView;
    this.llRetSet = llRetSet;
    this.pixelDrawView = pixelDrawView;
    this.rvPixelDrawSize = rvPixelDrawSize;
    this.brightnessSeekBar = brightnessSeekBar;
    this.contrastSeekBar = contrastSeekBar;
    this.saturationSeekBar = saturationSeekBar;
    this.tvAdjustParam = tvAdjustParam;
    this.tvBrightnessProgress = tvBrightnessProgress;
    this.tvContrastProgress = tvContrastProgress;
    this.tvRepaint = tvRepaint;
    this.imageView2 = imageView2;
    this.tvRetSet = tvRetSet;
    this.tvSaturationProgress = tvSaturationProgress;
    this.tvSavePixelDraw = tvSavePixelDraw;
  }
}
