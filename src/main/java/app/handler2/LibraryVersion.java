/*
 * Immutable pair of a library name and a version string. Null is rejected at construction, and the
 * pair is compared and hashed on both fields and printed in a braced form.
 */
package app.handler2;

import app.text.StringUtils;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    /**
     * Both fields are checked for null here, so equals, hashCode and joinVersions can read them
     * without their own checks.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) other;
        return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    @Override
    public final int hashCode() {
        // Mixes the two string hashes with the constant 1000003 through XOR and multiplication;
        // equal objects hash alike because both methods use the same two fields.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return StringUtils.appendWithSuffix(builder, this.version, "}");
    }
}
