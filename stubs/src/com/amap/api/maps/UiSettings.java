// Stands in for AMap's UiSettings; the plain map shows no buttons.
package com.amap.api.maps;

public final class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
