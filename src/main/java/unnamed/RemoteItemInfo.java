/*
 * Holds a remote item's name, link and size, each tagged with an lf8 key equal to its name; only
 * link and size have getters.
 */
package unnamed;

public class RemoteItemInfo {
    @lf8("name")
    private String name;
    @lf8("link")
    private String link;
    @lf8("size")
    private Integer size;

    public final String getLink() {
        return this.link;
    }

    public final Integer getSize() {
        return this.size;
    }
}
