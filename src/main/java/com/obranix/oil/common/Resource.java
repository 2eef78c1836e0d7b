package com.obranix.oil.common;

/**
 * One state of a request: LOADING, then SUCCESS with the server's data or ERROR with a code.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int errorCode;

    /**
     * Private, so instances come only from success, error or loading, which keeps status and
     * fields consistent.
     */
    private Resource(Status status, T data, int errorCode) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
    }

    /**
     * errorCode is always 0 here. data is whatever the caller passed, null included.
     */
    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0);
    }

    /**
     * Error never carries data, so callers read errorCode and ignore data.
     */
    public static <T> Resource<T> error(int errorCode) {
        return new Resource<>(Status.ERROR, null, errorCode);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, 0);
    }

    @Override
    public String toString() {
        return "Resource{" + status + ", " + data + ", " + errorCode + "}";
    }
}
