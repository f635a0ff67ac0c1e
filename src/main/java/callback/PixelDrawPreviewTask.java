/*
 * Runs through RxUtil in two steps. doBackground builds a PixelDrawRetInfo from the activity's
 * bitmap using the chosen size, brightness, saturation and contrast. accept then gives the result
 * to the drawing view and the activity and closes the dialog.
 */
package callback;

import com.stark.pixeldraw.lib.view.PixelDrawRetInfo;

import flc.ast.activity.PixelDrawPreviewActivity;

import stark.common.basic.utils.RxUtil;

/**
 * Renders the preview off the main thread, in at most as many colours as the first render had.
 */
public class PixelDrawPreviewTask implements RxUtil.Callback<PixelDrawRetInfo> {
    private final PixelDrawPreviewActivity mActivity;
    private final int mSize;
    private final float mBright, mSaturation, mContrast;

    public PixelDrawPreviewTask(PixelDrawPreviewActivity activity, int size, float bright, float saturation,
            float contrast) {
        mActivity = activity;
        mSize = size;
        mBright = bright;
        mSaturation = saturation;
        mContrast = contrast;
    }

    @Override
    public PixelDrawRetInfo doBackground() {
        // A count of 0 means no render has happened yet. The first render then stores its own
        // palette size, which later tasks pass back in as the colour count.
        int colorCount = PixelDrawPreviewActivity.getColorCount(mActivity);
        PixelDrawRetInfo retInfo = PixelDrawRetInfo.fromBitmap(PixelDrawPreviewActivity.getBitmap(), mSize, colorCount,
                mBright, mSaturation, mContrast);
        if (colorCount == 0) {
            PixelDrawPreviewActivity.setColorCount(mActivity, retInfo.getColorMaterialList().size());
        }
        return retInfo;
    }

    @Override
    public void accept(PixelDrawRetInfo retInfo) {
        // accept runs after the background step, so the view is only touched with a finished
        // result.
        mActivity.mDataBinding.pixelDrawView.setPixelDrawRetInfo(retInfo);
        PixelDrawPreviewActivity.setPixelDrawRetInfo(mActivity, retInfo);
        mActivity.dismissDialog();
    }
}
