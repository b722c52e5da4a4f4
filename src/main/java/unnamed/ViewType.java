/*
 * Lists the kinds of view, each carrying a lowercase label. toString returns that label, so string
 * concatenation and logging show labels such as "text_view" rather than constant names.
 * FONT_TEXT_VIEW's label is "font_icon", which does not follow its constant name.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public enum ViewType {
    LIST_ITEM("list_item"),
    BUTTON("button"),
    TEXT_VIEW("text_view"),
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

    public static final Companion Companion = new Companion(null);
    public final String label;

    ViewType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
