/*
 * Hosts the me.iwf PhotoPreview pager for a given list of photos, starting at currentItem and with
 * an optional delete button. The outcome reaches PhotoPickerUtils as a PhotoPickerEvent: the
 * returned list after a successful preview, and null otherwise.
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
import me.iwf.photopicker.PhotoPreview;

public class PhotoPreviewActivity extends AppCompatActivity {
    private ArrayList<String> selectedImgList;

    public static void launch(Context context, ArrayList<String> selectedImgList, int currentItem, boolean showDeleteButton){
        Intent intent = new Intent();
        intent.setClass(context, PhotoPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("currentItem", currentItem);
        bundle.putBoolean("showDeleteButton", showDeleteButton);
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
                // Uses PhotoPicker.REQUEST_CODE so that onActivityResult can match the reply.
                PhotoPreview.builder()
                        .setPhotos(bundle.getStringArrayList("selectedImgList"))
                        .setCurrentItem(bundle.getInt("currentItem"))
                        .setShowDeleteButton(bundle.getBoolean("showDeleteButton"))
                        .start(this, PhotoPicker.REQUEST_CODE);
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
        // Returning true consumes every key, and Back closes through finish(), which reports null.
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Unlike the picker host, leaving without a result reports null rather than the list
        // passed in, so Back and a missing bundle both give the listener null.
        EventBus.getInstance().postEvent(new PhotoPickerEvent(null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null ) {
            // The list under KEY_SELECTED_PHOTOS is posted as the new photo set, and
            // super.finish() then closes without the override's null event.
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            EventBus.getInstance().postEvent(new PhotoPickerEvent(photos));
            super.finish();
        } else {
            finish();
        }
    }
}
