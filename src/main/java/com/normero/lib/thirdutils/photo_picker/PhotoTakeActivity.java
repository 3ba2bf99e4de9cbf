/*
 * Takes one photo with the camera and reports its file path through a PhotoPickerEvent on the
 * EventBus. ImageCaptureManager normally builds a capture intent that writes the full image to a
 * file whose path it remembers. If that fails with IOException, a plain ACTION_IMAGE_CAPTURE is
 * sent under request code 1, and the returned bitmap is saved as a JPEG in the cache directory.
 * The manager's state is saved and restored across recreation, so the path survives while the
 * camera is in front.
 */
package com.normero.lib.thirdutils.photo_picker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.normero.mvp.lib.base.eventbus.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

public class PhotoTakeActivity extends AppCompatActivity {
    /**
     * Holds the path of the pending capture between dispatch and result.
     */
    private ImageCaptureManager mImageCaptureManager;

    public static void launch(Context context){
        Intent intent = new Intent();
        intent.setClass(context, PhotoTakeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageCaptureManager = new ImageCaptureManager(this);
        // Rebuilt while the camera is open: the camera answers this instance, so it is not started
        // again and the photo path saved before is taken back.
        if (savedInstanceState != null) {
            mImageCaptureManager.onRestoreInstanceState(savedInstanceState);
            return;
        }
        Intent intent = null;
        int requestCode = PhotoPicker.REQUEST_CODE;
        try {
            intent = mImageCaptureManager.dispatchTakePictureIntent();
        } catch (IOException e) {
            intent = new Intent();
            // Request code 1 marks the fallback, whose reply carries a small Bitmap in the "data"
            // extra instead of writing to a file.
            requestCode = 1;
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Fallback reply: the bitmap is written to a new cache file at JPEG quality 80. If
            // createPhotoFile returns null, the FileOutputStream constructor throws and the catch
            // below reports null.
            if(requestCode == 1 && data != null && data.hasExtra("data")){
                 Bitmap mBitmap = (Bitmap) data.getExtras().get("data");
                try {
                    if(mBitmap != null){
                        File file = createPhotoFile();
                        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                            bos.flush();
                        }
                        ArrayList<String> list = new ArrayList<>();
                        list.add(file.getPath());
                        EventBus.getInstance().postEvent(new PhotoPickerEvent(list));
                    } else {
                        EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
                }
            } else if(requestCode == PhotoPicker.REQUEST_CODE){
                ArrayList<String> list = new ArrayList<>();
                // The manager's path is where the camera wrote the full-size image.
                list.add(mImageCaptureManager.getCurrentPhotoPath());
                EventBus.getInstance().postEvent(new PhotoPickerEvent(list));
            } else {
                // A fallback capture without its "data" extra reports null.
                EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
            }
        } else {
            // A cancelled shot reports null, as finish() does.
            EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
        }
        // super.finish() skips the override, so each result posts exactly one event.
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending photo path so that onCreate can restore it if the activity is rebuilt.
        mImageCaptureManager.onSaveInstanceState(outState);
    }

    /**
     * 创建路径
     */
    private File createPhotoFile(){
        File mPath = this.getCacheDir();
        File mFile = null;
        if(null != mPath) {
            if (!mPath.exists()) {
                mPath.mkdirs();
            }
            // A random UUID prefix makes each name unique, so earlier shots are kept and the
            // delete below only clears a clash.
            String imageFileName = UUID.randomUUID() + "_geolo_take.jpg";
            File newFile = new File(mPath, imageFileName);
            if(newFile.exists()) {
                newFile.delete();
            }
            try {
                newFile.createNewFile();
                mFile = newFile;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the cache directory is unavailable or the file cannot be created.
        return mFile;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Back or any other finish() call reports null, which ends the caller's wait.
        EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
    }
}
