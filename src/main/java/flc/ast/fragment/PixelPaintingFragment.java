/*
 * Pixel-drawing page: a three-column grid of saved records kept current by a LiveData from
 * PdDbUtil, plus buttons that open a blank canvas, start an album pick behind a permission
 * request, or open the full record history. A picked image comes back in onActivityResult, is
 * decoded to a Bitmap and is passed to the preview screen. Tapping a record reopens it in the
 * editor. initView must run first, because the LiveData observer set in initData writes into the
 * adapter that initView creates.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.PermissionCallback;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pixeldraw.lib.db.PdDbUtil;
import com.stark.pixeldraw.lib.db.PdRecord;

import flc.ast.R;
import flc.ast.activity.PixelDrawEditActivity;
import flc.ast.activity.PixelDrawPreviewActivity;
import flc.ast.activity.PixelDrawRecordActivity;
import flc.ast.adapter.PixelDrawRecordAdapter2;
import flc.ast.databinding.FragmentPixelPaintingBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PixelPaintingFragment extends BaseNoModelFragment<FragmentPixelPaintingBinding> {
    
    private PixelDrawRecordAdapter2 mRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_pixel_painting;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        // The three newest records, all that the grid shows; the query runs again after each save.
        LiveData<List<PdRecord>> liveData = PdDbUtil.getPdRecordsForLiveData(0, 3);
        // The observer is bound to this fragment's lifecycle, so updates stop when it is
        // destroyed, and each delivery replaces the grid's items.
        liveData.observe(this, pdRecords -> mRecordAdapter.setList(pdRecords));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.container);
        // Three columns, so the three records from initData fill a single row.
        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        mDataBinding.rvRecord.setLayoutManager(gridLayoutManager);
        mRecordAdapter = new PixelDrawRecordAdapter2();
        mRecordAdapter.setOnItemClickListener(this);
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setEmptyView(R.layout.view_empty);
        mDataBinding.ivCanvasSelect.setOnClickListener(this);
        mDataBinding.ivCanvas.setOnClickListener(this);
        mDataBinding.ivCanvasNew.setOnClickListener(this);
        mDataBinding.ivPixelDrawHistory.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for PermissionCallback.REQUEST_PICK is handled; other codes and
        // cancellations fall through.
        if (resultCode == Activity.RESULT_OK && requestCode == PermissionCallback.REQUEST_PICK) {
            // Reads the picked Uri's bytes and decodes them; ImageUtils returns null for bytes it
            // cannot decode, which skips the preview.
            Bitmap bmp = ImageUtils.bytes2Bitmap(UriUtils.uri2Bytes(data.getData()));
            if (bmp != null) {
                PixelDrawPreviewActivity.start(mActivity, bmp);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCanvas:
            case R.id.ivCanvasNew:
                // Both buttons open an empty square canvas: 48 × 48 = 2304 cells, each starting at
                // 0, with the row length passed alongside.
                int cellsOneRow = 48;
                PixelDrawEditActivity.start(mActivity, new int[cellsOneRow * cellsOneRow], cellsOneRow);
                break;
            case R.id.ivCanvasSelect:
                // Asks for album access with the tip string as the reason; what happens once
                // access is granted is left to PermissionCallback.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.permission_tip_album))
                    .callback(new PermissionCallback(this))
                    .request();
                break;
            case R.id.ivPixelDrawHistory:
                startActivity(PixelDrawRecordActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PdRecord pdRecord = mRecordAdapter.getItem(position);
        PixelDrawEditActivity.start(mActivity, pdRecord);
    }
}
