/*
 * An immutable value object holding everything a religious-times widget displays: location, date,
 * clock, colors, opacity, the list of times, and the countdown to the next time. The constructor
 * rejects nulls. copy builds a variant by choosing, through a bitmask, which fields come from the
 * original. equals and hashCode cover all eleven fields, and toString lists them in declaration
 * order.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public final class ReligiousTimesWidgetState {
    public final String userLocation;
    public final String date;
    public final String clock;
    public final boolean isShowAsrAndIsha;
    /**
     * equals compares this with Float.compare, so NaN equals NaN while 0.0f and -0.0f are
     * different.
     */
    public final float backgroundOpacity;
    /**
     * Both color fields are compared by reference (==) in equals, not with equals().
     */
    public final BackgroundColor backgroundColor;
    public final ThemeColor widgetFontColors;
    public final String untilTimeToTheNextReligious;
    public final int targetTimeToTheNextReligious;
    /**
     * Declared as a raw List although the constructor takes List<String>.
     */
    public final List religiousTimes;
    public final Pair<Integer, Integer> progressBarProgress;

    public ReligiousTimesWidgetState(String userLocation, String date, String clock, boolean isShowAsrAndIsha, float backgroundOpacity, BackgroundColor backgroundColor, ThemeColor widgetFontColors, String untilTimeToTheNextReligious, int targetTimeToTheNextReligious, List<String> religiousTimes, Pair<Integer, Integer> progressBarProgress) {
        // Calling getClass() on each reference argument throws NullPointerException on null, so
        // none of these fields can ever be null.
        userLocation.getClass();
        date.getClass();
        clock.getClass();
        backgroundColor.getClass();
        widgetFontColors.getClass();
        untilTimeToTheNextReligious.getClass();
        religiousTimes.getClass();
        progressBarProgress.getClass();
        this.userLocation = userLocation;
        this.date = date;
        this.clock = clock;
        this.isShowAsrAndIsha = isShowAsrAndIsha;
        this.backgroundOpacity = backgroundOpacity;
        this.backgroundColor = backgroundColor;
        this.widgetFontColors = widgetFontColors;
        this.untilTimeToTheNextReligious = untilTimeToTheNextReligious;
        this.targetTimeToTheNextReligious = targetTimeToTheNextReligious;
        this.religiousTimes = religiousTimes;
        this.progressBarProgress = progressBarProgress;
    }

    /**
     * A set bit keeps the original's field; a clear bit takes the argument. The bits are 1 for
     * location, 8 for the flag, 16 for opacity, 32 for background, 64 for font colors, 128 for the
     * countdown text and 256 for the target. Date, clock, times and progress are always kept.
     * Example: mask 495 (511 minus 16) changes only opacity, so copy(s, null, false, 0.5f, null,
     * null, null, 0, 495) returns s with opacity 0.5.
     */
    public static ReligiousTimesWidgetState copy(ReligiousTimesWidgetState religiousTimesWidgetState, String newUserLocation, boolean newIsShowAsrAndIsha, float newBackgroundOpacity, BackgroundColor backgroundColor, ThemeColor themeColor, String newUntilTimeToTheNextReligious, int newTargetTimeToTheNextReligious, int mask) {
        String userLocation = (mask & 1) != 0 ? religiousTimesWidgetState.userLocation : newUserLocation;
        String date = religiousTimesWidgetState.date;
        String clock = religiousTimesWidgetState.clock;
        boolean isShowAsrAndIsha = (mask & 8) != 0 ? religiousTimesWidgetState.isShowAsrAndIsha : newIsShowAsrAndIsha;
        float backgroundOpacity = (mask & 16) != 0 ? religiousTimesWidgetState.backgroundOpacity : newBackgroundOpacity;
        BackgroundColor backgroundColor2 = (mask & 32) != 0 ? religiousTimesWidgetState.backgroundColor : backgroundColor;
        ThemeColor themeColor2 = (mask & 64) != 0 ? religiousTimesWidgetState.widgetFontColors : themeColor;
        String untilTimeToTheNextReligious = (mask & 128) != 0 ? religiousTimesWidgetState.untilTimeToTheNextReligious : newUntilTimeToTheNextReligious;
        int targetTimeToTheNextReligious = (mask & 256) != 0 ? religiousTimesWidgetState.targetTimeToTheNextReligious : newTargetTimeToTheNextReligious;
        List list = religiousTimesWidgetState.religiousTimes;
        Pair<Integer, Integer> paymentResult = religiousTimesWidgetState.progressBarProgress;
        // When their mask bits are clear, the two colors come from the arguments, so a null passed
        // there throws here.
        backgroundColor2.getClass();
        themeColor2.getClass();
        return new ReligiousTimesWidgetState(userLocation, date, clock, isShowAsrAndIsha, backgroundOpacity, backgroundColor2, themeColor2, untilTimeToTheNextReligious, targetTimeToTheNextReligious, list, paymentResult);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReligiousTimesWidgetState)) {
            return false;
        }
        ReligiousTimesWidgetState religiousTimesWidgetState = (ReligiousTimesWidgetState) other;
        // Every field must match. Strings and the list use equals, the colors use identity, and
        // the primitives use direct comparison.
        return this.userLocation.equals(religiousTimesWidgetState.userLocation) && this.date.equals(religiousTimesWidgetState.date) && this.clock.equals(religiousTimesWidgetState.clock) && this.isShowAsrAndIsha == religiousTimesWidgetState.isShowAsrAndIsha && Float.compare(this.backgroundOpacity, religiousTimesWidgetState.backgroundOpacity) == 0 && this.backgroundColor == religiousTimesWidgetState.backgroundColor && this.widgetFontColors == religiousTimesWidgetState.widgetFontColors && this.untilTimeToTheNextReligious.equals(religiousTimesWidgetState.untilTimeToTheNextReligious) && this.targetTimeToTheNextReligious == religiousTimesWidgetState.targetTimeToTheNextReligious && this.religiousTimes.equals(religiousTimesWidgetState.religiousTimes) && this.progressBarProgress.equals(religiousTimesWidgetState.progressBarProgress);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. The boolean adds 1231 for
        // true and 1237 for false, as Boolean.hashCode does.
        int combineHash = (StringUtils.combineHash(StringUtils.combineHash(this.userLocation.hashCode() * 31, 31, this.date), 31, this.clock) + (this.isShowAsrAndIsha ? 1231 : 1237)) * 31;
        return this.progressBarProgress.hashCode() + CommonUtils.hashListTimes(this.religiousTimes, (StringUtils.combineHash((this.widgetFontColors.hashCode() + ((this.backgroundColor.hashCode() + ((Float.floatToIntBits(this.backgroundOpacity) + combineHash) * 31)) * 31)) * 31, 31, this.untilTimeToTheNextReligious) + this.targetTimeToTheNextReligious) * 31, 31);
    }

    @Override
    public final String toString() {
        // The first five pieces come from buildFive; the remaining fields are appended by hand in
        // the same order as the constructor.
        StringBuilder sNewVideoUrl = ViewUtils2.buildFive("ReligiousTimesWidgetState(userLocation=", this.userLocation, ", date=", this.date, ", clock=");
        sNewVideoUrl.append(this.clock);
        sNewVideoUrl.append(", isShowAsrAndIsha=");
        sNewVideoUrl.append(this.isShowAsrAndIsha);
        sNewVideoUrl.append(", backgroundOpacity=");
        sNewVideoUrl.append(this.backgroundOpacity);
        sNewVideoUrl.append(", backgroundColor=");
        sNewVideoUrl.append(this.backgroundColor);
        sNewVideoUrl.append(", widgetFontColors=");
        sNewVideoUrl.append(this.widgetFontColors);
        sNewVideoUrl.append(", untilTimeToTheNextReligious=");
        sNewVideoUrl.append(this.untilTimeToTheNextReligious);
        sNewVideoUrl.append(", targetTimeToTheNextReligious=");
        sNewVideoUrl.append(this.targetTimeToTheNextReligious);
        sNewVideoUrl.append(", religiousTimes=");
        sNewVideoUrl.append(this.religiousTimes);
        sNewVideoUrl.append(", progressBarProgress=");
        sNewVideoUrl.append(this.progressBarProgress);
        sNewVideoUrl.append(")");
        return sNewVideoUrl.toString();
    }
}
