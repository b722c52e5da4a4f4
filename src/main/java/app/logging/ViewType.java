/*
 * View kinds reported by logging, each with a snake_case name from getTypeName; UNKNOWN gives
 * "unknown".
 */
package app.logging;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ViewType {
    LIST_ITEM("list_item"),
    BUTTON("button"),
    TEXT_VIEW("text_view"),
    /**
     * FONT_TEXT_VIEW reports "font_icon", not "font_text_view".
     */
    FONT_TEXT_VIEW("font_icon"),
    IMAGE_VIEW("image_view"),
    EDIT_TEXT("edit_text"),
    CHECKBOX("checkbox"),
    RADIO_BUTTON("radio_button"),
    RECYCLER_VIEW("recycler_view"),
    CARD_VIEW("card_view"),
    TAB_LAYOUT("tab_layout"),
    TAB_ITEM("tab_item"),
    SWITCH("switch"),
    FAB("fab"),
    CHIP("chip"),
    VIEW_GROUP("view_group"),
    UNKNOWN("unknown");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String typeName;

    ViewType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    /**
     * Returns the logging name instead of the constant name, so string concatenation or
     * String.valueOf gives "image_view" for IMAGE_VIEW.
     */
    @Override
    public String toString() {
        return this.typeName;
    }
}
