/*
 * Value holder for one image resource id. Equality and hashing use only that id, and toString
 * passes the id, a prefix and a closing parenthesis to BooleanJsonAdapter.concatWithInt.
 */
package unnamed;

public final class EventTutorialPagerItem {
    public final int imageResId;

    public EventTutorialPagerItem(int imageResId) {
        this.imageResId = imageResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTutorialPagerItem)) {
            return false;
        }
        return this.imageResId == ((EventTutorialPagerItem) obj).imageResId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so equal items always hash alike.
        return this.imageResId;
    }

    @Override
    public final String toString() {
        return BooleanJsonAdapter.concatWithInt(this.imageResId, "EventTutorialPagerItem(imageResId=", ")");
    }
}
