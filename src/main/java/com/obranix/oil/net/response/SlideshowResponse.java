/*
 * Holds one notice text string, the answer's only field.
 */
package com.obranix.oil.net.response;

public class SlideshowResponse {
    public String noticeContent;
}
