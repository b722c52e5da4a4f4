/*
 * Describes one slider entry with an id, image, link and type read by Gson from the annotated
 * keys, plus enabled and label values that Gson maps by their field names. The three constructors
 * set fields in growing sets for building entries in code.
 */
package com.prilavel.payment.charity.data.model;

import com.google.gson.annotations.SerializedName;

public class SliderModel {

    @SerializedName("_id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    @SerializedName ("type")
    private String type;

    public boolean enabled;
    public String label;


    public String getId() {
        return id;
    }
    public String getImage() {
        return image;
    }
    public String getLink() {
        return link;
    }
    public String getType() {
        // A missing type maps to an empty string, so callers can compare it without a null check;
        // the id, image and link getters give no such default.
        if (type == null)
            return "";
        return type;
    }

    public SliderModel(String id, String image, String link) {
        this.id = id;
        this.image = image;
        this.link = link;
    }

    public SliderModel(String id, String image, String link, boolean enabled, String label) {
        this.id = id;
        this.image = image;
        this.link = link;
        this.enabled = enabled;
        this.label = label;
    }

    public SliderModel(String id, String image, String link, boolean enabled, String label, String type) {
        this.id = id;
        this.image = image;
        this.link = link;
        this.enabled = enabled;
        this.label = label;
        this.type = type;
    }
}
