package com.normero.lib.thirdutils.photo_picker;

import java.util.ArrayList;

/**
 * 图片选择回调。data 为 null 表示没有权限、取消或拍照失败。
 */
public interface PhotoPickerListener {
    void onPhotoPickerCallBack(ArrayList<String> data);
}
