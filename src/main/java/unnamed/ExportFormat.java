/*
 * Export formats whose toString gives the extension rather than the constant name, for direct use
 * in file names.
 */
package unnamed;

public enum ExportFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP("");

    public final String extension;

    private ExportFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
