package unnamed;

/**
 * One shift pattern of the shift screen's list: its kinds (one entry a day of the cycle), the title
 * that describes them, whether its radio button is checked, whether the user defined it (shift ids
 * from 1000 up), and whether it is the shift now in use.
 */
public final class ShiftRow {
    public final String[] kinds;
    public final String title;
    public boolean checked;
    public final boolean userDefined;
    public boolean current;

    public ShiftRow(String[] kinds, String title, boolean checked, boolean userDefined) {
        this.kinds = kinds;
        this.title = title;
        this.checked = checked;
        this.userDefined = userDefined;
    }
}
