/*
 * The title and content that HomeMsgDialog.newInstance copies into the dialog's arguments.
 */
package com.obranix.oil.net.response;

public class StartupPageResponse {
    public String title;
    public String content;
}
