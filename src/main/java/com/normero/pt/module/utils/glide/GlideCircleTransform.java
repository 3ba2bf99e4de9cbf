/*
 * Glide circle crop that accepts a Context only to match the other transform; CircleCrop does all
 * the work.
 */
package com.normero.pt.module.utils.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 圆形裁剪：取图片中间的正方形，画成内切圆，圆外透明（Glide 的 CircleCrop）。
 */
public class GlideCircleTransform extends CircleCrop {

    public GlideCircleTransform(Context context) {
    }
}
