/*
 * Immutable row model for a timeline entry with value semantics. The constructor rejects null
 * text, type and time state. equals, hashCode and toString all cover the same ten fields, so two
 * models built from the same values compare equal and hash alike.
 */
package unnamed;

public final class TimelineUiModel {
    public final int colorRes;
    public final EventTimeState eventTimeState;
    public final long eventId;
    public final long id;
    public final int iconId;
    public final boolean isCheckable;
    public final boolean isChecked;
    public final String time;
    public final String title;
    public final TimelineType type;

    public TimelineUiModel(long id, long eventId, String title, String time, boolean isCheckable, boolean isChecked, int colorRes, int iconId, TimelineType type, EventTimeState eventTimeState) {
        // Calling getClass on each reference argument throws NullPointerException at construction
        // when that argument is null, so these four fields are never null.
        title.getClass();
        time.getClass();
        type.getClass();
        eventTimeState.getClass();
        this.id = id;
        this.eventId = eventId;
        this.title = title;
        this.time = time;
        this.isCheckable = isCheckable;
        this.isChecked = isChecked;
        this.colorRes = colorRes;
        this.iconId = iconId;
        this.type = type;
        this.eventTimeState = eventTimeState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineUiModel)) {
            return false;
        }
        TimelineUiModel timelineUiModel = (TimelineUiModel) obj;
        // Strings are compared with equals, while the enums type and eventTimeState are compared
        // by identity, which is enough for enum constants.
        if (this.id != timelineUiModel.id || this.eventId != timelineUiModel.eventId || !this.title.equals(timelineUiModel.title) || !this.time.equals(timelineUiModel.time) || this.isCheckable != timelineUiModel.isCheckable || this.isChecked != timelineUiModel.isChecked || this.colorRes != timelineUiModel.colorRes || this.iconId != timelineUiModel.iconId || this.type != timelineUiModel.type || this.eventTimeState != timelineUiModel.eventTimeState) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long idValue = this.id;
        // Folds each long into an int by XOR-ing its high and low halves. For example, id 1 gives
        // 1, times 31 is 31. Adding eventId 2 gives 33, times 31 gives 1023, which is the seed
        // passed to StringUtils.combine with title.
        int hash = ((int) (idValue ^ (idValue >>> 32))) * 31;
        long eventIdValue = this.eventId;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. Every later field is added after multiplying the running value by 31.
        return this.eventTimeState.hashCode() + ((this.type.hashCode() + ((((((((StringUtils.combine(StringUtils.combine((hash + ((int) (eventIdValue ^ (eventIdValue >>> 32)))) * 31, 31, this.title), 31, this.time) + (this.isCheckable ? 1231 : 1237)) * 31) + (this.isChecked ? 1231 : 1237)) * 31) + this.colorRes) * 31) + this.iconId) * 31)) * 31);
    }

    public final String toString() {
        // Starts the text with the id and the ", eventId=" label. The rest follows in the same
        // field order as the constructor.
        StringBuilder buildWithLong = ViewUtils2.buildWithLong("TimelineUiModel(id=", ", eventId=", this.id);
        buildWithLong.append(this.eventId);
        buildWithLong.append(", title=");
        buildWithLong.append(this.title);
        buildWithLong.append(", time=");
        buildWithLong.append(this.time);
        buildWithLong.append(", isCheckable=");
        buildWithLong.append(this.isCheckable);
        buildWithLong.append(", isChecked=");
        buildWithLong.append(this.isChecked);
        buildWithLong.append(", colorRes=");
        buildWithLong.append(this.colorRes);
        buildWithLong.append(", iconId=");
        buildWithLong.append(this.iconId);
        buildWithLong.append(", type=");
        buildWithLong.append(this.type);
        buildWithLong.append(", eventTimeState=");
        buildWithLong.append(this.eventTimeState);
        buildWithLong.append(")");
        return buildWithLong.toString();
    }
}
