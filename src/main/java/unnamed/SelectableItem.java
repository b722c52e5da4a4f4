/*
 * Item contract exposing a title, a count, an enabled flag and an icon source.
 */
package unnamed;

public interface SelectableItem extends pm1 {
    String getTitle();

    int getCount();

    boolean isEnabled();

    RtpTcpDataSource getIcon();
}
