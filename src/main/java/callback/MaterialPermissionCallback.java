package callback;

import flc.ast.activity.PixelDrawRetActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Saves the result screen's colour materials once storage access is granted.
 */
public class MaterialPermissionCallback extends StkPermissionHelper.ACallback {
    private final PixelDrawRetActivity mActivity;

    public MaterialPermissionCallback(PixelDrawRetActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onGranted() {
        PixelDrawRetActivity.doSaveDrawMaterial(mActivity);
    }
}
