/*
 * Gson model whose priceConfig JSON object is read into a ChargeOperator holding one price list
 * per operator.
 */
package com.prilavel.payment.charge.model;

import com.google.gson.annotations.SerializedName;

public class ChargeConfigResponse {
    @SerializedName("priceConfig")
    private ChargeOperator chargeOperator;

    public final ChargeOperator getChargeOperator() {
        return chargeOperator;
    }

    public final void setChargeOperator(ChargeOperator chargeOperator) {
        this.chargeOperator = chargeOperator;
    }
}
