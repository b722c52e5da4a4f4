/*
 * Immutable pair of quality and change time, serialized under the JSON names given by JsonField,
 * with equality based on both values.
 */
package unnamed;

public final class PlayerQualityEventMeta {
    @JsonField("quality")
    private final int quality;
    @JsonField("changeTime")
    private final long changeTime;

    public PlayerQualityEventMeta(int quality, long changeTime) {
        this.quality = quality;
        this.changeTime = changeTime;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerQualityEventMeta)) {
            return false;
        }
        PlayerQualityEventMeta other = (PlayerQualityEventMeta) o;
        if (this.quality != other.quality) {
            return false;
        }
        return this.changeTime == other.changeTime;
    }

    public final int hashCode() {
        // The hash is quality times 31 plus the long folded into an int by XOR of its high and low
        // halves. For example, quality 2 and changeTime 5 give 62 + 5 = 67.
        int i = this.quality * 31;
        long changeTime2 = this.changeTime;
        return i + ((int) (changeTime2 ^ (changeTime2 >>> 32)));
    }

    public final String toString() {
        return "PlayerQualityEventMeta(quality=" + this.quality + ", changeTime=" + this.changeTime + ")";
    }
}
