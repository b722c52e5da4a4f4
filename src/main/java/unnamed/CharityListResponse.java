/*
 * Charity list payload whose four lists are bound to the JSON keys named in @SerializedName. Each
 * list starts null and stays null unless deserialization fills it, so callers must check, and the
 * getters return the stored list itself.
 */
package unnamed;

import com.prilavel.payment.charity.data.model.SliderModel;

import com.google.gson.annotations.SerializedName;

import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;

import java.util.List;

public class CharityListResponse {
    @SerializedName("tags")
    private List<CharityTagModel> tags = null;
    @SerializedName("purposes")
    private List<CharityPurposesModel> purposes = null;
    @SerializedName("charities")
    private List<CharityModel> charities = null;
    @SerializedName("sliders")
    private List<SliderModel> sliders = null;

    public final List<CharityModel> getCharities() {
        return charities;
    }

    public final List<CharityPurposesModel> getPurposes() {
        return purposes;
    }

    public final List<SliderModel> getSliders() {
        return sliders;
    }

    public final List<CharityTagModel> getTags() {
        return tags;
    }
}
