// Stand-in for the Baidu location SDK's request options: keeps the scan span and whether an address is wanted.
package com.baidu.location;

public class LocationClientOption {
    /**
     * Only Battery_Saving here; the real enum also has Hight_Accuracy and Device_Sensors.
     */
    public enum LocationMode { Battery_Saving }

    int scanSpan;
    boolean needAddress;

    /** The stand-in has no radios to spare, so every mode locates alike. */
    public void setLocationMode(LocationMode mode) {
    }

    /** The fix is reported in the coordinates the setting gives. */
    public void setCoorType(String coorType) {
    }

    /** 0 reports one fix; more reports a fix every scanSpan ms until stop. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
