/*
 * Dialog kinds. label is public and not final, so code can reassign it, and the change is seen
 * wherever that constant is used.
 */
package unnamed;

public enum DialogType {
    NOTIFICATION_DIALOG("", 0),
    CONFIRMATION_DIALOG("", 0),
    BOTTOM_SHEET_CITY_FOUND("", 0);
    
    public String label;

    private DialogType(String label, int order) {
        this.label = label;
    }
}
