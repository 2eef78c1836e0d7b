package com.obranix.oil.net;

/**
 * Holds the preference key and the error codes that the network layer and the screens share.
 */
public class Constants {
    /** Preferences key of the login token; LoginActivity writes it, every request carries it. */
    public static final String USER_TOKEN = "user_token";
    /** Error code of a request that never reached the server or got no readable answer. */
    public static final int NET_ERROR = -1;
    /** Error code the server answers when the token is missing or unknown. */
    public static final int NOT_LOGIN = 401;
}
