/*
 * Shows a loading animation as soon as the view is built: every constructor calls init, which
 * reads the loading asset through openStream and the PngAndroid reader, sets the drawable and
 * starts it when it is an AnimationDrawable. Any failure is caught and printed, and the drawable
 * is then not set.
 */
package com.normero.pt.module.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import net.ellerton.japng.android.api.PngAndroid;
import net.ellerton.japng.error.PngException;

public class LoadingImageView extends ImageView {

    /**
     * Drawable decoded in init, kept so it can be started after being set on the view.
     */
    private Drawable mComposedAnimation;

    private void init(){
        try {
            mComposedAnimation = getComposedAnimation(Uri.parse("file:///android_asset/loading.gif"));
            setImageDrawable(mComposedAnimation);
            // Only an AnimationDrawable needs starting; any other drawable stays as set.
            if( mComposedAnimation instanceof AnimationDrawable ){
                ((AnimationDrawable) mComposedAnimation).start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Drawable getComposedAnimation( final Uri pngImage ) throws IOException, PngException
    {
        if( pngImage != null )
        {
            // Returns null when pngImage is null. The stream is closed once read.
            try (InputStream stream = openStream(getContext(), pngImage)) {
                return PngAndroid.readDrawable(getContext(), stream);
            }
        }
        return null;
    }

    private InputStream openStream( Context context, final Uri uri ) throws IOException
    {
        if (uri != null && uri.getScheme() != null && uri.getScheme().equals("file")
                && uri.getPath().startsWith("/android_asset/")) {
            String filePath = uri.getPath().replace("/android_asset/", "");
            AssetManager assets = context.getAssets();
            return assets.open(filePath);
        }
        // Any other URI goes to the ContentResolver; a null URI yields a null stream.
        if (uri != null) {
            return context.getContentResolver().openInputStream(uri);
        }
        return null;
    }


    public LoadingImageView(Context context) {
        super(context);
        init();
    }

    public LoadingImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
