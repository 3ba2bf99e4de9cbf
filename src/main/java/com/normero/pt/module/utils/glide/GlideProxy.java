/*
 * Wraps Glide behind one shared instance so a caller loads an image into an ImageView in a single
 * call, giving a source, a placeholder drawable id and an error drawable id. Each load method
 * returns early on a null view, then builds a Glide request from its source (a network URL, a
 * local file path, or a drawable id used as a URI or as an int). It then applies option sets for
 * crop shape and disk caching and hands the request to the view. The two center-crop methods first
 * add a crop query sized from the view's layout params.
 */
package com.normero.pt.module.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideProxy {
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";

    private GlideProxy() {

    }

    /**
     * Returns the single instance held by GlideControlHolder, which the JVM creates once, when
     * that holder class is first initialized on the first call.
     */
    public static GlideProxy getInstance() {
        return GlideControlHolder.instance;
    }

    public Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }


    /**
     * Binds the request to the fragment's lifecycle through Glide.with(fragment); otherwise it
     * matches the Context overload below.
     */
    public void loadNetImageWithCenterCrop(Fragment fragment, String url, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url) && imageView != null) {
            url += "?imageMogr2/crop/" + imageView.getLayoutParams().width + "x" + imageView.getLayoutParams().height;
        }
        // RESOURCE keeps only the decoded, center-cropped result in the disk cache, not the
        // downloaded original.
        Glide.with(fragment)
                .load(url)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    /**
     * Same steps as the fragment overload, but Glide.with(mContext) follows whatever lifecycle the
     * context belongs to.
     */
    public void loadNetImageWithCenterCrop(Context mContext, String url, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url) && imageView != null) {
            url += "?imageMogr2/crop/" + imageView.getLayoutParams().width + "x" + imageView.getLayoutParams().height;
        }
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    public void loadResImage(Context mContext, int resId, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // No disk cache strategy is applied, so Glide's default is used for this resource URI.
        Glide.with(mContext)
                .load(resourceIdToUri(mContext, resId))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    public void loadLocalImage(Context mContext, String path, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(mContext)
                .load("file://" + path)
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    /**
     * Loads the URL with no crop query or transform, caching only the decoded resource on disk.
     */
    public void loadNetImage(Context mContext, String url, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    /**
     * 加载网络图片，先显示 0.1 倍大小的缩略图
     */
    public void loadNetImage1(Context mContext, String url, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // thumbnail(0.1f) starts a second request for the same URL at a tenth of the target size
        // and shows it until the full image arrives.
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.skipMemoryCacheOf(false))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * circleCropTransform crops to a circle, so the disk cache holds the circular result.
     */
    public void loadCircleImage(Context mContext, String url, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    public void loadCircleResImage(Context mContext, int resourceId, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(mContext)
                .load(resourceIdToUri(mContext, resourceId))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param mContext
     * @param resourceId
     * @param placeHolder
     * @param errorId
     * @param imageView
     */
    public void loadCircleResImage02(Context mContext, int resourceId, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Loads the int id directly instead of through resourceIdToUri, leaving Glide to resolve
        // the resource itself.
        Glide.with(mContext)
                .load(resourceId)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    public void loadCircleLocalImage(Context mContext, String path, int placeHolder, int errorId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(mContext)
                .load("file://" + path)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }


    /**
     * The GlideRoundTransform built from the context and dp is the only bitmap transform, so no
     * center or circle crop is applied.
     */
    public void loadRoundmage(Context mContext, String url, int placeHolder, int errorId, ImageView imageView, int dp) {
        if (imageView == null) {
            return;
        }
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, dp)))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.errorOf(errorId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .into(imageView);
    }

    /**
     * Holds the singleton so it is created lazily, only when getInstance first touches this class.
     */
    private static class GlideControlHolder {
        private static GlideProxy instance = new GlideProxy();
    }
}
