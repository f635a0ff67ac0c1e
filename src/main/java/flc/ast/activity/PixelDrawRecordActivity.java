/*
 * Lists saved pixel drawings in a two-column grid and opens the editor for the tapped record.
 * initData observes the database's records as LiveData, and each emitted list replaces the adapter
 * contents, so the observer relies on initView having created mRecordAdapter. An empty layout is
 * shown when the list has no items.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pixeldraw.lib.db.PdDbUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PixelDrawRecordAdapter;
import flc.ast.databinding.ActivityPixelDrawRecordBinding;

public class PixelDrawRecordActivity extends BaseAc<ActivityPixelDrawRecordBinding> {
    private PixelDrawRecordAdapter mRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pixel_draw_record;
    }

    @Override
    public void initView() {
        mDataBinding.titleView.setOnClickListener(view -> onBackClick(view));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mDataBinding.rvDrawRecords.setLayoutManager(layoutManager);
        mRecordAdapter = new PixelDrawRecordAdapter();
        mRecordAdapter.setOnItemClickListener(this);
        mDataBinding.rvDrawRecords.setAdapter(mRecordAdapter);
        mRecordAdapter.setEmptyView(R.layout.item_empty);
    }

    @Override
    public void initData() {
        // Requests records from index 0 up to the count read at this moment; observing with this
        // activity ties updates to its lifecycle.
        PdDbUtil.getPdRecordsForLiveData(0, PdDbUtil.getPdRecordsCount())
                .observe(this, pdRecords -> mRecordAdapter.setList(pdRecords));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the editor on the record at the tapped position.
        PixelDrawEditActivity.start(this, mRecordAdapter.getItem(position));
    }
}
