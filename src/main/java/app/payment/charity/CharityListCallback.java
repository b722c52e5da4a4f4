/*
 * Result of a charity-list request: a list of errors on failure, or a RoundCharityModel on
 * success.
 */
package app.payment.charity;

import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;

import java.util.List;

public interface CharityListCallback {
    void onErrorGetCharityList(List errors);

    void onSuccessGetCharityList(RoundCharityModel model);
}
