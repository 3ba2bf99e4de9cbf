/*
 * Hosts the me.iwf PhotoPicker gallery: launch packs the picker options into intent extras, and
 * onCreate reads them back and opens the picker. The outcome is posted as a PhotoPickerEvent on
 * the EventBus before this activity closes. A successful pick posts the new list, and any other
 * exit, including Back or a missing bundle, goes through finish() and posts the list the caller
 * passed in.
 */
package com.normero.lib.thirdutils.photo_picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.normero.mvp.lib.base.eventbus.EventBus;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class PhotoPickersActivity extends AppCompatActivity {

    /**
     * Selection passed in by the caller, never null once onCreate has read a bundle, and what
     * finish() reports when the user leaves without picking.
     */
    private ArrayList<String> selectedImgList;

    public static void launch(Context context, int photoCount, boolean isShowCamera, boolean isShowGif, boolean isPreview, ArrayList<String> selectedImgList){
        Intent intent = new Intent();
        intent.setClass(context, PhotoPickersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("photoCount", photoCount);
        bundle.putBoolean("isShowCamera", isShowCamera);
        bundle.putBoolean("isShowGif", isShowGif);
        bundle.putBoolean("isPreview", isPreview);
        bundle.putStringArrayList("selectedImgList", selectedImgList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent != null){
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                selectedImgList = bundle.getStringArrayList("selectedImgList");
                if(selectedImgList == null){
                    selectedImgList = new ArrayList<>();
                }
                PhotoPicker.builder()
                        .setPhotoCount(bundle.getInt("photoCount"))
                        .setShowCamera(bundle.getBoolean("isShowCamera"))
                        .setShowGif(bundle.getBoolean("isShowGif"))
                        .setPreviewEnabled(bundle.getBoolean("isPreview"))
                        .setSelected(selectedImgList)
                        .start(this, PhotoPicker.REQUEST_CODE);
                // Stays open as the host so that onActivityResult receives the picker's answer.
                return;
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        // Returning true consumes every key, not just Back.
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Cancelling therefore hands back the original selection: a caller that passed [a.jpg] and
        // pressed Back gets [a.jpg].
        EventBus.getInstance().postEvent(new PhotoPickerEvent(selectedImgList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null ) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            EventBus.getInstance().postEvent(new PhotoPickerEvent(photos));
            // super.finish() skips the override, so the original list is not posted after the new
            // one.
            super.finish();
        } else {
            finish();
        }
    }
}
