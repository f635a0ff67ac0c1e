// Stand-in for the maker's SDK view (not served): a SeekBar from -max/2 to max/2 that reports its
// position and value when a drag ends.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class StkCenterSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private OnFinishedListener mListener;

    public interface OnFinishedListener {
        void onFinished(int index, int progress);
    }

    public StkCenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgress(getMax() / 2);
        setOnSeekBarChangeListener(this);
    }

    public int getMinProgress() {
        return -getMax() / 2;
    }

    public int getMaxProgress() {
        return getMax() / 2;
    }

    public void OnSeekBarFinishedListener(OnFinishedListener listener) {
        mListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mListener.onFinished(getProgress(), getProgress() + getMinProgress());
    }
}
