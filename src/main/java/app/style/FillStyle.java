package app.style;

import com.google.common.reflect.j;

import app.enums.a_2;

public enum FillStyle {
    SOLID("solid"),
    OUTLINED("outlined");

    /**
     * Built once when the class loads, from values() in declaration order.
     */
    static private final a_2 entries = j.i(values());
    static public a_2 getEntries() { return entries; }

    private final String type;

    FillStyle(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
