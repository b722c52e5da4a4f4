/*
 * Describes one app entry read from JSON, with fields mapped by their SerializedName keys. Items sort by
 * package name, and hash is derived from that name when it is set through setPackageName.
 */
package unnamed;

import app.theme.ui.ThemeSource;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppItem implements Serializable, Comparable
{
    public List related = null;

    @SerializedName("packageName")
    private String packageName;

    public String subtitle;

    public String link;

    public int hash;

    @SerializedName("tags")
    private List<NamedEntity> tags;

    @SerializedName("_id")
    private String _id;

    public ThemeSource status = ThemeSource.ONLINE;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    public boolean visible;

    /**
     * Both flags start as Boolean.FALSE rather than null, so getSelected() and getDownloaded() return non-null
     * unless null is passed to setSelected or setDownloaded.
     */
    @SerializedName("selected")
    private Boolean selected = Boolean.FALSE;

    @SerializedName("downloaded")
    private Boolean downloaded = Boolean.FALSE;

    public final String getImage()
    {
        return image;
    }

    public final String getName()
    {
        return name;
    }

    public final String getPackageName()
    {
        return packageName;
    }

    /**
     * Orders by packageName alone; a non-AppItem argument throws ClassCastException, and a null
     * packageName throws NullPointerException.
     */
    @Override
    public final int compareTo(Object other)
    {
        AppItem thatItem;
        thatItem = (AppItem) other;
        return packageName.compareTo(thatItem.packageName);
    }

    public final List getTags()
    {
        return tags;
    }

    public final Boolean getDownloaded()
    {
        return downloaded;
    }

    public final Boolean getSelected()
    {
        return selected;
    }

    public final void setDownloaded(Boolean flag)
    {
        downloaded = flag;
    }

    public final String getId() {
        return _id;
    }

    public final void setId(String value)
    {
        _id = value;
    }

    public final void setName(String value)
    {
        name = value;
    }

    /**
     * The only setter for packageName; it also recomputes hash from the new value, keeping the two
     * in step when set through here.
     */
    public final void setPackageName(String value)
    {
        packageName = value;
        hash = ThemeNames.parseVersion(value);
    }

    public final void setSelected(Boolean flag)
    {
        selected = flag;
    }
}
