package callback;

import flc.ast.activity.PixelDrawRetActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Saves the result screen's drawing once storage access is granted.
 */
public class RetPermissionCallback extends StkPermissionHelper.ACallback {
    private final PixelDrawRetActivity mActivity;

    public RetPermissionCallback(PixelDrawRetActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onGranted() {
        PixelDrawRetActivity.doSaveDrawRet(mActivity);
    }
}
