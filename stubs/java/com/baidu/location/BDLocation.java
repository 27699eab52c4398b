// Stand-in for the Baidu location result: this build has no location service, so a result names no place.
package com.baidu.location;

public class BDLocation {

    BDLocation() {
    }

    /** Null: no place was found. */
    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }
}
