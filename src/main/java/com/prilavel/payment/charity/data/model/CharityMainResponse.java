/*
 * Holds the charity main page payload as Gson parses it: lists of tags, purposes, charities and
 * sliders read from the keys of the same names. A list stays null when its key is missing, and the
 * getters hand back raw List types, so callers must cast elements.
 */
package com.prilavel.payment.charity.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CharityMainResponse {

    @SerializedName("tags")
    private List<CharityTagModel> tags = null;

    @SerializedName("purposes")
    private List<CharityPurposesModel> purposes = null;

    @SerializedName("charities")
    private List<CharityModel> charities = null;

    @SerializedName ("sliders")
    private List<SliderModel> sliders = null;

    public List getCharities() {
        return charities;
    }

    public List getPurposes() {
        return purposes;
    }

    public List getSliders() {
        return sliders;
    }

    public List getTags() {
        return tags;
    }
}
