package com.dradarel.userclient.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Starts locating as soon as it is made and hands every result to the listener until
 * stopLocation.
 */
public class LocationUtil {

    /**
     * One shared client through getInstance. The public constructor still makes a separate client
     * each time.
     */
    private static LocationUtil sInstance;

    private final LocationClient mLocationClient;
    private ChangLocationListener mListener;

    private final BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results are dropped, as are results that arrive while no listener is set.
            if (mListener != null && location != null) {
                mListener.onChangLocation(location);
            }
        }
    };

    public LocationUtil(Context context) {
        // Uses the application context, so the long-lived client holds no activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll coordinates are Baidu's own system, not WGS84.
        option.setCoorType("bd09ll");
        // Needed for address fields in the results.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mLocationListener);
        // Starts at once, so results can arrive before a listener is set. Those results are
        // dropped.
        mLocationClient.start();
    }

    /**
     * The shared instance; it starts locating again when it was stopped.
     */
    public static LocationUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocationUtil(context);
        } else if (!sInstance.mLocationClient.isStarted()) {
            sInstance.mLocationClient.start();
        }
        return sInstance;
    }

    public void setOnChangLocationListener(ChangLocationListener listener) {
        // Holds one listener, and a new one replaces the old.
        mListener = listener;
    }

    public void stopLocation() {
        // The listener stays set, and getInstance starts locating again.
        mLocationClient.stop();
    }

    public interface ChangLocationListener {
        void onChangLocation(BDLocation location);
    }
}
