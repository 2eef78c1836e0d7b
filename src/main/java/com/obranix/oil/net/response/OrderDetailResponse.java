/*
 * An order's fields, all strings, read by OrderDetailActivity, which shows status "1" as paid and
 * any other as unpaid.
 */
package com.obranix.oil.net.response;

public class OrderDetailResponse {
    public String id;
    public String orderNo;
    /** "0" recharge, "1" card, "2" shop. */
    public String type;
    /** "0" unpaid, "1" paid. */
    public String status;
    public String money;
    public String months;
    public String payMoney;
    public String cardNo;
    public String createTime;
}
