package com.obranix.oil.net.response;

public class GetCouponNumResponse {
    public String id;
    public String name;
    /** The coupon's value in yuan. */
    public String price;
    /** "0" months, "1" total money, "2" monthly money and months. */
    public String useType;
    /**
     * These are whole numbers, unlike price, which the coupon list shows unchanged as text.
     */
    public int conditionValue;
    public int monthMoneyValue;
    public int monthValue;
}
