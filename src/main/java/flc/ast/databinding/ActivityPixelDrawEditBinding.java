/*
 * Data-binding holder for the pixel editor. PixelDrawEditActivity wires ivBack, ivEraser and
 * ivSave for clicks, shows the current colour in ivColor, fills rvColor with the palette and
 * paints in pixelDrawView. The numbered image views are only held here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pixeldraw.lib.view.PixelDrawView;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the editor's views; those its layout leaves out are null.
 */
public abstract class ActivityPixelDrawEditBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView imageView2;

  public final ImageView imageView3;

  /**
   * Its selected state is on only while the eraser colour is chosen.
   */
  public final ImageView ivEraser;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  /**
   * Shows the current colour as a ColorDrawable and is left unchanged while erasing.
   */
  public final RoundImageView ivColor;

  public final ImageView imageView8;

  /**
   * Touch-enabled grid whose cells are read back when saving.
   */
  public final PixelDrawView pixelDrawView;

  /**
   * Horizontal palette strip; its positions index the editor's PALETTE.
   */
  public final RecyclerView rvColor;

  public final ImageView ivSave;

  public ActivityPixelDrawEditBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView imageView2, ImageView imageView3, ImageView ivEraser,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, RoundImageView ivColor,
      ImageView imageView8, PixelDrawView pixelDrawView, RecyclerView rvColor, ImageView ivSave) {
    // 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivEraser = ivEraser;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivColor = ivColor;
    this.imageView8 = imageView8;
    this.pixelDrawView = pixelDrawView;
    this.rvColor = rvColor;
    this.ivSave = ivSave;
  }
}
