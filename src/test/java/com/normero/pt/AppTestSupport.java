package com.normero.pt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.listview.CoreAdapter;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.model.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in backend that the app is pointed at, waiting for the app's
 * network answers on the main looper, and following the activities it starts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend; the app starts signed out (TestPTApplication). */
    public static StandInBackend startBackend() throws java.io.IOException {
        afterTapGuard();
        StandInBackend backend = new StandInBackend().start();
        System.setProperty("pt.api.url", backend.baseUrl());
        System.setProperty("pt.upload.url", backend.baseUrl());
        return backend;
    }

    /** Signs the app in as a new backend user with the phone: its ticket stored as a login stores it. */
    public static com.normero.pt.backend.Store.User signIn(StandInBackend backend, String phone) {
        com.normero.pt.backend.Store.User user = backend.store().createUser(phone);
        TicketBean ticket = new TicketBean();
        ticket.ticket = backend.store().issueTicket(user);
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), ticket);
        return user;
    }

    /**
     * Writes count small PNG files to a temp folder and names them in pt.photos for the picker
     * stand-in. The picker starts as in a new app process: PhotoPickerUtils keeps its first caller's
     * context for good.
     */
    public static java.util.List<String> photos(int count) throws Exception {
        java.lang.reflect.Field picker = com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils.class.getDeclaredField("mPhotoPickerUtils");
        picker.setAccessible(true);
        picker.set(null, null);
        java.util.List<String> paths = new java.util.ArrayList<>();
        java.io.File dir = java.nio.file.Files.createTempDirectory("pt-photos").toFile();
        for (int i = 0; i < count; i++) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
            image.setRGB(i, i, 0xFF0000);
            java.io.File file = new java.io.File(dir, "photo" + i + ".png");
            javax.imageio.ImageIO.write(image, "png", file);
            paths.add(file.getAbsolutePath());
        }
        System.setProperty("pt.photos", String.join(",", paths));
        return paths;
    }

    /** The user answers the system's dialog for the permissions the app asked for last: all allowed, or all refused. */
    public static void answerPermissions(boolean allow) {
        Activity asking = started(com.normero.pt.module.utils.TedPermission.AskActivity.class);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(asking).getNextStartedActivity().getAction());
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(asking.getApplication()).grantPermissions(request.requestedPermissions);
        }
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** The user's next tap comes after the app's 1 s double-tap guard (ProcessUtil) has passed. */
    public static void afterTapGuard() {
        try {
            java.lang.reflect.Field last = com.normero.pt.module.utils.ProcessUtil.class.getDeclaredField("mLastTime");
            last.setAccessible(true);
            last.setLong(null, System.currentTimeMillis() - 5000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * What home keeps of the signed-in user once common/runner/user/info answers (as
     * HomeFragment.loadRegisterState): UserInfo, UserInfos, RunnerBean and the push alias.
     */
    public static void homeLoaded(StandInBackend backend) throws java.io.IOException {
        Context context = RuntimeEnvironment.getApplication();
        java.net.URLConnection call = new java.net.URL(backend.baseUrl() + "common/runner/user/info").openConnection();
        call.setRequestProperty("ticket", TicketBean.getInstance(context).ticket);
        com.normero.pt.module.home.main.HomeRegisterStateModel model;
        try (java.io.Reader in = new java.io.InputStreamReader(call.getInputStream(), "UTF-8")) {
            model = new com.google.gson.Gson().fromJson(in, com.normero.pt.module.home.main.HomeRegisterStateModel.class);
        }
        UserInfo.updateUserBean(context, model.getUser());
        UserInfos.updateUserBean(context, model.app);
        if (model.getRunner() != null) {
            RunnerBean.updateRunnerBean(context, model.getRunner());
            com.igexin.sdk.PushManager.getInstance().bindAlias(context, model.getRunner().id);
        }
    }

    /** Runs the main looper until the condition holds (the app's calls answer on it), or fails. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The activity the app started last, created and shown, as started(type) gives it: from only
     * names, for the reader, the screen the user is on.
     */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        return started(type);
    }

    /** The activity the app started last (from an activity or the application), created and shown. */
    public static <A extends Activity> A started(Class<A> type) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What a tap on the view starts, or null; the tap comes a second after the last, as the app ignores quicker ones (ProcessUtil). */
    public static Intent opened(View view) {
        afterTapGuard();
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The fragment shown in the activity's fl_container. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        Fragment fragment = showing(activity);
        if (fragment == null) {
            fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        assertEquals(type, fragment == null ? null : fragment.getClass());
        return (F) fragment;
    }

    /** The screen's top visible fragment, or null. */
    public static Fragment showing(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                top = f;
            }
        }
        return top;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the text into the field with the id under root (a screen's, a fragment's or a dialog's). */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The rows the list holds (its adapter's, without the footer). */
    public static int rows(RecyclerView list) {
        return ((CoreAdapter<?, ?, ?>) list.getAdapter()).getBeans().size();
    }

    /** The view showing exactly this text under root (a screen's or a dialog's), or fails. */
    public static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    public static View withText(android.app.Dialog dialog, String text) {
        return withText(dialog.getWindow().getDecorView(), text);
    }

    /** The view showing exactly this text under root, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
