package callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PixelDrawRetActivity;

import stark.common.basic.utils.RxUtil;

/**
 * Saves a bitmap of the result screen into the gallery off the main thread, then closes the
 * screen's dialog and tells the user how it went.
 */
public class SaveDrawRetTask implements RxUtil.Callback<Boolean> {
    private final PixelDrawRetActivity mActivity;
    private final Bitmap mBitmap;

    public SaveDrawRetTask(PixelDrawRetActivity activity, Bitmap bitmap) {
        mActivity = activity;
        mBitmap = bitmap;
    }

    @Override
    public Boolean doBackground() {
        return ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.PNG) != null;
    }

    @Override
    public void accept(Boolean saved) {
        mActivity.dismissDialog();
        ToastUtils.showShort(saved ? R.string.save_success : R.string.save_failure);
    }
}
