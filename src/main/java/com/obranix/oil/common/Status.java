package com.obranix.oil.common;

/**
 * The state of a request handed to the screens through {@link Resource}.
 */
public enum Status {
    SUCCESS,
    ERROR,
    /**
     * Resource.loading pairs this with null data and errorCode 0.
     */
    LOADING
}
