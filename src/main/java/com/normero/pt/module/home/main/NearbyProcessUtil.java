package com.normero.pt.module.home.main;

/**
 * Throttles repeated actions: isProcessing returns true if the last accepted call was under
 * mskStep ms ago (500 by default). Otherwise it records now and returns false. Example: calls at 0
 * and 300 ms give false then true. A zero or negative delta counts as accepted.
 */
public class NearbyProcessUtil {

    private static long mNearbyLastTime = System.currentTimeMillis() - 5000;

    public synchronized static boolean isProcessing(){
        return isProcessing(500);
    }

    public synchronized static boolean isProcessing(final long mskStep){

        final long now = System.currentTimeMillis();

        long delta = now - mNearbyLastTime;
        if(delta < mskStep && delta > 0){
            return true;
        }else{
            mNearbyLastTime = now;
            return false;
        }
    }

}
