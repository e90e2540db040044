/*
 * Zero-argument callback that passes a fixed hour count to onDurationPicked and returns Unit.
 * durationIndex 0 sends 168; any other index sends 720.
 */
package app.zenrono.blockcontrol;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DurationPickerAction implements Function0 {
    public final int durationIndex;
    public final Function1 onDurationPicked;

    public DurationPickerAction(int durationIndex, Function1 onDurationPicked) {
        this.durationIndex = durationIndex;
        this.onDurationPicked = onDurationPicked;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.durationIndex) {
            case 0:
                // 0xA8 is 168, that is 7 × 24; the default branch's 720 is 30 × 24.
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
