/*
 * Carries one donation: the charity id, the amount as a long, and the chosen purpose and province
 * models. Each field is tagged by SerializedName with a key equal to its own name. The fields are set
 * only through the constructor and have no getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;

public class CharityDonation {
    @SerializedName("charityId")
    private String charityId;

    @SerializedName("amount")
    private long amount;

    @SerializedName("purpose")
    private CharityPurposesModel purpose;

    @SerializedName("province")
    private CharityProvinceModel province;

    public CharityDonation(String charityId, long amount, CharityPurposesModel purpose, CharityProvinceModel province) {
        this.charityId = charityId;
        this.amount = amount;
        this.purpose = purpose;
        this.province = province;
    }
}
