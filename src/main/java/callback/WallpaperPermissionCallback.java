/*
 * Links the permission helper to WallpaperActivity. Only a grant is handled: it calls the
 * activity's static startDownload.
 */
package callback;

import flc.ast.activity.WallpaperActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Starts the public download once storage access is granted.
 */
public class WallpaperPermissionCallback extends StkPermissionHelper.ACallback {
    private final WallpaperActivity mActivity;

    public WallpaperPermissionCallback(WallpaperActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onGranted() {
        WallpaperActivity.startDownload(mActivity);
    }
}
