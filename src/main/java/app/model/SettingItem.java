/*
 * Plain holder for a setting's text and whether it is checked.
 */
package app.model;

public final class SettingItem {

    public String text;
    public boolean checked;

}
