/*
 * Stand-in for me.iwf.photopicker.PhotoPicker (PhotoPicker library, not served): there is no gallery
 * screen here, so the photos "picked" are the image files the system property pt.photos names
 * (comma-separated paths). start answers the caller's onActivityResult with them under
 * KEY_SELECTED_PHOTOS, or with RESULT_CANCELED when none is named.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class PhotoPicker {
    public static final int REQUEST_CODE = 100;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        // Camera tile, gifs, preview and the checked photos shape the gallery screen, which isn't here.
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            return this;
        }

        /** Picks the first photoCount files pt.photos names. */
        public void start(Activity activity, int requestCode) {
            ArrayList<String> photos = namedPhotos();
            while (photos.size() > photoCount) {
                photos.remove(photos.size() - 1);
            }
            if (photos.isEmpty()) {
                answer(activity, requestCode, Activity.RESULT_CANCELED, null);
            } else {
                answer(activity, requestCode, Activity.RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, photos));
            }
        }
    }

    /** The paths pt.photos names, in order; empty when it names none (also read by ImageCaptureManager). */
    public static ArrayList<String> namedPhotos() {
        ArrayList<String> photos = new ArrayList<>();
        for (String path : System.getProperty("pt.photos", "").split(",")) {
            if (!path.trim().isEmpty()) {
                photos.add(path.trim());
            }
        }
        return photos;
    }

    /**
     * Answers the caller as the finished screen would: its onActivityResult runs on the main thread
     * once the current step (e.g. its onCreate) is over.
     */
    public static void answer(final Activity caller, final int requestCode, final int resultCode, final Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(caller, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
