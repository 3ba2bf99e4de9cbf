/*
 * Stand-in for me.iwf.photopicker.utils.ImageCaptureManager (PhotoPicker library, not served): makes
 * a temp image file and the camera intent. No camera app answers here, so the "shot" is the first
 * file the system property pt.photos names: it is copied into the temp file and the caller's
 * onActivityResult gets RESULT_OK under PhotoPicker.REQUEST_CODE (the code captures are started
 * with), or RESULT_CANCELED when pt.photos names none.
 */
package me.iwf.photopicker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class ImageCaptureManager {
    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context mContext) {
        this.mContext = mContext;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        File dir = new File(mContext.getCacheDir(), "camera");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        File photo = File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        mCurrentPhotoPath = photo.getAbsolutePath();
        List<String> named = PhotoPicker.namedPhotos();
        int result = Activity.RESULT_CANCELED;
        try {
            if (!named.isEmpty()) {
                Files.copy(new File(named.get(0)).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
                result = Activity.RESULT_OK;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (result != Activity.RESULT_OK) {
            photo.delete();
        }
        PhotoPicker.answer((Activity) mContext, PhotoPicker.REQUEST_CODE, result, null);
        // No EXTRA_OUTPUT: the answer above writes the file itself (and a file:// output Uri would
        // send Android's start check to the media scanner).
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && mCurrentPhotoPath != null) {
            savedInstanceState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("mCurrentPhotoPath")) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }
    }
}
