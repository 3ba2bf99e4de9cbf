/*
 * Turns a list of Single sources into one Observable that emits each success as it arrives,
 * interleaved by timing rather than list order.
 */
package com.normero.mvp.lib.utils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class RxUtils {

    public static <T> Observable<T> RxMutilThreadMerge(ArrayList<Single<T>> arrayList){
        // Null or empty input yields null, not an empty Observable; null elements are skipped.
        if(arrayList==null)return null;
        int totleSize = arrayList.size();
        if(totleSize>0) {
            List<Observable<T>> obs = new ArrayList<Observable<T>>();
            for (int i = 0; i < totleSize; i++) {
                if (arrayList.get(i) != null) {
                    obs.add(arrayList.get(i).toObservable());
                }
            }
            return Observable.merge(obs);
        }else{
            return null;
        }
    }


}
