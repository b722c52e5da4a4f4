/*
 * Mutable holder for a draft's texts, link, items, selections and enabled flag; selections is
 * never null.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentDraft {
    public String title;
    public String subtitle;
    public String body;
    public String link;
    public ArrayList items;
    public final ArrayList selections = new ArrayList<>();
    public Boolean enabled;
}
