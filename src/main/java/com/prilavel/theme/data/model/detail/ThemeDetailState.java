/*
 * Mutable holder for everything a theme detail screen shows. It combines server detail fields with
 * local ones such as an icon Drawable, an author and a version. Every field is public, so the few
 * setters are optional conveniences, and the three lists are untyped.
 */
package com.prilavel.theme.data.model.detail;

import android.graphics.drawable.Drawable;

import app.theme.ui.ThemeSource;

import java.util.List;

public final class ThemeDetailState {

    public String themeId;
    public ThemeSource source;
    public String packageName;
    public String name;
    public String author;
    public String version;
    /**
     * icon holds a loaded Drawable, while launcherIcon keeps the image string from the server.
     */
    public Drawable icon;
    public String launcherIcon;
    public String shareUrl;
    public String message;
    public String description;
    public String publishDate;
    public List tags;
    public List images;
    public List suggestedThemes;
    public boolean compatible;
    public int downloadCount;

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isCompatible() {
        return compatible;
    }

    public void setCompatible(boolean compatible) {
        this.compatible = compatible;
    }
}
