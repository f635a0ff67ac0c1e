// Stand-in for the picker library's options (not served): what TimePickerView is built from.
package pickeroptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

import wheelstyle.WrapStyle;

public class TimePickerOptions {

    public interface OnTimeChangedListener {
        void onTimeChanged(Date date);
    }

    public interface LayoutConfig {
        void config(Date date, View view);
    }

    public interface DayConfig {
        void config(View dayWheel);
    }

    public Context context;
    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public boolean[] type;
    public Calendar calendar;
    public int layoutResId;
    public ViewGroup container;
    public OnTimeChangedListener listener;
    public boolean isCyclic;
    /** Kept for the library's look; the plain wheels use none of these. */
    public LayoutConfig config;
    public DayConfig dayConfig;
    public boolean isCenterLabel;
    public int textColorOut;
    public int textColorCenter;
    public int itemsVisibleCount;
    public WrapStyle wrapStyle;
}
