/*
 * Serializable holder of a row id and a name, with a selected flag that starts false; both strings
 * carry @SerializedName annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NamedEntity implements Serializable {

    public boolean selected = false;

    @SerializedName("_id")
    private String rowId;

    @SerializedName("name")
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
