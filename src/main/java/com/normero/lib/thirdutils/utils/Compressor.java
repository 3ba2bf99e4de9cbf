package com.normero.lib.thirdutils.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 图片压缩：按 inSampleSize 缩小到长边不超过 maxSize，再以 JPEG 写到缓存目录。
 */
public class Compressor {
    private static volatile Compressor sDefault;

    private final File cacheDir;
    private final int maxSize = 1280;
    private final int quality = 80;

    private Compressor(Context context) {
        cacheDir = new File(context.getCacheDir(), "compressed");
    }

    public static Compressor getDefault(Context context) {
        if (sDefault == null) {
            synchronized (Compressor.class) {
                if (sDefault == null) {
                    sDefault = new Compressor(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return sDefault;
    }

    /**
     * Returns the compressed copy, or null when the file can't be decoded or written (callers then
     * upload the original).
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Halves until the longer side fits, e.g. 4000x3000 gives 4 (1000x750).
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return null;
        }
        // A name of its own, so files of the same name compressed at once don't share a copy.
        File out = new File(cacheDir, UUID.randomUUID() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
