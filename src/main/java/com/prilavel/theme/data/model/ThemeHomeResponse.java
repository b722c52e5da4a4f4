package com.prilavel.theme.data.model;

import java.util.List;

import serialization.SerializedKey;

public class ThemeHomeResponse {

    /**
     * Both lists start null, not empty, so callers of getCategories and getSliders must check for
     * null.
     */
    @SerializedKey("sliders")
    private List<Slider> sliders = null;
    @SerializedKey("categories")
    private List<ThemeCategory> categories = null;

    public final List getCategories() {
        return categories;
    }

    public final List getSliders() {
        return sliders;
    }

    /**
     * Non-static inner class, so every Slider keeps a reference to its enclosing response.
     */
    public class Slider {

        @SerializedKey("_id")
        private String id;
        @SerializedKey("image")
        private String image;
        @SerializedKey("link")
        private String link;
        @SerializedKey("theme")
        private Theme theme;

        public final String getId() {
            return id;
        }

        public final String getImage() {
            return image;
        }

        public final String getLink() {
            return link;
        }

        public final Theme getTheme() {
            return theme;
        }
    }

}
