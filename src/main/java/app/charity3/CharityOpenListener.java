/*
 * Callback that receives the charity model whose open action was clicked.
 */
package app.charity3;

import com.prilavel.payment.charity.data.model.CharityModel;

public interface CharityOpenListener {
    void onCharityOpenClick(CharityModel charityModel);
}
