/*
 * Gson model mapping each operator key of the price configuration to its list of ChargePrice
 * options.
 */
package com.prilavel.payment.charge.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChargeOperator {
    /**
     * A list stays null when its key is absent from the JSON, so callers must check before
     * iterating.
     */
    @SerializedName("irancell")
    private List<ChargePrice> irancell;

    /**
     * The JSON key is hyphenated, so only the annotation ties it to this field; changing its value
     * breaks parsing of this list.
     */
    @SerializedName("hamrahe-avval")
    private List<ChargePrice> hamrahehAvval;

    @SerializedName("rightel")
    private List<ChargePrice> rightel;

    public final List<ChargePrice> getHamrahehAvval() {
        return hamrahehAvval;
    }

    public final List<ChargePrice> getIrancell() {
        return irancell;
    }

    public final List<ChargePrice> getRightel() {
        return rightel;
    }

    public final void setHamrahehAvval(List<ChargePrice> list) {
        hamrahehAvval = list;
    }

    public final void setIrancell(List<ChargePrice> list) {
        irancell = list;
    }

    public final void setRightel(List<ChargePrice> list) {
        rightel = list;
    }
}
