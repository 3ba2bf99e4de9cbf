/*
 * Stand-in for me.iwf.photopicker.PhotoPreview (PhotoPicker library, not served): there is no photo
 * viewer here, so start closes it at once: the caller's onActivityResult gets the photos back
 * unchanged (none deleted) under PhotoPicker.KEY_SELECTED_PHOTOS.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos;
            return this;
        }

        // The page shown first and the delete button belong to the viewer, which isn't here.
        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            PhotoPicker.answer(activity, requestCode, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        }
    }
}
