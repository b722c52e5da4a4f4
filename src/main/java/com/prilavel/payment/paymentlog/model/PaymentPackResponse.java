/*
 * Payment record that also carries a pack list, which Gson maps under the key packList.
 */
package com.prilavel.payment.paymentlog.model;

import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

public final class PaymentPackResponse extends PaymentsResponse {

    public AlnoLioListModel packList;
}
