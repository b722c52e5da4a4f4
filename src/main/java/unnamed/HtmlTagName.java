package unnamed;

import java.util.Objects;

public class HtmlTagName implements Cloneable {
    public String qualifiedName;
    public final String namespaceUri;
    public final String localName;
    public int flags = 0;

    public HtmlTagName(String str, String str2, String str3) {
        this.qualifiedName = str;
        this.namespaceUri = str3;
        this.localName = str2;
    }

    @Override
    public final HtmlTagName clone() {
        try {
            return (HtmlTagName) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger7.logException(e);
            return null;
        }
    }

    public final boolean hasFlag(int i) {
        return (this.flags & i) != 0;
    }

    public final boolean isSpecial() {
        return (this.flags & 2) != 0;
    }

    public final boolean isSpecialOrScope() {
        int i = this.flags;
        return (i & 16) != 0 || (i & 2) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlTagName)) {
            return false;
        }
        HtmlTagName htmlTagName = (HtmlTagName) obj;
        return Objects.equals(this.qualifiedName, htmlTagName.qualifiedName) && Objects.equals(this.localName, htmlTagName.localName) && Objects.equals(this.namespaceUri, htmlTagName.namespaceUri) && this.flags == htmlTagName.flags;
    }

    public final void addFlag(int i) {
        // Bit 1 is always added: addFlag(16) on flags 0 gives 17.
        this.flags = i | this.flags | 1;
    }

    public final TokenizerState getContentModel() {
        // Bit 128 is checked first, so flags with both 128 and 256 give Rcdata; neither gives
        // null.
        if (hasFlag(128)) {
            return TokenizerState.Rcdata;
        }
        if (hasFlag(256)) {
            return TokenizerState.Rawtext;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.qualifiedName, this.localName);
    }

    @Override
    public final String toString() {
        return this.qualifiedName;
    }

    public HtmlTagName(String str) {
        // The convenience constructors pass Normalizer.normalize(str) as the second argument.
        this(str, Normalizer.normalize(str), "http://www.w3.org/1999/xhtml");
    }

    public HtmlTagName(String str, String str2) {
        this(str, Normalizer.normalize(str), str2);
    }
}
