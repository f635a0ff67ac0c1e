/*
 * Shows a finished pixel drawing received through the static sRetInfo, with toggles for grid lines
 * and colour numbers, a three-column list of the colour materials, and a tip giving the grid as
 * columns x rows. Share writes the drawn bitmap to a fixed JPEG in the cache and opens a share
 * intent. Each save button first requests a storage permission with its own callback object; the
 * static doSave methods give those callbacks a way to run the private save methods, which capture
 * a bitmap and hand it to a task run through RxUtil behind a progress dialog. Close goes to
 * activityWhenClose, or to the app's launch intent, with clear-top.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pixeldraw.lib.ui.PixelDrawMaterialAdapter;
import com.stark.pixeldraw.lib.view.PixelColorMaterial;
import com.stark.pixeldraw.lib.view.PixelDrawRetInfo;

import flc.ast.R;
import flc.ast.databinding.ActivityPixelDrawRetBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import callback.MaterialPermissionCallback;
import callback.SaveDrawRetTask;
import callback.SaveDrawMaterialTask;
import callback.RetPermissionCallback;

public class PixelDrawRetActivity extends BaseNoModelActivity<ActivityPixelDrawRetBinding> {
    /**
     * Set by start before launch; initView reads it without a null check, so launching this screen
     * any other way fails.
     */
    private static PixelDrawRetInfo sRetInfo;
    // 全局，场景不同，处理不同Activity

    public static Class<? extends Activity> activityWhenClose;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_pixel_draw_ret;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setOnClickListener(view -> onBackClick(view));
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);

        // Each checkbox is set from the view's current state before its listener is attached, so
        // this initial setChecked triggers no callback.
        mDataBinding.ckShowGrid.setChecked(mDataBinding.pixelDrawView.isShowGridLine());
        mDataBinding.ckShowGrid.setOnCheckedChangeListener((buttonView, isChecked) -> onGridLineToggled(buttonView, isChecked));
        mDataBinding.ckShowColorNum.setChecked(mDataBinding.pixelDrawView.isShowColorNum());
        mDataBinding.ckShowColorNum.setOnCheckedChangeListener((buttonView, isChecked) -> onColorNumToggled(buttonView, isChecked));
        mDataBinding.pixelDrawView.setPixelDrawRetInfo(sRetInfo);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mDataBinding.rvColorMaterial.setLayoutManager(gridLayoutManager);
        StkProviderMultiAdapter<PixelColorMaterial> adapter = new PixelDrawMaterialAdapter();
        adapter.setNewInstance(sRetInfo.getColorMaterialList());
        mDataBinding.rvColorMaterial.setAdapter(adapter);
        mDataBinding.materialSave.setOnClickListener(this);
        mDataBinding.resultSave.setOnClickListener(this);

        // Appends to the layout's text; rows come from integer division of the cell count by the
        // cells per row, so 1024 cells at 32 per row read "32x32".
        mDataBinding.tvSaveTip.setText(String.valueOf(mDataBinding.tvSaveTip.getText()) + sRetInfo.pixelCountOneRow + "x" + sRetInfo.pixelCells.length / sRetInfo.pixelCountOneRow);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void clickClose() {
        Intent intent;
        // When no target is set, the launch intent of this package is used instead.
        if (activityWhenClose != null) {
            intent = new Intent(this, activityWhenClose);
        } else {
            intent = IntentUtils.getLaunchAppIntent(getPackageName());
        }
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are removed; finish also removes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivClose) {
            clickClose();
        } else if (view == mDataBinding.ivShare) {
            share();
        } else if (view == mDataBinding.materialSave) {
            reqStoragePermission(new MaterialPermissionCallback(this));
        } else if (view == mDataBinding.resultSave) {
            reqStoragePermission(new RetPermissionCallback(this));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    private void onGridLineToggled(CompoundButton buttonView, boolean isChecked) {
        mDataBinding.pixelDrawView.setShowGridLine(isChecked);
    }

    private void onColorNumToggled(CompoundButton buttonView, boolean isChecked) {
        mDataBinding.pixelDrawView.setShowColorNum(isChecked);
    }

    /**
     * Falls back to the cache directory when there is no external app cache. The name is fixed, so
     * each share overwrites the previous file.
     */
    private String getShareFilePath() {
        String externalSaveDir = PathUtils.getExternalAppCachePath();
        if (TextUtils.isEmpty(externalSaveDir)) {
            externalSaveDir = Utils.getApp().getCacheDir().getAbsolutePath();
        }
        return externalSaveDir + "/pixelDraw/share.jpg";
    }

    private void share() {
        String filePath = getShareFilePath();
        // Deletes any previous file at the fixed path and creates a new one before the bitmap is
        // written.
        FileUtils.createFileByDeleteOldFile(filePath);
        Bitmap bmp = mDataBinding.pixelDrawView.getDrawRetBitmap();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        ImageUtils.save(bmp, filePath, format);
        IntentUtil.shareImage(this, "", filePath);
    }

    public static void start(Activity activity, PixelDrawRetInfo retInfo) {
        sRetInfo = retInfo;
        Intent intent = IntentUtil.getIntent(activity, PixelDrawRetActivity.class);
        activity.startActivity(intent);
    }

    // Called from the storage permission callbacks once access is granted.
    public static void doSaveDrawMaterial(PixelDrawRetActivity activity) {
        activity.saveDrawMaterial();
    }

    public static void doSaveDrawRet(PixelDrawRetActivity activity) {
        activity.saveDrawRet();
    }

    private void reqStoragePermission(StkPermissionHelper.ACallback cb) {
        // The request result goes to the given callback; saving happens only if that callback
        // calls one of the doSave methods.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.per_write_storage))
                .callback(cb)
                .request();
    }

    // 综合色素材保存
    private void saveDrawMaterial() {
        showDialog(getString(R.string.please_later));
        // Draws the colour list as it is currently laid out into one bitmap on the main thread
        // before the task starts.
        Bitmap mergedColorMaterialBmp = ImageUtils.view2Bitmap(mDataBinding.rvColorMaterial);
        RxUtil.create(new SaveDrawMaterialTask(this, mergedColorMaterialBmp));
    }

    // 绘制结果保存
    private void saveDrawRet() {
        showDialog(getString(R.string.please_later));
        // The bitmap is taken from the view now, so later toggles of grid lines or colour numbers
        // do not affect this save.
        Bitmap drawRetBitmap = mDataBinding.pixelDrawView.getDrawRetBitmap();
        RxUtil.create(new SaveDrawRetTask(this, drawRetBitmap));
    }
}
