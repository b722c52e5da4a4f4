/*
 * Holds a single year number as a DateValue, with equality and hashing based only on that number.
 */
package app.search2;

import app.text.StringUtils;

public final class Year extends DateValue {
    public final int year;
    public Year(int year) { this.year = year; }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Year)) return false;
        Year y = (Year)other;
        return this.year == y.year;
    }
    @Override
    public final int hashCode() { return this.year; }
    @Override
    public final String toString() { return StringUtils.buildWithInt(new StringBuilder("Year(year="), ")", this.year); }
}
