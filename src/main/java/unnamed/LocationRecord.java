/*
 * Plain mutable record of four location strings, which start null, and five collections created
 * empty in the constructor; the collection references are final, but any caller can change their
 * raw-typed contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocationRecord {
    public String city;
    public String country;
    public String name;
    public String timeZone;
    public final HashMap stringMap;
    public final HashMap intMap;
    public final HashMap flagMap;
    public final ArrayList itemList;
    public final ArrayList pendingList;

    public LocationRecord() {
        stringMap = new HashMap();
        intMap = new HashMap();
        flagMap = new HashMap();
        itemList = new ArrayList();
        pendingList = new ArrayList();
    }
}
