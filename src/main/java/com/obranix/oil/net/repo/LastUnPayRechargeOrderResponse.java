/*
 * Holds one order id as a string, the answer's only field.
 */
package com.obranix.oil.net.repo;

public class LastUnPayRechargeOrderResponse {
    public String id;
}
