/*
 * Serializable holder of a row id and a name, with a selected flag that starts false; both strings
 * carry @lf8 annotations.
 */
package unnamed;

import java.io.Serializable;

public class NamedEntity implements Serializable {

    public boolean selected = false;

    @lf8("_id")
    private String rowId;

    @lf8("name")
    private String name;

    public final String getRowId()
    {
        return rowId;
    }

    public final String getName()
    {
        return name;
    }

    public final void setRowId(String str)
    {
        rowId = str;
    }

    public final void setName(String str)
    {
        name = str;
    }

}
