/*
 * The token LoginActivity stores under Constants.USER_TOKEN after a login succeeds.
 */
package com.obranix.oil.net.response;

public class LoginResponse {
    public String token;
}
