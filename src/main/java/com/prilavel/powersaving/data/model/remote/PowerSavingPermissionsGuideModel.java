/*
 * Describes one permission guide from the server, matched by key, with image, title, description,
 * hint and button text. PowerSavingConfigModel looks guides up by key and renders buttonText as
 * HTML.
 */
package com.prilavel.powersaving.data.model.remote;

import com.google.gson.annotations.SerializedName;

public class PowerSavingPermissionsGuideModel {

    @SerializedName("key")
    private String key = "";

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("hintText")
    private String hint;

    @SerializedName("buttonText")
    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getHint() {
        return hint;
    }

    public String getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Leaves an empty string rather than null, so getHint still returns a non-null value
     * afterwards.
     */
    public void clearHint() {
        this.hint = "";
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
