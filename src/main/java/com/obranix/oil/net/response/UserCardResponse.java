/*
 * The user's oil cards as rows; SelectOilActivity lists them and returns the tapped one.
 */
package com.obranix.oil.net.response;

import java.util.List;

public class UserCardResponse {
    public List<Rows> rows;

    public static class Rows {
        public String id;
        /** "0" Sinopec, "1" PetroChina. */
        public String type;
        public String cardNo;
    }
}
