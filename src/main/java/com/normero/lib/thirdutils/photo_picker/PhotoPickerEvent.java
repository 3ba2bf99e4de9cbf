package com.normero.lib.thirdutils.photo_picker;

import java.util.ArrayList;

/**
 * Posted by the relay activities when they close; returnPhotos is null on denial, cancel or a failed
 * capture.
 */
public class PhotoPickerEvent {
    public ArrayList<String> returnPhotos;

    public PhotoPickerEvent(ArrayList<String> returnPhotos) {
        this.returnPhotos = returnPhotos;
    }
}
