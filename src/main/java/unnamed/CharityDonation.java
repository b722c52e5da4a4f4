/*
 * Carries one donation: the charity id, the amount as a long, and the chosen purpose and province
 * models. Each field is tagged by JsonName with a key equal to its own name. The fields are set
 * only through the constructor and have no getters.
 */
package unnamed;

import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;

public class CharityDonation {
    @JsonName("charityId")
    private String charityId;

    @JsonName("amount")
    private long amount;

    @JsonName("purpose")
    private CharityPurposesModel purpose;

    @JsonName("province")
    private CharityProvinceModel province;

    public CharityDonation(String charityId, long amount, CharityPurposesModel purpose, CharityProvinceModel province) {
        this.charityId = charityId;
        this.amount = amount;
        this.purpose = purpose;
        this.province = province;
    }
}
