/*
 * Checks that the share dialog, launched with a title, link, text and image URL, reports back to
 * the listener passed to launch. Each callback appends one line to heard. The final list therefore
 * shows which callback fired, for which platform, and that it fired exactly once. After the
 * result, the dialog stays open until the main looper is advanced and then finishes.
 */
package com.normero.pt.pay;

import android.app.Activity;

import com.normero.lib.thirdutils.module.share.ShareDialog;
import com.normero.pt.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void theChosenPlatformSharesAndTheCallerHearsIt() {
        // Collects callbacks in the order they arrive; the lambda in await polls this list.
        List<String> heard = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDialog.launch("跑腿", "http://example.com/invite", "邀请你使用跑腿", "http://example.com/logo.png", caller,
                new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        heard.add("shared " + platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        heard.add("error " + platform);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        heard.add("cancel " + platform);
                    }
                });
        ShareDialog sheet = next(caller, ShareDialog.class);
        // The friend_share button is expected to share to WEIXIN_CIRCLE; an error or cancel, or
        // another platform, would leave a different entry.
        sheet.findViewById(R.id.friend_share).performClick();
        await(() -> !heard.isEmpty());
        assertEquals(List.of("shared " + SHARE_MEDIA.WEIXIN_CIRCLE), heard);
        // Right after the result the dialog is not yet finishing; it only finishes once the main
        // looper has been advanced by one second.
        assertFalse(sheet.isFinishing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(sheet.isFinishing());
    }
}
