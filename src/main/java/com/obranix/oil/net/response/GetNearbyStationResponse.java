/*
 * A station's name, address and position as one "lng,lat" string.
 */
package com.obranix.oil.net.response;

public class GetNearbyStationResponse {
    /** "lng,lat" */
    public String position;
    public String name;
    public String address;
}
