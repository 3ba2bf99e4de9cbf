/*
 * Shows up to nine picked images as thumbnails followed by an add button, laid out in horizontal
 * rows of at most four cells that are added as children of this layout. mImageSet is the model: an
 * insertion-ordered set of Uris with no duplicates. addImageView updates the set and appends one
 * view, while refreshAllImage and the preview callback rebuild every view from the set. One click
 * listener serves the layout, the add button and every thumbnail, telling them apart by a Uri tag
 * keyed by the view's id.
 */
package com.normero.lib.thirdutils.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.glide.GlideProxy;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerListener;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.pt.module.utils.ProcessUtil;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class DynImageLayout extends LinearLayout {

    private static final String TAG = "DynImageLayout.java";

    /**
     * Always the most recently created add button; refershAddImageState acts only on this one.
     */
    private ImageView addImageView;
    private TextView promptTV;
    private Drawable mAddDrawable;
    /**
     * Insertion order here is the display order and the preview order; a duplicate add returns
     * false, which addImageView reports with a toast.
     */
    private Set<Uri> mImageSet = new LinkedHashSet<>();
    /**
     * Shared by every cell: side by side pixels with right and top margins. It stays null in edit
     * mode.
     */
    private LayoutParams params;
    /**
     * Cell size in px, chosen in initView from the attribute, then the drawable's bitmap width,
     * then a dimen fallback.
     */
    private float side = 0.0f;

    private OnAddImageListener mOnAddImageListener;


    public interface OnAddImageListener {
        void OnRequestAdd();
    }


    public DynImageLayout(Context context) {
        super(context);
        initView(null,0);
    }

    public DynImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs,0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DynImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs,defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DynImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs,defStyleAttr);
    }

    private void initView(AttributeSet attrs,int defStyleAttr){
        // In the layout editor nothing is built, so params and the add button stay null.
        if (isInEditMode()) {
            return;
        }

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DynImageLayout, defStyleAttr, 0);
            mAddDrawable = a.getDrawable(R.styleable.DynImageLayout_add_icon);
            side = a.getDimension(R.styleable.DynImageLayout_add_default_size,0);
            a.recycle();
        }


        if (mAddDrawable == null) {
            mAddDrawable = getContext().getResources().getDrawable(R.drawable.lib_third_images_add);
        }

        // A bitmap drawable's pixel width overrides the attribute size whenever it is positive.
        // Any other drawable type throws ClassCastException here, which is swallowed, so side
        // keeps its earlier value.
        try {
            float btWidth = ((BitmapDrawable) mAddDrawable).getBitmap().getWidth();
            if(btWidth > 0) {
                side = btWidth;
            }
        } catch (Exception e) {}

        if (side <= 0) {
            side = (int) getResources().getDimension(R.dimen.discuss_add_width);
        }

        params = new LayoutParams((int) side, (int) side);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.discuss_add_margin);
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.discuss_add_margin);

        // Clicks on the layout itself also go to mClickListener; the layout has no tag under its
        // id, so such a click counts as a request to add.
        setOnClickListener(mClickListener);

        initAddImage();
    }

    private void initAddImage() {
        // The first row starts with only the add button; addImageView(ImageView) later inserts
        // thumbnails in front of it.
        LinearLayout layout = createHorizontalLayout();
        layout.addView(getAddImage(), params);
        addView(layout);
    }


    public void refreshAllImage() {
        // Discards every row and the old add button, then replays the set through createNewIV, so
        // the rows come back in set order.
        removeAllViews();
        initAddImage();
        for (Uri uri : mImageSet) {
            createNewIV(uri);
        }
        refershAddImageState();
    }

    public void refershAddImageState() {
        if(addImageView == null){
            return;
        }
        // Nine is the cap used throughout. Without a listener the button is hidden, which leaves
        // the layout view-only.
        if(mImageSet!=null && mImageSet.size() >= 9){
            addImageView.setVisibility(View.GONE);
        }else{
            if(mOnAddImageListener!=null){
                addImageView.setVisibility(View.VISIBLE);
            }else{
                addImageView.setVisibility(View.GONE);
            }
        }
    }

    public void setOnAddImageListener(OnAddImageListener mOnAddImageListener) {
        this.mOnAddImageListener = mOnAddImageListener;
        refershAddImageState();
    }

    private ImageView getAddImage() {
        addImageView = new ImageView(getContext());
        int widthInt = this.getResources().getDimensionPixelSize(R.dimen.discuss_add_width);
        // These layout params are replaced when the button is added with addView(view, params), so
        // the cell takes the side size.
        addImageView.setLayoutParams(new LayoutParams(widthInt, widthInt));
        addImageView.setBackgroundResource(R.drawable.add_image_circle);

        addImageView.setOnClickListener(mClickListener);
        addImageView.setImageResource(R.drawable.lib_third_images_add);
        return addImageView;
    }

    private View getPromptTV() {
        promptTV = new TextView(getContext());
        promptTV.setText("点击添加图片");
        promptTV.setTextColor(Color.rgb(188, 188, 188));
        promptTV.setTextSize(26);
        promptTV.setPadding(5, 0, 80, 0);
        promptTV.setOnClickListener(mClickListener);
        return promptTV;
    }


    private View.OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(ProcessUtil.isProcessing(500)){
                return;
            }
            // Thumbnails carry their Uri as a tag under their own id. The add button and the
            // layout have none, so a null tag means add.
            Object object = v.getTag(v.getId());
            if (object == null) { //添加按钮
                if (mImageSet != null && mImageSet.size() < 9) {
                    if (mOnAddImageListener != null){
                        mOnAddImageListener.OnRequestAdd();
                    }
                }
            } else {//查看大图

                if(object instanceof Uri) {
                    Uri clickUri = (Uri) object;
                    ArrayList<String> modelArrayList = new ArrayList<>();
                    // index is the clicked Uri's position in set order, matching modelArrayList.
                    // For example, set [a, b, c] and a click on b give index 1.
                    int i = 0, index = 0;
                    for (Uri iv : mImageSet) {
                        if (iv.equals(clickUri)) {
                            index = i;
                        }
                        ++i;
                        modelArrayList.add(iv.toString());
                    }
                    PhotoPickerUtils.getInstance(v.getContext()).onPreviewPhoto(modelArrayList, index, mOnAddImageListener!=null?true:false, new PhotoPickerListener() {
                        @Override
                        public void onPhotoPickerCallBack(ArrayList<String> data) {
                            // The preview's returned list replaces the set, with repeated strings
                            // collapsing to one entry, and the views are rebuilt from the new set.
                            mImageSet.clear();
                            mImageSet.addAll(Lists.transform(data, new Function<String, Uri>() {
                                @Override
                                public Uri apply(String s) {
                                    return Uri.parse(s);
                                }
                            }));
                            refreshAllImage();
                        }
                    });
                }else{
                    Toast.makeText(getContext(), "没有找到指定图片!!", Toast.LENGTH_SHORT).show();
                }
            }
        }

    };


    /**
     * Each entry goes through addImageView, so entries past the ninth and duplicates are dropped
     * with a toast. The views made along the way are then discarded by refreshAllImage, which
     * rebuilds them from the set.
     */
    public void repleceImgstrs(Collection<String> list) {
        if (mImageSet != null) {
            mImageSet.clear();
            for (String uri : list) {
                addImageView(uri);
            }
            refreshAllImage();
        }
    }

    public void repleceImgs(Collection<Uri> list) {
        if (mImageSet != null) {
            mImageSet.clear();
            for (Uri uri : list) {
                addImageView(uri);
            }
            refreshAllImage();
        }
    }

    public void addImageView(String string) {
        addImageView(Uri.parse(string));
    }

    /**
     * Updates the model and appends one thumbnail without rebuilding the rest; a rejected Uri
     * still refreshes the add button's state.
     */
    public void addImageView(Uri uri) {
        if (mImageSet != null && mImageSet.size() < 9) {
            if (mImageSet.add(uri)) {
                createNewIV(uri);
            } else {
                Toast.makeText(getContext(), "该图已被选取!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "最多只能放9张!!", Toast.LENGTH_SHORT).show();
        }

        refershAddImageState();
    }


    /**
     * Adds only a view and leaves the set untouched, so the model must be updated separately, as
     * addImageView(Uri) and refreshAllImage do. Any exception while building or loading is printed
     * and swallowed.
     */
    public void createNewIV(Uri uri) {
        try {
            ImageView imageView = getImageView();

            // The id comes from the current time truncated to int, with a top byte setTag accepts as a
            // key. The tag is stored under this id, which is how clicks find the Uri.
            int id = (int) System.currentTimeMillis() | 0x7f000000;

            imageView.setId(id);
            imageView.setTag(imageView.getId(), uri);

            GlideProxy.getInstance().loadNetImage(getContext(),uri.toString(),0,0,imageView);

            addImageView(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addImageView(ImageView imageView) {
        // The last row always ends with the add button. The button is removed, the thumbnail takes
        // its place, and a fresh add button goes into the same row or, if the row is now full,
        // into a new one. Trace: [i1, i2, i3, add] plus i4 gives [i1, i2, i3, i4] and a new row
        // [add]. With no rows, as in edit mode, nothing is added.
        int count = getChildCount();
        if (count > 0) {
            LinearLayout llLayout = (LinearLayout) getChildAt(getChildCount() - 1);
            if (count == 1) {
                llLayout.removeView(promptTV);
            }
            llLayout.removeViewAt(llLayout.getChildCount() - 1);
            llLayout.addView(imageView, params);
            if (isChildCrowd()) {
                llLayout = createHorizontalLayout();
                llLayout.addView(getAddImage(), params);
                addView(llLayout);
            } else {
                llLayout.addView(getAddImage(), params);
            }
        }
    }

    private ImageView getImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setOnClickListener(mClickListener);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    private boolean isChildCrowd() {
        int childCount = getChildCount();
        if (childCount == 0) {
            return true;
        }
        LinearLayout lastChild = (LinearLayout) getChildAt(childCount - 1);
        // This runs after the add button was removed, so the count covers thumbnails only, and
        // four of them make the row full.
        return lastChild.getChildCount() % 4 == 0;
    }

    private LinearLayout createHorizontalLayout() {
        LinearLayout llLayout = new LinearLayout(getContext());
        llLayout.setOrientation(LinearLayout.HORIZONTAL);
        return llLayout;
    }



    /**
     * Returns the live set; changing it does not update the views until refreshAllImage runs.
     */
    public Set<Uri> getSelectedImages() {
        return mImageSet;
    }

    /**
     * Returns a copy in display order; changing it leaves the layout untouched.
     */
    public ArrayList<Uri> getSelectedImagesList() {
        ArrayList<Uri> uriList = new ArrayList<>();
        if (mImageSet != null) {
            for (Uri uri : mImageSet) {
                uriList.add(uri);
            }
        }
        return uriList;
    }

}
