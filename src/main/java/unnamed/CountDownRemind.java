/*
 * Immutable value holding a countdown reminder's id, counter id, title and remind time, with
 * field-by-field equals, hashCode and toString. The mask constructor lets callers leave arguments
 * out: each set bit replaces one field with its default, and the no-argument constructor sets all
 * four bits.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class CountDownRemind {

    public final int id;
    public final int counterId;
    public final String title;
    public final long remindTime;

    /**
     * Bit 1 zeroes id, 2 zeroes counterId, 4 makes title empty and 8 zeroes remindTime; for
     * example, mask 5 keeps counterId and remindTime but gives id 0 and title "".
     */
    public CountDownRemind(int id, int counterId, String title, long remindTime, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : counterId, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0L : remindTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountDownRemind)) {
            return false;
        } else {
            CountDownRemind remind = (CountDownRemind) other;
            if (this.id != remind.id) {
                return false;
            } else if (this.counterId != remind.counterId) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, remind.title)) {
                return false;
            } else {
                return this.remindTime == remind.remindTime;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = (((this.id * 31) + this.counterId) * 31 + this.title.hashCode()) * 31;
        // The long is folded into an int by XOR-ing its high 32 bits into the low ones; for
        // example, 4294967297 (2^32 + 1) contributes 0.
        return result + (int) (this.remindTime ^ this.remindTime >>> 32);
    }

    @Override
    public final String toString() {
        return "CountDownRemind(id=" + this.id + ", counterId=" + this.counterId + ", title=" + this.title + ", remindTime=" + this.remindTime + ")";
    }

    public CountDownRemind(int id, int counterId, String title, long remindTime) {
        this.id = id;
        this.counterId = counterId;
        this.title = title;
        this.remindTime = remindTime;
    }

    public CountDownRemind() {
        // 15 sets all four mask bits, so the null and zero arguments are ignored and every field
        // takes its default.
        this(0, 0, (String) null, 0L, 15, (DefaultConstructorMarker) null);
    }


}
