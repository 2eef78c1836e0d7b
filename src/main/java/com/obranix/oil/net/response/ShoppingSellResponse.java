/*
 * A good that ShoppingTitleAdapter shows by its name and price.
 */
package com.obranix.oil.net.response;

public class ShoppingSellResponse {
    public String id;
    public String name;
    public String image;
    public String price;
}
