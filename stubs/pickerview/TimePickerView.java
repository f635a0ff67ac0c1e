// Stand-in for the picker library's date-time picker (not served): fills the options' layout with
// a NumberPicker wheel for each field the options ask for and reports every change.
package pickerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import pickeroptions.TimePickerOptions;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    /** Holds contentContainer, the layout with the wheels. */
    public final ViewGroup rootView;
    public final ViewGroup contentContainer;
    public final Animation inAnim;
    public boolean isShowing;

    private final TimePickerOptions mOptions;
    private final Calendar mCalendar;
    private NumberPicker mDayWheel;

    public TimePickerView(TimePickerOptions options) {
        mOptions = options;
        mCalendar = (Calendar) options.calendar.clone();
        rootView = new FrameLayout(options.context);
        contentContainer = (ViewGroup) LayoutInflater.from(options.context).inflate(options.layoutResId, rootView, false);
        rootView.addView(contentContainer);
        inAnim = AnimationUtils.loadAnimation(options.context, android.R.anim.fade_in);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int field = i;
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setValue(mCalendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(options.isCyclic);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> change(field, newValue));
            contentContainer.addView(wheel);
            if (i == 2) {
                mDayWheel = wheel;
            }
        }
        fitDayWheel();
    }

    /** Sets one field, keeping the day within the month. */
    private void change(int field, int value) {
        int day = field == 2 ? value : mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        if (field != 2) {
            mCalendar.set(FIELDS[field], field == 1 ? value - 1 : value);
        }
        mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        fitDayWheel();
        mOptions.listener.onTimeChanged(mCalendar.getTime());
    }

    private void fitDayWheel() {
        if (mDayWheel != null) {
            mDayWheel.setMaxValue(mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            mDayWheel.setValue(mCalendar.get(Calendar.DAY_OF_MONTH));
        }
    }
}
