/*
 * Stand-in for com.umeng.socialize.media.UMImage (Umeng share SDK, not served): the image of a
 * share, from an address or a drawable. Nothing reads it here, since no platform receives it.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
