package app.dispatch2;

/**
 * Each row kind carries an int code in value: TITLE is 0, EVENT is 1.
 */
public enum ListItemType {
    TITLE(0),
    EVENT(1);

    public final int value;

    ListItemType(int value)
    {
        this.value = value;
    }
}
