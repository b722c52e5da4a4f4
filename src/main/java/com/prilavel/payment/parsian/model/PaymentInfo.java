package com.prilavel.payment.parsian.model;

import com.prilavel.util.BaseModel;

import java.util.Date;

/**
 * کلاس Info که آیتمهای متنی راوش انگجام شده نگه داری و ارتباط با بک اند
 */
public class PaymentInfo extends BaseModel {

    /**
     * Fields are public and also have getters and setters, so both reach the same value. Setters
     * store whatever they are given without checks.
     */
    public long RRN;//شماره تراکنشی که پارسیان ارایه می کند
    public int TrcNo;
    public Date PayDTime;
    public String CardNo;

    public long getRRN() {
        return RRN;
    }

    public void setRRN(long rrn) {
        this.RRN = rrn;
    }

    public int getTrcNo() {
        return TrcNo;
    }

    public void setTrcNo(int trcNo) {
        this.TrcNo = trcNo;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public Date getPayDTime() {
        return PayDTime;
    }

    public void setPayDTime(Date payDTime) {
        this.PayDTime = payDTime;
    }
}
