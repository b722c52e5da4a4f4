/*
 * Gson model of the home reply: a list of slider entries, each of which can point at a Theme, and
 * the list of categories.
 */
package com.prilavel.theme.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ThemeHomeResponse {

    @SerializedName("sliders")
    private List<Slider> sliders = null;
    @SerializedName("categories")
    private List<ThemeCategory> categories = null;

    public final List<ThemeCategory> getCategories() {
        return categories;
    }

    /**
     * Returns the raw list, whose elements are Slider objects, or null when the key was absent.
     */
    public final List getSliders() {
        return sliders;
    }

    /**
     * A slider entry with an image, a link and an optional embedded Theme, all read through
     * getters only.
     */
    public class Slider {

        @SerializedName("_id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("link")
        private String link;
        @SerializedName("theme")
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
