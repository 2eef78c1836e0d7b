/*
 * A plan that HomeMealAdapter shows; its id and price go along on tap.
 */
package com.obranix.oil.net.response;

public class HomeMealResponse {
    public String id;
    public String name;
    public String months;
    public Double discount;
    /** Monthly money in yuan. */
    public String price;
}
