package callback;

import android.app.WallpaperManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import flc.ast.R;
import flc.ast.activity.WallpaperActivity;

/**
 * Ends both downloads: sets the private file as the wallpaper when WallpaperActivity.isSet, else
 * reports the public save; says so on failure; the progress dialog goes either way.
 */
public class DownloadCallback implements Downloader.ICallback {
    private final WallpaperActivity mActivity;

    public DownloadCallback(WallpaperActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onSuccess(String path) {
        if (WallpaperActivity.isSet(mActivity)) {
            try (InputStream in = new FileInputStream(path)) {
                WallpaperManager.getInstance(mActivity).setStream(in);
            } catch (IOException e) {
                onFail(e.getMessage());
                return;
            }
        }
        mActivity.dismissDialog();
        ToastUtils.showShort(WallpaperActivity.isSet(mActivity) ? R.string.wallpaper_set : R.string.wallpaper_saved);
    }

    @Override
    public void onFail(String message) {
        mActivity.dismissDialog();
        ToastUtils.showShort(R.string.wallpaper_failed, message);
    }
}
