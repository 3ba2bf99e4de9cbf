/*
 * Signs in a certified runner, opens InviteFriendActivity from a plain host Activity and checks
 * what its share action sends. The share URL is built from the backend's base URL, the invitor id
 * and the registered name. The test then fetches the QR image the backend serves for that URL and
 * decodes it with ZXing, so the image must encode the full link, query string included.
 */
package com.normero.pt.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.normero.lib.thirdutils.module.share.ShareDialog;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.mine.invite.InviteFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.net.URLEncoder;

import javax.imageio.ImageIO;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loadsTheQrImageOfTheInviteLinkAndSharesIt() throws Exception {
        // The name registered here becomes the name parameter of the invite link and part of the
        // share text.
        backend.store().home.setRegisterState(signIn(backend, "13800138000"), "张三", 3);
        Activity host = Robolectric.setupActivity(Activity.class);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        afterTapGuard();
        InviteFriendActivity.launch(host);
        InviteFriendActivity invite = next(host, InviteFriendActivity.class);
        // Waits until the screen has asked for the QR image at least once.
        await(() -> backend.requests("common/commonWebController/dimension") > 0);

        invite.findViewById(R.id.actionbar_sure).performClick();
        // Running the main looper lets work posted by the share tap finish before the started
        // activity is read.
        ShadowLooper.idleMainLooper();
        Intent share = shadowOf(invite.getApplication()).getNextStartedActivity();
        assertEquals(ShareDialog.class.getName(), share.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "register.html?invitor=1&name=张三", share.getStringExtra("shareUrl"));
        assertTrue(share.getStringExtra("shareContent").startsWith("您的好友张三邀请您使用"));

        // the QR image the server made for the link reads back as the link, name and all
        String link = share.getStringExtra("shareUrl");
        // The link is URL-encoded as UTF-8 so its own query string and the name survive as a
        // single url value.
        BufferedImage qr = ImageIO.read(new URL(backend.baseUrl() + "common/commonWebController/dimension?url=" + URLEncoder.encode(link, "UTF-8")));
        // getRGB fills one packed ARGB int per pixel, row by row with a scan width equal to the
        // image width, the layout RGBLuminanceSource expects.
        int[] pixels = qr.getRGB(0, 0, qr.getWidth(), qr.getHeight(), null, 0, qr.getWidth());
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }
}
