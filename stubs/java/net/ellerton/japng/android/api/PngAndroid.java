/*
 * Stand-in for net.ellerton.japng.android.api.PngAndroid of japng (not served): decodes only the
 * first frame, so an animated PNG shows still.
 */
package net.ellerton.japng.android.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import net.ellerton.japng.error.PngException;

import java.io.InputStream;

public class PngAndroid {

    public static Drawable readDrawable(Context context, InputStream is) throws PngException {
        Bitmap bitmap = is == null ? null : BitmapFactory.decodeStream(is);
        if (bitmap == null) {
            throw new PngException("cannot decode image");
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
