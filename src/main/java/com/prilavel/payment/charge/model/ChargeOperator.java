package com.prilavel.payment.charge.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Price lists per mobile operator, keyed by their JSON names. A list stays null when its key is
 * absent.
 */
public class ChargeOperator {
    @SerializedName("irancell")
    private List<ChargePrice> irancell;

    /**
     * The JSON key contains a hyphen, so the field name cannot match it.
     */
    @SerializedName("hamrahe-avval")
    private List<ChargePrice> hamrahehAvval;

    @SerializedName("rightel")
    private List<ChargePrice> rightel;

    public final List getHamrahehAvval() {
        return hamrahehAvval;
    }

    public final List getIrancell() {
        return irancell;
    }

    public final List getRightel() {
        return rightel;
    }

    public final void setHamrahehAvval(List list) {
        hamrahehAvval = list;
    }

    public final void setIrancell(List list) {
        irancell = list;
    }

    public final void setRightel(List list) {
        rightel = list;
    }
}
