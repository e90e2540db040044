package app.zenrono.blockcontrol;

import k9.i0_2;

import z9.a_2;
import z9.k_2;

public final class DurationPickerAction implements a_2 {
    public final int durationIndex;
    public final k_2 onDurationPicked;

    public DurationPickerAction(int durationIndex, k_2 onDurationPicked) {
        this.durationIndex = durationIndex;
        this.onDurationPicked = onDurationPicked;
    }

    @Override
    public final Object h() {
        i0_2 unit = i0_2.a;
        // Index 0 picks 168 hours (7 × 24). Every other index, including out-of-range ones, picks
        // 720 hours (30 × 24).
        switch(this.durationIndex) {
            case 0:
                Integer weekHours = 0xA8;
                this.onDurationPicked.invoke(weekHours);
                return unit;
            default:
                Integer monthHours = 720;
                this.onDurationPicked.invoke(monthHours);
                return unit;
        }
    }
}
