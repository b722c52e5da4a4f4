/*
 * Gson-mapped theme record. The annotated fields come from the server, while the public fields
 * (tag names, local and download paths, colour value, source and default flag) are filled on the
 * client. Themes sort by package name through compareTo, and setting the package name also
 * recomputes colorValue.
 */
package com.prilavel.theme.data.model;

import app.theme.ui.ThemeSource;

import unnamed.ThemeNames;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Theme implements Serializable, Comparable {
    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("image")
    private String image;
    @SerializedName("tags")
    private List<Tag> tags;
    /**
     * These boxed flags start false, but Gson sets an explicit JSON null on a non-primitive field,
     * so callers that unbox getDownloaded or getSelected must allow for null.
     */
    @SerializedName("downloaded")
    private Boolean downloaded = false;
    @SerializedName("selected")
    private Boolean selected = false;
    public List tagNames = null;
    public String localPath;
    public String downloadPath;
    public int colorValue;
    /**
     * Every theme starts as ONLINE unless a caller changes source.
     */
    public ThemeSource source = ThemeSource.ONLINE;
    public boolean isDefault;

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument must be a Theme, or this cast throws ClassCastException, and both package
        // names must be non-null; the order is String.compareTo, so "a.b" sorts before "a.c".
        Theme compareTheme = (Theme) o;
        /* For Ascending order*/
        return this.packageName.compareTo(compareTheme.packageName);
    }


    public final String getName() {
        return name;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final List getTags() {
        return tags;
    }

    public final Boolean getDownloaded() {
        return downloaded;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final void setDownloaded(Boolean downloaded) {
        this.downloaded = downloaded;
    }

    public final void setId(String id) {
        this.id = id;
    }


    public final void setName(String name) {
        this.name = name;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
        // colorValue follows packageName only through this setter; Gson writes fields
        // reflectively, so a deserialized theme keeps colorValue at 0 until setPackageName is
        // called.
        colorValue = ThemeNames.parseVersion(packageName);
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

}
