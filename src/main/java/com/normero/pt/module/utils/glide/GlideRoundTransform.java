/*
 * Redraws the whole source image into a bitmap of the same size with its corners rounded. The
 * radius is turned into pixels once, in the constructor, and is the only state. equals, hashCode
 * and updateDiskCacheKey are all built from that radius, so Glide's memory and disk caches keep
 * results for different radii apart.
 */
package com.normero.pt.module.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆角：整张图片保留，四个角按 dp 半径裁成圆角，角外透明。
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = GlideRoundTransform.class.getName();
    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the screen density: 8 dp on a density 2.0 screen gives a 16
        // px radius.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Sized from the source rather than from outWidth and outHeight, so the result keeps the
        // source's dimensions.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints the source pixels inside the rounded rectangle, so drawing the
        // rectangle copies the image with its corners cut away.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Same radius, same key: two instances at 8 dp share cached results.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
