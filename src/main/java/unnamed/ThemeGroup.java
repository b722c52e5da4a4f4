/*
 * Data model for a group of themes. Each field is tagged with SerializedName and a key name, and _id maps to
 * id. The fields are read through getters; only themesCount can be changed afterwards.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThemeGroup {

    @SerializedName("name")
    private String name;
    @SerializedName("themesCount")
    private Integer themesCount;
    /**
     * themes starts as null, so callers must handle a group without a theme list.
     */
    @SerializedName("themes")
    private List<AppItem> themes = null;
    @SerializedName("_id")
    private String id;
    @SerializedName("order")
    private Integer order;

    /**
     * hasDefaultTheme defaults to false when no value is set.
     */
    @SerializedName("hasDefaultTheme")
    private Boolean hasDefaultTheme = false;

    public final Boolean getHasDefaultTheme() {
        return hasDefaultTheme;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Integer getThemesCount() {
        return themesCount;
    }

    public final void setThemesCount(Integer themesCount) {
        this.themesCount = themesCount;
    }

    public final List<AppItem> getThemes() {
        return themes;
    }
}
