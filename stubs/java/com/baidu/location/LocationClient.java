/*
 * Stand-in for com.baidu.location.LocationClient of the Baidu location SDK (not served). There is
 * no positioning here: the position comes from the system properties "pt.location.lat" and
 * "pt.location.lng", read at every fix, and is handed out in the coordinate type asked for as it
 * is. While one of them is unset (or not a number) there is no fix and the listeners are not
 * called. Fixes reach the listeners on the main looper: one at start(), then one every scan span,
 * and one more for each requestLocation() while started.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (mStarted && mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    private final Runnable mRequest = this::deliver;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mScan);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mScan);
        mHandler.removeCallbacks(mRequest);
    }

    public void requestLocation() {
        if (mStarted) {
            mHandler.post(mRequest);
        }
    }

    private void deliver() {
        if (!mStarted) {
            return;
        }
        String lat = System.getProperty("pt.location.lat");
        String lng = System.getProperty("pt.location.lng");
        if (lat == null || lng == null) {
            return;
        }
        BDLocation location;
        try {
            location = new BDLocation(mOption.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
                    Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim()));
        } catch (NumberFormatException e) {
            return;
        }
        for (BDLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
