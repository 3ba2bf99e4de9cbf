package com.normero.lib.thirdutils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.normero.pt.module.utils.glide.GlideCircleTransform;
import com.normero.pt.module.utils.glide.GlideRoundTransform;

public class GlideProxy {

    private GlideProxy() {
    }

    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";

    /**
     * Holder idiom: the JVM creates the instance once, when getInstance first touches this class,
     * so no locking is needed.
     */
    private static class GlideControlHolder {
        private static GlideProxy instance = new GlideProxy();
    }

    public static GlideProxy getInstance() {
        return GlideControlHolder.instance;
    }

    public Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }

    //frameagment 加载网络图片（设置了裁切比例为（item）真实比例），图片不会出现拉伸
    public void loadNetImageWithCenterCrop(Fragment context, String url,
                                           int placeHolder, int errorRes, ImageView imageView) {
        // Returning before Glide.with means no request is started and the caller gets no
        // placeholder or error image either.
        if (imageView == null) {
            return;
        }
        // TextUtils.isEmpty is true for null as well, so a null or empty url is passed to Glide
        // without a crop suffix.
        if (!TextUtils.isEmpty(url)) {
            if (imageView != null) {
                // Appends a crop query made from the declared layout size, not the measured size.
                // A 300x200 view gives "?imageMogr2/crop/300x200" ("&..." after an existing query),
                // and a match_parent width contributes -1.
                url += (url.contains("?") ? "&" : "?") + "imageMogr2/crop/" + imageView.getLayoutParams().width + "x" + imageView.getLayoutParams().height;
            }
        }
        // The suffixed URL is the load model, so the same image shown in views with different
        // declared sizes is requested and disk-cached as separate entries; DATA caches the
        // downloaded bytes, not the center-cropped result.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.errorOf(errorRes))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    //加载网络图片（设置了裁切比例为（item）真实比例），图片不会出现拉伸
    public void loadNetImageWithCenterCrop(Context context, String url,
                                           int placeHolder, int errorRes, ImageView imageView) {

        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if (imageView != null) {
                // Appends the same declared-size crop query as the Fragment overload, so the two
                // overloads differ only in the lifecycle Glide binds the request to.
                url += (url.contains("?") ? "&" : "?") + "imageMogr2/crop/" + imageView.getLayoutParams().width + "x" + imageView.getLayoutParams().height;
            }
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.errorOf(errorRes))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    //加载本地资源图片
    public void loadResImage(Context context, int resourceId,
                             int placeHolder, int errorRes,
                             ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // No disk cache strategy is set, so Glide's default applies to resource loads.
        Glide.with(context)
                .load(resourceIdToUri(context, resourceId)).apply(RequestOptions.placeholderOf(placeHolder)).apply(RequestOptions.errorOf(errorRes)).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
    public void loadLocalImage(Context context,String drawable, int placeHolder, int errorRes, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load("file://"+drawable).apply(RequestOptions.placeholderOf(placeHolder)).apply(RequestOptions.errorOf(errorRes)).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //加载网络图片
    public void loadNetImage(Context context, String url, int placeHolder, int errorRes, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.errorOf(errorRes))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public void loadNetGifImage(Context context, String url, int placeHolder, int errorRes, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // asGif makes Glide decode the source as an animated GIF, so a non-GIF source fails and
        // shows the error drawable.
        Glide.with(context).asGif().load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(RequestOptions.placeholderOf(placeHolder)).apply(RequestOptions.errorOf(errorRes))
                .apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //加载网络圆形图片
    public void loadCircleImage(Context context, String url,
                                int placeHolder, int errorRes,
                                ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Glide applies the bitmap transform only to the loaded image, so the placeholder and
        // error drawables keep their own shape.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.errorOf(errorRes))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                .into(imageView);
    }

    //加载本地资源圆形图片
    public void loadCircleResImage(Context context, int resId,
                                   int placeHolder, int errorRes,
                                   ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Goes through the android.resource URI, whereas loadCircleResImage02 hands the raw id to
        // Glide and lets it resolve the resource itself.
        Glide.with(context)
                .load(resourceIdToUri(context, resId))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.errorOf(errorRes))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                .into(imageView);
    }

    //加载本地资源圆形图片
    public void loadCircleResImage02(Context context, int resId,
                                     int placeHolder, int errorRes,
                                     ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(resId)
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.errorOf(errorRes))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                .into(imageView);
    }

    //加载本地圆形图片
    public void loadCircleLocalImage(Context context, String path,
                                     int placeHolder, int errorRes,
                                     ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load("file://"+path)
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.errorOf(errorRes))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                .into(imageView);
    }

    //加载圆角图片
    public void loadRoundmage(Context context, String url, int placeHolder, int errorRes, ImageView imageView, int roundSize) {
        if (imageView == null) {
            return;
        }
        // roundSize is passed straight to GlideRoundTransform, which decides how it is measured.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.errorOf(errorRes)).transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, roundSize)))
                .into(imageView);
    }

    /**
     * 加载宽度适应
     *
     * @param context
     * @param url
     * @param placeHolder
     * @param errorRes
     * @param imageView
     */
    public void loadIntoUseFitWidth(Context context, final String url, int placeHolder, int errorRes, final ImageView imageView) {

        if (imageView == null) {
            return;
        }
        // noAnimation drops the cross-fade so the resize in the listener is not mixed with a fade.
        Glide.with(context).load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(RequestOptions.noAnimation())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and put the error drawable into the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds; the height computed
                        // below keeps the drawable's aspect ratio, so the image is not distorted.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        // Example: a view 1080 wide with no horizontal padding and a 540x300
                        // drawable gives scale 2.0 and vh 600; with 10 px top and bottom padding,
                        // vh is 620. If the view is not laid out yet, getWidth() is 0, so the
                        // height becomes just the vertical padding.
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        params.height = vh;
                        imageView.setLayoutParams(params);
                        imageView.invalidate();
                        // Returning false keeps Glide's default behaviour of setting the drawable
                        // into the view after this resize.
                        return false;
                    }
                })
                .apply(RequestOptions.placeholderOf(placeHolder))
                .apply(RequestOptions.errorOf(errorRes))
                .into(imageView);
    }
}
