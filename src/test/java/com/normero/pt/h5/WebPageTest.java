/*
 * Opens H5Activity with a title and a URL, then passes links to its WebViewClient to see how tel
 * links and a chat link are handled. A tel link is taken by the client, and a dial starts only
 * once the phone permission is granted; a refusal shows a toast and starts nothing. setUp launches
 * the page from a bare Activity before each test.
 */
package com.normero.pt.h5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.normero.pt.R;
import com.normero.pt.module.h5.H5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.answerPermissions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private H5Activity page;
    private WebView web;

    @Before
    public void setUp() {
        Activity host = Robolectric.setupActivity(Activity.class);
        afterTapGuard();
        H5Activity.launch(host, "用户指南", "http://api.service.example/guide.html");
        page = next(host, H5Activity.class);
        web = page.findViewById(R.id.h5_url_id);
    }

    @Test
    public void loadsThePageAndDialsATelLinkOnceTheUserAllowsIt() {
        assertEquals("用户指南", ((TextView) page.findViewById(R.id.actionbar_title)).getText().toString());
        assertEquals("http://api.service.example/guide.html", shadowOf(web).getLastLoadedUrl());

        // true means the page's client takes the link itself, so the WebView does not load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        // The dial intent is started only after the permission is answered.
        answerPermissions(true);
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent carries the same tel URI that was clicked.
        assertEquals(Uri.parse("tel:10086"), call.getData());
    }

    @Test
    public void aRefusedCallPermissionStartsNothing() {
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        answerPermissions(false);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("没有电话权限，无法拨号!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChatLinkWithoutTheChatAppIsTakenWithoutACrash() {
        // With checkActivities(true), starting an activity that nothing can handle fails as it
        // would on a device, so the test shows the client copes when no app takes this link.
        shadowOf(page.getApplication()).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mqqwpa://im/chat?chat_type=wpa&uin=10000"));
    }
}
