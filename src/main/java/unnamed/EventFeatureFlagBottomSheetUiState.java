/*
 * Immutable value holder for a bottom sheet's title, description, icon URL, display format, button
 * list and close flag, with equals, hashCode and toString built from all six fields. The
 * no-argument constructor and the bitmask constructor fill omitted fields with defaults: null for
 * the three strings and the list, FeatureFormat.TEXT for the format, and false for the close flag.
 * The format is the only field that cannot be null, because the main constructor dereferences it
 * before assigning anything.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.prilavel.account.data.model.profile.EventFeatureButtons;

import java.util.List;

public final class EventFeatureFlagBottomSheetUiState {
    public final List<EventFeatureButtons> buttons;
    public final boolean closeBottomSheet;
    public final String description;

    public final FeatureFormat format;

    public final String iconUrl;

    public final String title;

    public EventFeatureFlagBottomSheetUiState() {
        // Mask 63 has all six low bits set, so every argument is replaced by its default and the
        // nulls and false passed here are ignored.
        this(null, null, null, null, null, false, 63, null);
    }

    public EventFeatureFlagBottomSheetUiState(String str, String str2, String str3, FeatureFormat format, List<EventFeatureButtons> list, boolean z) {
        // Throws NullPointerException when format is null, before any field is set; hashCode later
        // calls format.hashCode without a null check and relies on this.
        format.getClass();
        this.title = str;
        this.description = str2;
        this.iconUrl = str3;
        this.format = format;
        this.buttons = list;
        this.closeBottomSheet = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventFeatureFlagBottomSheetUiState)) {
            return false;
        }
        EventFeatureFlagBottomSheetUiState eventFeatureFlagBottomSheetUiState = (EventFeatureFlagBottomSheetUiState) obj;
        // Format is compared by reference with ==, while the other five fields go through zi4.a in
        // declaration order.
        return Intrinsics.areEqual(this.title, eventFeatureFlagBottomSheetUiState.title) && Intrinsics.areEqual(this.description, eventFeatureFlagBottomSheetUiState.description) && Intrinsics.areEqual(this.iconUrl, eventFeatureFlagBottomSheetUiState.iconUrl) && this.format == eventFeatureFlagBottomSheetUiState.format && Intrinsics.areEqual(this.buttons, eventFeatureFlagBottomSheetUiState.buttons) && this.closeBottomSheet == eventFeatureFlagBottomSheetUiState.closeBottomSheet;
    }

    public int hashCode() {
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.iconUrl;
        // Nullable fields contribute 0 when null; format contributes its own hash directly.
        int hashCode3 = (this.format.hashCode() + ((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31;
        List<EventFeatureButtons> list = this.buttons;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((hashCode3 + (list != null ? list.hashCode() : 0)) * 31) + (this.closeBottomSheet ? 1231 : 1237);
    }

    public String toString() {
        String str = this.title;
        String str2 = this.description;
        String str3 = this.iconUrl;
        FeatureFormat format = this.format;
        List<EventFeatureButtons> list = this.buttons;
        boolean z = this.closeBottomSheet;
        StringBuilder builder = TextConcat.startBuilder("EventFeatureFlagBottomSheetUiState(title=", str, ", description=", str2, ", iconUrl=");
        builder.append(str3);
        builder.append(", format=");
        builder.append(format);
        builder.append(", buttons=");
        builder.append(list);
        builder.append(", closeBottomSheet=");
        builder.append(z);
        builder.append(")");
        return builder.toString();
    }

    public EventFeatureFlagBottomSheetUiState(String str, String str2, String str3, FeatureFormat format, List list, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i selects the default for the n-th argument. Example: i = 9 (bits 1 and 8)
        // gives title null and format FeatureFormat.TEXT, while description, iconUrl, buttons and
        // closeBottomSheet come from the arguments.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? FeatureFormat.TEXT : format, (i & 16) != 0 ? null : list, (i & 32) != 0 ? false : z);
    }
}
