/*
 * Immutable reminder value of id, event id and minute, with equals, hashCode and toString each
 * covering all three fields.
 */
package app.entity;

public final class RemindEntity {
    public final int id;
    public final long eventId;
    public final int minute;

    /**
     * Arguments come in the order id, minute, eventId, not in field order.
     */
    public RemindEntity(int id, int minute, long eventId) {
        this.id = id;
        this.eventId = eventId;
        this.minute = minute;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemindEntity)) {
            return false;
        } else {
            RemindEntity that = (RemindEntity)other;
            if (this.id != that.id) {
                return false;
            } else if (this.eventId != that.eventId) {
                return false;
            } else {
                return this.minute == that.minute;
            }
        }
    }


    public int hashCode() {
        int idValue = this.id;
        long eventIdValue = this.eventId;
        // The long eventId is folded to an int by XORing its high and low halves; for id 1,
        // eventId 5, minute 10 the result is (31 + 5) * 31 + 10 = 1126.
        return (idValue * 31 + (int)(eventIdValue ^ eventIdValue >>> 32)) * 31 + this.minute;
    }


    public String toString() {
        return "RemindEntity(id=" + this.id + ", eventId=" + this.eventId + ", minute=" + this.minute + ')';
    }
}
