/*
 * Section kinds for theme detail content, each mapped to the lowercase string key that getType
 * returns.
 */
package com.prilavel.theme.ui.detail;

public enum ThemeSectionType {
    SLIDER("slider"),
    TAG("tag"),
    CATEGORY("category");

    public final String type;

    ThemeSectionType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

}
