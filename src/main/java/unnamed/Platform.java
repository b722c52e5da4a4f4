/*
 * Platform names, each with a display label such as "Android".
 */
package unnamed;

public enum Platform {
    ANDROID("Android"),
    WEB("Web");

    public final String label;

    Platform(String label) {
        this.label = label;
    }
}
