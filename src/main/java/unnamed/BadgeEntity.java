/*
 * Immutable value holding a badge's title and its background and title colors, with equality,
 * hashing and the string form all based on those three strings.
 */
package unnamed;

public final class BadgeEntity {
    public final String backgroundColor;
    public final String title;
    public final String titleColor;

    public BadgeEntity(String title, String backgroundColor, String titleColor) {
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.titleColor = titleColor;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other)
            return true;
        // All three fields must be non-null here, since a null field in this instance throws
        // NullPointerException instead of returning false.
        return other instanceof BadgeEntity && this.title.equals(((BadgeEntity)other).title)
                && this.backgroundColor.equals(((BadgeEntity)other).backgroundColor)
                && this.titleColor.equals(((BadgeEntity)other).titleColor);
    }

    @Override
    public final int hashCode() {
        int hash = this.title.hashCode();
        // The title hash times 31 is mixed with the background color before the title color's hash
        // is added, so equal badges hash alike.
        hash = StringUtils.combineHash(hash * 31, 31, this.backgroundColor);
        return hash + this.titleColor.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BadgeEntity(title=");
        builder.append(this.title);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", titleColor=");
        builder.append(this.titleColor);
        builder.append(")");
        return builder.toString();
    }
}
