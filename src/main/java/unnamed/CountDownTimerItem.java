/*
 * Immutable value holding a timer's id, its due time in milliseconds, its due-time text and its
 * title, with equality and hashing over all four.
 */
package unnamed;

public final class CountDownTimerItem {
    public final int id;
    public final long dueTimeMillis;
    public final String dueTime;
    public final UiText title;

    public CountDownTimerItem(int id, long dueTimeMillis, String dueTime, UiText title) {
        this.id = id;
        this.dueTimeMillis = dueTimeMillis;
        this.dueTime = dueTime;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountDownTimerItem) {
                CountDownTimerItem other = (CountDownTimerItem) obj;
                // dueTime and title are compared with equals, so both must be non-null.
                if (this.id == other.id && this.dueTimeMillis == other.dueTimeMillis && this.dueTime.equals(other.dueTime) && this.title.equals(other.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id * 31;
        long j = this.dueTimeMillis;
        // The long is folded into an int by XORing its high and low halves: 2^32 + 1 gives 1 XOR 1
        // = 0. That result, added to id times 31, is combined with dueTime by
        // HashUtils.combineHash, and the title's hash is added last.
        return this.title.hashCode() + HashUtils.combineHash((i + (int) (j ^ (j >>> 32))) * 31, 31, this.dueTime);
    }

    @Override
    public final String toString() {
        return "CountDownTimerItem(id=" + this.id + ", dueTimeMillis=" + this.dueTimeMillis + ", dueTime=" + this.dueTime + ", title=" + this.title + ')';
    }
}
