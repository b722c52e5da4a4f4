/*
 * Holds a name and a link, each bound through lf8 to a key of the same name, and exposes them
 * through read-only getters.
 */
package unnamed;

public class LinkItem {

    @lf8("name")
    private String name;

    @lf8("link")
    private String link;


    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }
}
