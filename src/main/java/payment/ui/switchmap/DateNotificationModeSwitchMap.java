/*
 * Maps PlayTiming ordinals to case numbers 1 to 3; other constants keep 0.
 */
package payment.ui.switchmap;

import playback.PlayTiming;

// Maps enum ordinals to switch case indexes.
public abstract class DateNotificationModeSwitchMap {

    /**
     * Allocated in the field initializer, which runs before the static block fills it; each try
     * skips a constant missing at run time.
     */
    public static final int[] $SwitchMap$playback$PlayTiming = new int[PlayTiming.values().length];

    static {
        try {
            $SwitchMap$playback$PlayTiming[PlayTiming.ON_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$playback$PlayTiming[PlayTiming.NOT_PLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$playback$PlayTiming[PlayTiming.WITH_DELAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
