/*
 * Tests the calendar fragment's plan list and the add-plan screen against the app's Room table
 * PlanBean. The fragment is hosted in a plain AppCompatActivity. Plans come in either as direct
 * DAO inserts or through the add screen. openAddScreen captures the intent started for result and
 * builds that activity, save types a name and taps save, and returnFrom hands the result back to
 * the host. Checks cover the adapter, the counter texts and the raw rows from rows(), where
 * deleted plans keep their row with isDel set.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import dao.PlanDaoImpl;
import database.AppDatabaseHolder;

import flc.ast.activity.AddPlanActivity;
import flc.ast.adapter.PlanAdapter;
import flc.ast.bean.PlanBean;
import flc.ast.fragment.CalendarFragment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class PlansTest {
    /**
     * Static, so the last simulated tap time carries across tests in this class and keeps every
     * save tap at least 1000 ms after the one before.
     */
    private static long sTapTime;
    private AppCompatActivity host;
    private CalendarFragment fragment;
    /**
     * Set by openAddScreen and used by returnFrom to match the result to the request.
     */
    private Intent addIntent;

    @Before
    public void setUp() {
        // Removes rows left by earlier tests, since the database comes from the shared
        // AppDatabaseHolder instance.
        dao().database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM PlanBean");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new CalendarFragment();
        // commitNow attaches the fragment at once, so its binding and calendar views exist before
        // the tests touch them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void addedPlanIsListedOnItsDayWithTheCounters() {
        pickDay(20);
        AddPlanActivity add = openAddScreen();
        assertEquals(date(20), add.mDataBinding.tvDate.getText().toString());
        // The add screen shows the day picked in the calendar and the time taken from its static
        // sDate.
        assertEquals(new SimpleDateFormat("HH:mm").format(AddPlanActivity.sDate), add.mDataBinding.tvTime.getText().toString());
        save(add, "Walk");
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
        returnFrom(add);

        assertEquals("Walk", adapter().getItem(0).getName());
        // A fresh plan is stored neither selected nor deleted.
        assertEquals("Walk:" + date(20) + ":0:0;", rows());
        waitForCounters(1, 0);
    }

    @Test
    public void checkAndDeleteAreStored() {
        insert("Read", date(20));
        pickDay(20);
        fragment.mDataBinding.ivMyPlan.performClick();
        // The my-plan button puts the list into select mode, which shows the check and delete
        // controls used below.
        assertTrue(adapter().selectMode);

        tapInRow(R.id.ivPlanCheck);
        assertEquals("Read:" + date(20) + ":1:0;", rows());
        waitForCounters(1, 1);
        tapInRow(R.id.ivPlanDel);
        // Deleting keeps the row and sets isDel to 1. The plan leaves the list, select mode ends
        // once the list is empty, and both counters drop to 0.
        assertEquals("Read:" + date(20) + ":1:1;", rows());
        assertTrue(adapter().getData().isEmpty());
        assertFalse(adapter().selectMode);
        waitForCounters(0, 0);
    }

    @Test
    public void emptyNameStoresNothing() {
        AddPlanActivity add = openAddScreen();
        // A name of blanks counts as empty: the screen stays open, no row is written and the
        // plan_tip toast appears.
        save(add, "  ");
        assertFalse(add.isFinishing());
        assertEquals("", rows());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(add.getString(R.string.plan_tip), toast.getText().toString());
    }

    @Test
    public void deletedPlansStayOffTheDayAfterAReload() {
        insert("A", date(20));
        insert("B", date(20));
        pickDay(20);
        fragment.mDataBinding.ivMyPlan.performClick();
        tapInRow(R.id.ivPlanDel);
        // Moving to another day and back reloads day 20 from the table, so only the undeleted B is
        // listed.
        pickDay(21);
        pickDay(20);
        assertEquals(1, adapter().getData().size());
        assertEquals("B", adapter().getItem(0).getName());
    }

    @Test
    public void planCheckedRightAfterItWasAddedIsStoredSelected() {
        pickDay(20);
        AddPlanActivity add = openAddScreen();
        save(add, "Swim");
        returnFrom(add);
        // The item added through the add screen can be checked at once, and the check reaches its
        // stored row.
        tapInRow(R.id.ivPlanCheck);
        assertEquals("Swim:" + date(20) + ":1:0;", rows());
    }

    @Test
    public void dayUnderTenListsItsPlans() {
        // A single-digit day. Stored dates are zero-padded by yyyy-MM-dd, as in 2024-01-05, so the
        // reload must still match them.
        pickDay(5);
        AddPlanActivity add = openAddScreen();
        save(add, "Early");
        returnFrom(add);
        pickDay(6);
        pickDay(5);
        assertEquals("Early", adapter().getItem(0).getName());
    }

    private static PlanDaoImpl dao() {
        // The cast to PlanDaoImpl exposes its database and insertionAdapter fields, which the
        // helpers use to bypass the UI.
        return (PlanDaoImpl) AppDatabaseHolder.getInstance().database.getPlanDao();
    }

    private static void insert(String name, String date) {
        PlanBean bean = new PlanBean();
        bean.setName(name);
        bean.setDate(date);
        bean.setTime("09:00");
        // Inserts straight through Room with a fixed 09:00 time, skipping the add screen.
        dao().insertionAdapter.insert(bean);
    }

    /** Every stored row as name:date:isSelected:isDel; */
    private static String rows() {
        StringBuilder rows = new StringBuilder();
        // Ordering by id gives insertion order, so the expected strings list plans in the order
        // they were added.
        try (Cursor c = dao().database.query("SELECT name, date, isSelected, isDel FROM PlanBean ORDER BY id", null)) {
            while (c.moveToNext()) {
                rows.append(c.getString(0)).append(':').append(c.getString(1)).append(':')
                        .append(c.getInt(2)).append(':').append(c.getInt(3)).append(';');
            }
        }
        return rows.toString();
    }

    private static String date(int day) {
        // The given day of the current month, in the same yyyy-MM-dd form the app stores.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private PlanAdapter adapter() {
        return (PlanAdapter) fragment.mDataBinding.rvPlan.getAdapter();
    }

    private void pickDay(int day) {
        find(fragment.mDataBinding.calendar, String.valueOf(day)).performClick();
    }

    /**
     * Searches depth first, checking a child's descendants before the child itself, and returns
     * the first TextView whose text equals the day, or null.
     */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child instanceof ViewGroup ? find((ViewGroup) child, text) : null;
            if (found != null) {
                return found;
            }
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private void tapInRow(int viewId) {
        RecyclerView list = fragment.mDataBinding.rvPlan;
        // Runs the main looper for 100 ms so the list lays out its rows after a data change before
        // row 0 is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
    }

    /**
     * Waits until both counter texts equal the formatted count strings, since the counters update
     * after the list loads.
     */
    private void waitForCounters(int plans, int selected) {
        TestUtil.waitFor(() -> host.getString(R.string.string_today_plan_count, plans)
                .equals(fragment.mDataBinding.tvPlanCount.getText().toString())
                && host.getString(R.string.string_selected_plan_count, selected)
                .equals(fragment.mDataBinding.tvSelectedCount.getText().toString()));
    }

    private AddPlanActivity openAddScreen() {
        fragment.mDataBinding.ivAdd.performClick();
        // The add button starts AddPlanActivity for a result. Its intent is kept for returnFrom
        // and also used to build the screen.
        addIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddPlanActivity.class, addIntent).setup().get();
    }

    /** Types the name and taps save, past FastClickUtil's interval since any earlier tap. */
    private static void save(AddPlanActivity add, String name) {
        add.mDataBinding.etName.setText(name);
        // With a previous tap at 5000 and a clock at 5200, the tap is put at 6000. With a clock at
        // 9000, it is put at 9000.
        sTapTime = Math.max(sTapTime + 1000, System.currentTimeMillis());
        SystemClock.setCurrentTimeMillis(sTapTime);
        add.mDataBinding.flSave.performClick();
    }

    private void returnFrom(AddPlanActivity add) {
        // Delivers the add screen's result code with no data, as the host's onActivityResult would
        // receive it.
        shadowOf(host).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
    }
}
