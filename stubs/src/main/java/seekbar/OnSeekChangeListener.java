// Stand-in for the TickSeekBar library (not served): listener of TickSeekBar (imported by the app as seekbar.OnSeekChangeListener).
package seekbar;

import com.warkiz.tickseekbar.TickSeekBar;

import seeking.SeekParams;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
