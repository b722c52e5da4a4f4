package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class NotificationConfigurationsWithoutBackground {
    public final int dateTextColor;
    public final int dayNumberBackgroundColor;
    public final int dayNumberColor;

    // Colours whose bit is set in the mask fall back to 0.
    public NotificationConfigurationsWithoutBackground(int dateTextColor, int dayNumberColor, int dayNumberBackgroundColor, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, giving (0, dayNumberColor, 0).
        this((mask & 1) != 0 ? 0 : dateTextColor, (mask & 2) != 0 ? 0 : dayNumberColor, (mask & 4) != 0 ? 0 : dayNumberBackgroundColor);
    }

    public NotificationConfigurationsWithoutBackground(int dateTextColor, int dayNumberColor, int dayNumberBackgroundColor) {
        this.dateTextColor = dateTextColor;
        this.dayNumberColor = dayNumberColor;
        this.dayNumberBackgroundColor = dayNumberBackgroundColor;
    }

    public NotificationConfigurationsWithoutBackground() {
        // Mask 7 sets all three bits, so every colour is 0.
        this(0, 0, 0, 7, null);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the type must match and all three colours
        // must be equal.
        if (this != other) {
            if (!(other instanceof NotificationConfigurationsWithoutBackground)) {
                return false;
            }
            NotificationConfigurationsWithoutBackground notificationConfigurationsWithoutBackground = (NotificationConfigurationsWithoutBackground) other;
            return this.dateTextColor == notificationConfigurationsWithoutBackground.dateTextColor && this.dayNumberColor == notificationConfigurationsWithoutBackground.dayNumberColor && this.dayNumberBackgroundColor == notificationConfigurationsWithoutBackground.dayNumberBackgroundColor;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: colours (1, 2, 3) give (1*31 + 2)*31 + 3 = 1026.
        return (((this.dateTextColor * 31) + this.dayNumberColor) * 31) + this.dayNumberBackgroundColor;
    }

    @Override
    public final String toString() {
        // Builds the text through StringUtils from the three labels and values, then appends a
        // closing parenthesis.
        return StringUtils.appendAndBuild(this.dayNumberBackgroundColor, ")", StringUtils.startBuilder(this.dateTextColor,
                "NotificationConfigurationsWithoutBackground(dateTextColor=", ", dayNumberColor=", this.dayNumberColor,
                ", dayNumberBackgroundColor="));
    }
}
