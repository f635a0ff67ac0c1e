/*
 * Calendar page that lists the non-deleted plans of the picked day and shows two live counts.
 * initView must run before initData, because initData reads the DAO that initView fetches. The
 * calendar listener turns each picked date into a "yyyy-MM-dd" string, and loadData replaces the
 * list with that day's rows. Deleting or checking a row changes its PlanBean and writes it back
 * through updatePlan, and that write to planbean makes both count LiveData requery. Adding a plan
 * passes the picked date to AddPlanActivity through its static sDate, and the static sPlanBean is
 * appended when the result returns.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dao.PlanDaoImpl;

import database.AppDatabaseHolder;
import database.PlanCountQuery;
import database.PlanDao;

import flc.ast.R;
import flc.ast.activity.AddPlanActivity;
import flc.ast.adapter.PlanAdapter;
import flc.ast.bean.PlanBean;
import flc.ast.databinding.FragmentCalendarBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {
    
    /**
     * Only read here, when an add result with request code 300 comes back; it is appended as is,
     * so it must hold the new plan by then.
     */
    public static PlanBean sPlanBean=null;
    private PlanAdapter mPlanAdapter;
    private PlanDao mPlanDao;
    /**
     * Selected calendar day; it stays null until the calendar listener first fires, and it is
     * passed on as is to AddPlanActivity.
     */
    private Date mDate;

    /**
     * Fed by the LiveData over all non-deleted plans, whatever their date.
     */
    private void setTodayCount(Integer count) {
        mDataBinding.tvPlanCount.setText(getString(R.string.string_today_plan_count, count));
    }

    private void setSelectedCount(Integer count) {
        mDataBinding.tvSelectedCount.setText(getString(R.string.string_selected_plan_count, count));
    }

    // Plans of the given date that are not deleted
    private void loadData(String date) {
        // Casts to PlanDaoImpl to reach its database and run the query directly on the calling
        // thread; it throws ClassCastException if the DAO is another implementation.
        PlanDaoImpl planDao = (PlanDaoImpl) mPlanDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM planbean WHERE date =? AND isDel = 0", 1);
        // A null date binds SQL NULL, and date = NULL matches no row, so the list comes back
        // empty.
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        RoomDatabase database = planDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<PlanBean> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isDelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDel");
            int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PlanBean bean = new PlanBean();
                bean.setId(cursor.getInt(idIndex));
                bean.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                bean.setDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
                bean.setTime(cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex));
                // Booleans are stored as integers: any nonzero value reads as true, and 0 reads as
                // false.
                bean.setDel(cursor.getInt(isDelIndex) != 0);
                bean.setSelected(cursor.getInt(isSelectedIndex) != 0);
                list.add(bean);
            }
        } finally {
            // The finally block closes the cursor and returns the pooled query even when
            // getColumnIndexOrThrow throws on a missing column.
            cursor.close();
            query.release();
        }
        mPlanAdapter.setList(list);
    }
    
    
    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        PlanDaoImpl planDao = (PlanDaoImpl) mPlanDao;
        // Counts every non-deleted plan, whatever its date; the LiveData reruns the query each
        // time planbean is invalidated and delivers the number to setTodayCount while this
        // fragment's lifecycle is active.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM planbean WHERE isDel = 0", 0);
        planDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"planbean"}, false, new PlanCountQuery(planDao, countQuery))
                .observe(this, count -> setTodayCount(count));
        // The WHERE clauses leave deleted rows out and limit the second count to selected rows.
        RoomSQLiteQuery selectedQuery = RoomSQLiteQuery.acquire("SELECT COUNT(isSelected) FROM planbean WHERE isSelected = 1 AND isDel = 0", 0);
        planDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"planbean"}, false, new PlanCountQuery(planDao, selectedQuery))
                .observe(this, count -> setSelectedCount(count));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
        // Fetches the DAO from the shared database holder; both initData and loadData need it set.
        mPlanDao = AppDatabaseHolder.getInstance().database.getPlanDao();
        mDataBinding.rvPlan.setLayoutManager(new LinearLayoutManager(mContext));
        mPlanAdapter = new PlanAdapter();
        mDataBinding.rvPlan.setAdapter(mPlanAdapter);
        // With no rows the empty layout shows, and hasEmptyView then tells the select toggle and
        // the delete branch below that the list is empty.
        mPlanAdapter.setEmptyView(R.layout.view_empty);
        mPlanAdapter.addChildClickViewIds(R.id.ivPlanCheck, R.id.ivPlanDel);
        mPlanAdapter.setOnItemChildClickListener(this);

        mDataBinding.calendar.setOnCalendarChangedListener(calendar -> {
            mDate = calendar.getSelectedCalendar();
            // The "yyyy-MM-dd" form of AddPlanActivity's stored date label ("2026-03-05").
            String wantDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(mDate);
            loadData(wantDate);
        });

        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivMyPlan.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code that the ivAdd click uses to start AddPlanActivity; a cancelled
        // result adds nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            mPlanAdapter.addData(sPlanBean);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                AddPlanActivity.sDate = mDate;
                startActivityForResult(new Intent(mContext, AddPlanActivity.class), 300);
                break;
            case R.id.ivMyPlan:
                // With no plans there is nothing to select, so the toggle is ignored.
                if (mPlanAdapter.hasEmptyView()) return;
                mPlanAdapter.selectMode = !mPlanAdapter.selectMode;
                // Every row rebinds so the adapter can draw it in the new mode.
                mPlanAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PlanBean planBean = mPlanAdapter.getItem(position);

        switch (view.getId()){
            case R.id.ivPlanDel:
                // A row is soft-deleted only once: isDel is set and persisted, and from then on
                // loadData and both counts skip it.
                if (!planBean.isDel()){
                    planBean.setDel(true);
                    mPlanAdapter.removeAt(position);
                    // Removing the last row brings up the empty view, so select mode is switched
                    // off to match.
                    if (mPlanAdapter.hasEmptyView()){
                        mPlanAdapter.selectMode = false;
                        mPlanAdapter.notifyDataSetChanged();
                    }
                    mPlanDao.updatePlan(planBean);
                }
                break;
            case R.id.ivPlanCheck:
                // Checking is one-way: an already selected plan is left alone, so a second tap
                // neither unselects it nor writes again.
                if (!planBean.isSelected()){
                    planBean.setSelected(true);
                    mPlanAdapter.notifyItemChanged(position);
                    mPlanDao.updatePlan(planBean);
                }
                break;
        }
    }
}
