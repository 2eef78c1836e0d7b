/*
 * One record's strings: date, plate number, wzcity, area, act, fen and money.
 */
package com.obranix.oil.net.response;

public class GetProcessInfoResponse {
    public String date;
    public String licensePlateNum;
    public String wzcity;
    public String area;
    public String act;
    public String fen;
    public String money;
}
