/*
 * Stand-in for com.baidu.location.LocationClientOption of the Baidu location SDK (not served):
 * the settings a LocationClient runs with.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
    }

    /**
     * Milliseconds between fixes while the client is started; below 1000 only one fix is made
     * per start.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setAddrType(String addrType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
