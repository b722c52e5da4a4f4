package com.prilavel.firbase.fcm.data.datasources.model;

import java.util.List;

import l7.b_2;

public final class PaymentCategoryModel {
    @b_2("u")
    public String payStatus;
    /**
     * Here, and in both dates below, -1 is the value left when nothing assigns them.
     */
    @b_2("ch")
    public int hasCharityPayment = -1;
    @b_2("b")
    public List<String> billTypes;
    @b_2("i")
    public List<String> internetOperators;
    @b_2("g")
    public List<String> chargeOperators;
    @b_2("sd")
    public long startDate = -1;
    @b_2("ed")
    public long endDate = -1;
}
