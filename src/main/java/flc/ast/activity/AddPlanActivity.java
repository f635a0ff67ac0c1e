/*
 * Creates a plan entry from a name the user types and a date and time chosen on a picker embedded
 * in the screen. The starting moment comes from the static sDate, which fills the two text views
 * and positions the picker. Each later picker selection rewrites those views through refreshTime.
 * On save, the name and the displayed date and time strings go into a PlanBean, which is inserted
 * through the plan DAO inside a database transaction and handed to CalendarFragment through a
 * static field, and the activity finishes with RESULT_OK.
 */
package flc.ast.activity;

import dao.PlanDaoImpl;

import android.text.TextUtils;
import android.view.View;

import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.PlanBean;
import flc.ast.databinding.ActivityAddPlanBinding;
import flc.ast.fragment.CalendarFragment;

import pickeroptions.TimePickerOptions;

import pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import wheelstyle.WrapStyle;

import stark.common.basic.utils.FastClickUtil;

import database.AppDatabaseHolder;
import database.PlanDao;

public class AddPlanActivity extends BaseAc<ActivityAddPlanBinding> {

    private PlanDao mPlanDao;
    /**
     * Must be set before this activity starts, because initData and initTimePicker both read it to
     * fill the views and position the picker.
     */
    public static Date sDate;

    @Override
    public int onCreate() {
        return R.layout.activity_add_plan;
    }

    @Override
    public void initData() {
        mPlanDao = AppDatabaseHolder.getInstance().database.getPlanDao();
        refreshTime(sDate);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.flSave.setOnClickListener(this);
        initTimePicker();
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil judges too close to a previous one are dropped.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.flBack) {
            onBackPressed();
        } else {
            // Other views, flSave among them, go to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.flSave) {
            String content = mDataBinding.etName.getText().toString().trim();
            // A blank or whitespace-only name stops the save with a hint, and nothing is stored.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.plan_tip);
                return;
            }

            PlanBean bean = new PlanBean();
            bean.setName(content);
            // Date and time are stored as the text currently shown, so they match whatever
            // refreshTime last wrote.
            bean.setDate(mDataBinding.tvDate.getText().toString());
            bean.setTime(mDataBinding.tvTime.getText().toString());
            // The insert runs through the DAO implementation's own database and insertion adapter.
            // setTransactionSuccessful is reached only if the insert does not throw, so
            // endTransaction in the finally block commits on success and rolls back otherwise.
            PlanDaoImpl planDaoImpl = (PlanDaoImpl) mPlanDao;
            RoomDatabase database = planDaoImpl.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // The generated row id comes back as a long and is narrowed to int before it is
                // stored on the bean.
                bean.setId((int) planDaoImpl.insertionAdapter.insertAndReturnId(bean));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Exposes the saved plan, id included, to the calendar screen through a static field
            // before the result is delivered.
            CalendarFragment.sPlanBean = bean;

            setResult(RESULT_OK);
            finish();
        }
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(sDate);
        //时间选择器
        TimePickerOptions timePickerBuilder = new TimePickerOptions();
        // Several options are assigned twice. The later values for type, isCenterLabel, the colors
        // and isCyclic are the ones in place when the TimePickerView is built at the end.
        timePickerBuilder.type = new boolean[]{true, true, true, false, false, false};
        timePickerBuilder.isCenterLabel = false;
        timePickerBuilder.textColorOut = 0xffA8A8A8;
        timePickerBuilder.textColorCenter = 0xff2A2A2A;
        timePickerBuilder.isCyclic = true;
        timePickerBuilder.itemsVisibleCount = 9;
        timePickerBuilder.context = this;
        timePickerBuilder.config = (date, v) -> {
        };
        // Each selection is reformatted into the date and time text views, which is what save
        // reads.
        timePickerBuilder.listener = date -> refreshTime(date);

        timePickerBuilder.layoutResId = R.layout.dialog_calendar_fancy;
        timePickerBuilder.dayConfig = v -> {
        };

        timePickerBuilder.type = new boolean[]{false, true, true, true, true, false};
        timePickerBuilder.wrapStyle = WrapStyle.WRAP;
        timePickerBuilder.isCenterLabel = true;
        timePickerBuilder.calendar = selectedDate;
        timePickerBuilder.textColorCenter = 0xff7E6300;
        timePickerBuilder.textColorOut = 0xffBEBCBC;
        // Setting a container makes the picker live inside flPicker instead of a separate dialog.
        timePickerBuilder.container = mDataBinding.flPicker;
        timePickerBuilder.isCyclic = false;
        TimePickerView timePickerView = new TimePickerView(timePickerBuilder);

        //返回键不关闭，直接内嵌显示到容器中
        View rootView = timePickerView.rootView;
        rootView.setFocusable(false);
        rootView.setFocusableInTouchMode(false);
        rootView.setOnKeyListener(null);
        // Adds the view only once, since a view that already has a parent cannot be added to
        // another container.
        if (rootView.getParent() == null && !timePickerView.isShowing) {
            timePickerView.isShowing = true;
            timePickerBuilder.container.addView(rootView);
            timePickerView.contentContainer.startAnimation(timePickerView.inAnim);
            rootView.requestFocus();
        }
    }

    /**
     * One Date fills both views, the date part in one and the clock part in the other.
     */
    private void refreshTime(Date date) {
        mDataBinding.tvDate.setText(TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date));
        mDataBinding.tvTime.setText(TimeUtils.getSafeDateFormat("HH:mm").format(date));
    }
}
