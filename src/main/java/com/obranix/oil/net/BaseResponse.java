package com.obranix.oil.net;

/** The server's envelope: code 0 carries data, any other code is an error. */
public class BaseResponse<T> {
    /**
     * Every response reuses this one envelope. Only the type of data changes from request to
     * request.
     */
    public int code;
    public String msg;
    public T data;
}
