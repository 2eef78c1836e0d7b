/*
 * Holds rows, each pairing a cover image with a link.
 */
package com.obranix.oil.net.response;

import java.util.List;

public class GetIndexResponse {
    public List<Rows> rows;

    public static class Rows {
        public String cover;
        public String link;
    }
}
