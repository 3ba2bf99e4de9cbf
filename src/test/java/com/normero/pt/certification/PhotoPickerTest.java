/*
 * Drives the photo picker library's screens from a bare Activity and checks that picked, previewed
 * and shot photos reach the callback passed to PhotoPickerUtils. setUp makes two photo files and
 * grants the storage and camera permissions, so no permission prompt interrupts the flows. After
 * each screen is reached with next, the main looper is idled so that results posted back have run
 * before the asserts. The private shown helper reads the layout's thumbnails as path strings to
 * compare them with the photo list.
 */
package com.normero.pt.certification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.normero.lib.thirdutils.photo_picker.PhotoPickerEvent;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.lib.thirdutils.photo_picker.PhotoPickersActivity;
import com.normero.lib.thirdutils.photo_picker.PhotoPreviewActivity;
import com.normero.lib.thirdutils.photo_picker.PhotoTakeActivity;
import com.normero.lib.thirdutils.utils.DynImageLayout;
import com.normero.mvp.lib.base.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.photos;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    private List<String> photos;
    private Activity screen;
    /**
     * Each answer the picker gives, in the order it arrives; a null entry is an answer with no
     * list at all.
     */
    private final List<ArrayList<String>> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        photos = photos(2);
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void pickedPreviewedAndShotPhotosComeBackToTheCaller() throws Exception {
        DynImageLayout images = new DynImageLayout(screen);
        screen.setContentView(images);
        // Allows up to 9 photos, and the result replaces the layout's images through
        // repleceImgstrs.
        images.setOnAddImageListener(() -> PhotoPickerUtils.getInstance(screen).onPhotoPicker(9, true, false, true, null, images::repleceImgstrs));
        ViewGroup row = (ViewGroup) images.getChildAt(0);
        afterTapGuard();
        // The last child of the first row is the add tile, the one that starts the listener set
        // above.
        row.getChildAt(row.getChildCount() - 1).performClick();
        next(screen, PhotoPickersActivity.class);
        ShadowLooper.idleMainLooper();
        // Both setUp photos are shown, in the same order as photos.
        assertEquals(photos, shown(images));

        afterTapGuard();
        ((ViewGroup) images.getChildAt(0)).getChildAt(1).performClick();
        next(screen, PhotoPreviewActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals(photos, shown(images));

        PhotoPickerUtils.getInstance(screen).onTakePhotoByCamera(answers::add);
        next(screen, PhotoTakeActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.get(0).size());
        // The path from the camera flow points to a file with the same bytes as the first photo.
        assertArrayEquals(Files.readAllBytes(new File(photos.get(0)).toPath()), Files.readAllBytes(new File(answers.get(0).get(0)).toPath()));
    }

    @Test
    public void cancelledPickAnswersNothingPickedAndLeavesNoListener() {
        // With an empty pt.photos, the pick comes back with nothing chosen.
        System.setProperty("pt.photos", "");
        PhotoPickerUtils.getInstance(screen).onPhotoPicker(1, true, false, true, null, answers::add);
        next(screen, PhotoPickersActivity.class);
        ShadowLooper.idleMainLooper();
        PhotoPickerUtils.getInstance(screen).onTakePhotoByCamera(answers::add);
        next(screen, PhotoTakeActivity.class);
        ShadowLooper.idleMainLooper();

        // This event comes after both screens have closed; answers keeping two entries shows that
        // no listener was left registered.
        EventBus.getInstance().postEvent(new PhotoPickerEvent(new ArrayList<>(photos)));
        assertEquals(2, answers.size());
        // The cancelled pick answers with an empty list, and the cancelled shot answers null.
        assertEquals(0, answers.get(0).size());
        assertNull(answers.get(1));
    }

    @Test
    public void rebuiltCameraScreenWaitsForTheShotAndAShotWithNoPictureAnswersNothingTaken() throws Exception {
        // No camera folder can be made, so the plain camera is asked and it answers OK with no picture.
        new File(screen.getCacheDir(), "camera").createNewFile();
        PhotoPickerUtils.getInstance(screen).onTakePhotoByCamera(answers::add);
        ShadowLooper.idleMainLooper();
        ActivityController<PhotoTakeActivity> camera = Robolectric.buildActivity(PhotoTakeActivity.class,
                shadowOf(screen.getApplication()).getNextStartedActivity()).setup();
        // The camera intent started by the take screen before it is rebuilt.
        Intent shot = shadowOf(camera.get()).getNextStartedActivity();
        camera.recreate();
        // A rebuilt screen must not start the camera a second time; it waits for the first result.
        assertNull(shadowOf(camera.get()).getNextStartedActivity());
        // The result arrives on the rebuilt screen as RESULT_OK with an empty intent, so it
        // carries no picture.
        shadowOf(camera.get()).receiveResult(shot, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.size());
        // That result gives exactly one answer, and it is null.
        assertNull(answers.get(0));
    }

    /** The paths of the thumbnails the layout shows, in order. */
    private static List<String> shown(DynImageLayout images) {
        // Walks every row and keeps views whose tag, keyed by their own id, is a Uri; the add tile
        // and other untagged views are skipped.
        List<String> paths = new ArrayList<>();
        for (int r = 0; r < images.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) images.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                View v = row.getChildAt(i);
                if (v.getTag(v.getId()) instanceof Uri) {
                    paths.add(v.getTag(v.getId()).toString());
                }
            }
        }
        return paths;
    }
}
