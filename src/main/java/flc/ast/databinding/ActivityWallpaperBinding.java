/*
 * Abstract data-binding holder for the wallpaper screen. The constructor only stores the views it
 * is given, and ViewDataBinding's abstract binding methods are left to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the six views passed in: back, the wallpaper and the buttons.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  public final ImageView ivWallpaperBack;

  /**
   * The wallpaper image itself, next to the back button and the action buttons.
   */
  public final ImageView ivWallpaper;

  public final ImageView tvWallpaperDo;

  public final ImageView tvWallpaperDownMo;

  public final ImageView tvWallpaperSet;

  public final TextView tvWallpaperSetMo;

  public ActivityWallpaperBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivWallpaperBack, ImageView ivWallpaper, ImageView tvWallpaperDo,
      ImageView tvWallpaperDownMo, ImageView tvWallpaperSet, TextView tvWallpaperSetMo) {
    // 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ivWallpaperBack = ivWallpaperBack;
    this.ivWallpaper = ivWallpaper;
    this.tvWallpaperDo = tvWallpaperDo;
    this.tvWallpaperDownMo = tvWallpaperDownMo;
    this.tvWallpaperSet = tvWallpaperSet;
    this.tvWallpaperSetMo = tvWallpaperSetMo;
  }
}
