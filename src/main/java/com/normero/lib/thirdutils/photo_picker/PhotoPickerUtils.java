/*
 * Runs three photo flows (preview, camera capture and gallery picking) by launching a helper
 * activity and waiting for its result on a shared EventBus. Each entry method registers the
 * singleton as a subscriber, asks for storage or camera permissions through TedPermission on
 * Android M and later (older releases launch at once), and then stores the caller's listener. The
 * helper activity posts a PhotoPickerEvent when it closes, and onEventBus hands that photo list to
 * the stored listener, unregisters and clears the Context. Because of that last step, getInstance
 * must be called with a live Context before every launch.
 */
package com.normero.lib.thirdutils.photo_picker;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.normero.pt.module.utils.PermissionListener;
import com.normero.pt.module.utils.TedPermission;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 图片工具类
 */
public class PhotoPickerUtils {
    /**
     * Single shared instance whose listener and context are overwritten by each request, so a
     * request made while another is pending replaces the earlier listener.
     */
    private static PhotoPickerUtils mPhotoPickerUtils;
    private PhotoPickerListener mPhotoPickerListener;
    /**
     * Used to start the helper activities and show toasts, and set to null by onEventBus after
     * each result.
     */
    private Context context;

    private PhotoPickerUtils(Context mContext) {
        context = mContext;
    }

    /**
     * Every call returns the same instance, holding the Context passed in, so activities are
     * launched from the screen that called last.
     */
    public static PhotoPickerUtils getInstance(Context mContext) {
        if (mPhotoPickerUtils == null) {
            mPhotoPickerUtils = new PhotoPickerUtils(mContext);
        }
        mPhotoPickerUtils.context = mContext;
        return mPhotoPickerUtils;
    }

    /**
     * 查看大图
     *
     * @param selectedPhotos   图片集 -- 必填
     * @param currentItem      当前滑动到第几张，asc -- 必填
     * @param showDeleteButton 是否显示删除按钮 -- 必填
     * @param mPhotoPickerListener 回调，结果为新的图片集
     */
    public void onPreviewPhoto(final ArrayList<String> selectedPhotos, final int currentItem, final boolean showDeleteButton, final PhotoPickerListener mPhotoPickerListener){
        // Registered before anything is launched, so the subscriber is in place by the time the
        // helper activity posts its event.
        EventBus.getInstance().register(this);
        // Runtime permissions exist from API 23 (M), and earlier releases grant them at install,
        // so there the activity is started straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置权限申请
            new TedPermission(context)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            PhotoPreviewActivity.launch(context,selectedPhotos,currentItem,showDeleteButton);
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            // On denial the stored listener gets null and the subscription is
                            // dropped, because no activity was started that could post an event.
                            if(PhotoPickerUtils.this.mPhotoPickerListener != null){
                                PhotoPickerUtils.this.mPhotoPickerListener.onPhotoPickerCallBack(null);
                            }
                            Toast.makeText(context, "没有SD卡权限，无法预留!", Toast.LENGTH_SHORT).show();
                            EventBus.getInstance().unregister(PhotoPickerUtils.this);
                        }
                    })
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .check();
        } else {
            PhotoPreviewActivity.launch(context,selectedPhotos,currentItem,showDeleteButton);
        }
        // Stored after the launch call returns, and the result arrives later through onEventBus,
        // which reads this field.
        this.mPhotoPickerListener = mPhotoPickerListener;
    }

    /**
     * 拍照
     */
    public void onTakePhotoByCamera(final PhotoPickerListener mPhotoPickerListener) {
        EventBus.getInstance().register(this);
        // Capture asks for CAMERA together with WRITE_EXTERNAL_STORAGE, while the preview above
        // asks for storage only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置权限申请
            new TedPermission(context)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            PhotoTakeActivity.launch(context);
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            if(PhotoPickerUtils.this.mPhotoPickerListener != null){
                                PhotoPickerUtils.this.mPhotoPickerListener.onPhotoPickerCallBack(null);
                            }
                            Toast.makeText(context, "没有拍照权限，无法拍照!", Toast.LENGTH_SHORT).show();
                            EventBus.getInstance().unregister(PhotoPickerUtils.this);
                        }
                    })
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .check();
        } else {
            PhotoTakeActivity.launch(context);
        }
        this.mPhotoPickerListener = mPhotoPickerListener;
    }

    /**
     * 调用相册
     * @param photoCount 选择数量
     * @param isShowCamera 是否开启相机照相
     * @param isShowGif 是否显示动图
     * @param selectedImgList 已经选择的图片集
     * @param mPhotoPickerListener 回调监听
     */
    public void onPhotoPicker(final int photoCount, final boolean isShowCamera, final boolean isShowGif, final boolean isPreview, final ArrayList<String> selectedImgList, final PhotoPickerListener mPhotoPickerListener){
        EventBus.getInstance().register(this);
        // The gallery asks for READ_EXTERNAL_STORAGE and CAMERA, and CAMERA is requested whatever
        // isShowCamera is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置权限申请
            new TedPermission(context)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            PhotoPickersActivity.launch(context,photoCount,isShowCamera,isShowGif,isPreview,selectedImgList);
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            if(PhotoPickerUtils.this.mPhotoPickerListener != null){
                                PhotoPickerUtils.this.mPhotoPickerListener.onPhotoPickerCallBack(null);
                            }
                            Toast.makeText(context, "没有SD卡权限，无法获取相册和拍照!", Toast.LENGTH_SHORT).show();
                            EventBus.getInstance().unregister(PhotoPickerUtils.this);
                        }
                    })
                    .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .check();
        } else {
            // isPreview is passed on although the javadoc above leaves it out, and it ends up as
            // the picker's setPreviewEnabled flag.
            PhotoPickersActivity.launch(context,photoCount,isShowCamera,isShowGif,isPreview,selectedImgList);
        }
        this.mPhotoPickerListener = mPhotoPickerListener;
    }

    /**
     * Delivers one result, unregisters and lets go of the caller's Context, so each launch yields at
     * most one callback. A later launch registers again.
     */
    @Subscribe
    public void onEventBus(PhotoPickerEvent event){
        if(mPhotoPickerListener != null){
            // A null event gives the listener null, the same value the denial path sends, so
            // callers must treat null as no photos.
            mPhotoPickerListener.onPhotoPickerCallBack(event == null ? null : event.returnPhotos);
        }
        EventBus.getInstance().unregister(this);
        context = null;
    }
}
