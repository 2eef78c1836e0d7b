package com.obranix.oil.net.response;

import java.util.List;

/**
 * A list of plan rows, each with months, a discount, its original discount and a tag.
 */
public class PayMealResponse {
    public List<Rows> rows;

    public static class Rows {
        public String id;
        public String months;
        public Double discount;
        public Double originalDiscount;
        public String activityTag;
    }
}
