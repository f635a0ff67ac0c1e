// Stand-in for the ncalendar month view (not served): a month of day cells, "<" and ">" to the
// months around it; it starts on today and reports each picked day to its listener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

public class MonthCalendar extends LinearLayout {

    public interface OnCalendarChangedListener {
        void onCalendarChange(MonthCalendar calendar);
    }

    private final Calendar mSelected = Calendar.getInstance();
    private final TextView mTitle = cell("", null);
    private final GridLayout mDays = new GridLayout(getContext());
    private OnCalendarChangedListener mListener;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cell("<", v -> flip(-1)));
        bar.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(cell(">", v -> flip(1)));
        addView(bar);
        mDays.setColumnCount(7);
        addView(mDays);
        showMonth();
    }

    /** Also reports the day shown now (today at first), as a pick. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
        select(mSelected.get(Calendar.DAY_OF_MONTH));
    }

    /** The picked day, at the time of day the calendar was made. */
    public Date getSelectedCalendar() {
        return mSelected.getTime();
    }

    private void flip(int months) {
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.add(Calendar.MONTH, months);
        select(Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void select(int day) {
        mSelected.set(Calendar.DAY_OF_MONTH, day);
        showMonth();
        if (mListener != null) {
            mListener.onCalendarChange(this);
        }
    }

    private void showMonth() {
        mTitle.setText(String.format("%tY-%<tm", mSelected));
        mDays.removeAllViews();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        int firstDay = mSelected.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            addCell(cell(weekdays[(firstDay - 1 + i) % 7 + 1], null));
        }
        Calendar first = (Calendar) mSelected.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = (first.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7; i > 0; i--) {
            addCell(cell("", null));
        }
        for (int day = 1; day <= mSelected.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            final int d = day;
            TextView cell = cell(String.valueOf(day), v -> select(d));
            if (day == mSelected.get(Calendar.DAY_OF_MONTH)) {
                cell.setBackgroundColor(0xFFFFD54F);
            }
            addCell(cell);
        }
    }

    private void addCell(View cell) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        mDays.addView(cell, params);
    }

    private TextView cell(String text, View.OnClickListener listener) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 8, 0, 8);
        cell.setOnClickListener(listener);
        return cell;
    }
}
