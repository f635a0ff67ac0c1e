/*
 * Shows a wallpaper image loaded from the static sBean URL and offers two ways to fetch it through
 * Downloader, both reporting to the same DownloadCallback. tvWallpaperSetMo sets mIsSet to true
 * and downloads at once without saving to public storage. tvWallpaperSet sets mIsSet to false and
 * first requests a permission, whose callback can start the public-storage download through
 * startDownload. mIsSet records which of the two was requested last and is exposed to the
 * callbacks through isSet.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperBinding;

import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

import callback.WallpaperPermissionCallback;
import callback.DownloadCallback;

public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Must be set before launch; initData and both download paths read it without a null check.
     */
    public static StkResBean sBean;

    private boolean mIsSet;

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Built when the instance is created and shared by both download paths, so it cannot tell them
     * apart without isSet.
     */
    private final Downloader.ICallback mCallback = new DownloadCallback(this);

    // Accessors used by the permission and download callbacks.
    public static boolean isSet(WallpaperActivity activity) {
        return activity.mIsSet;
    }

    public static void startDownload(WallpaperActivity activity) {
        activity.download();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        mDataBinding.ivWallpaperBack.setOnClickListener(view -> onBackClick(view));
        mDataBinding.tvWallpaperSet.setOnClickListener(this);
        mDataBinding.tvWallpaperDo.setOnClickListener(this);
        mDataBinding.tvWallpaperSetMo.setOnClickListener(this);
        mDataBinding.tvWallpaperDownMo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.ivWallpaper);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvWallpaperSet:
                mIsSet = false;
                checkPermissions();
                break;
            case R.id.tvWallpaperDownMo:
                // tvWallpaperDownMo shows the two action buttons and hides itself, and
                // tvWallpaperDo reverses that; INVISIBLE keeps each view's space in the layout.
                mDataBinding.tvWallpaperDo.setVisibility(View.VISIBLE);
                mDataBinding.tvWallpaperSetMo.setVisibility(View.VISIBLE);
                mDataBinding.tvWallpaperDownMo.setVisibility(View.INVISIBLE);
                break;
            case R.id.tvWallpaperSetMo:
                mIsSet = true;
                saveToPrivate();
                break;
            case R.id.tvWallpaperDo:
                mDataBinding.tvWallpaperDo.setVisibility(View.INVISIBLE);
                mDataBinding.tvWallpaperSetMo.setVisibility(View.INVISIBLE);
                mDataBinding.tvWallpaperDownMo.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.per_access_file)).callback(new WallpaperPermissionCallback(this)).request();
    }

    private void saveToPrivate() {
        showDialog(getString(R.string.code_already));
        // Neither saveToPublic nor a file name is given here, unlike download, so the Downloader's
        // defaults apply.
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .start(mCallback);
    }

    private void download() {
        showDialog(getString(R.string.please_later));
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }
}
