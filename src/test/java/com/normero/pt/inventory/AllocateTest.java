/*
 * Drives stock allocation through the screens. setUp signs in and keeps the runner's Books, the
 * backend's stock ledger, so tests can seed stock and read it back per good; fill() maps power
 * banks to "1" and cables to "2". The first test goes from the inventory screen to allocate in,
 * uses the code the backend sent to the site phone, and checks the stock and the inventory count.
 * The second opens allocate directly and meets each refusal in turn with stock left unchanged.
 * Every tap goes through tap() to wait out the app's quick-tap guard.
 */
package com.normero.pt.inventory;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.pt.R;
import com.normero.pt.backend.Books;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.inventory.InventoryActivity;
import com.normero.pt.module.inventory.allocate.InventoryAllocateActivity;
import com.normero.pt.module.inventory.allocate.InventoryAllocateSucFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.next;
import static com.normero.pt.AppTestSupport.afterTapGuard;
import static com.normero.pt.AppTestSupport.shown;
import static com.normero.pt.AppTestSupport.signIn;
import static com.normero.pt.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AllocateTest {

    /**
     * This site phone has 11 digits; the refused one used later has 10.
     */
    private static final String SITE_PHONE = "13900139000";
    private StandInBackend backend;
    private Books books;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        books = backend.store().books(signIn(backend, "13800138000"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void allocatingInWithTheSentCodeRaisesTheStock() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The guard is waited out before launching, as tap() does before each click.
        afterTapGuard();
        InventoryActivity.launch(host);
        InventoryActivity inventory = next(host, InventoryActivity.class);
        inventory.findViewById(R.id.actionbar_sure).performClick();
        tap(inventory.findViewById(R.id.mBusInventoryInBtn));
        InventoryAllocateActivity allocate = next(inventory, InventoryAllocateActivity.class);

        fill(allocate, "5", "3", SITE_PHONE);
        tap(allocate.findViewById(R.id.mVerifiBtn));
        // The code is sent asynchronously, so it is awaited before being typed in.
        await(() -> backend.lastCode(SITE_PHONE) != null);
        ((EditText) allocate.findViewById(R.id.mVerifiET)).setText(backend.lastCode(SITE_PHONE));
        tap(allocate.findViewById(R.id.mSureBtn));
        // Success replaces the content of fl_container with the success fragment, so its
        // appearance marks the end of the request.
        await(() -> allocate.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof InventoryAllocateSucFragment);
        shown(allocate, InventoryAllocateSucFragment.class);
        // Allocating 5 power banks and 3 cables in raises the stock from 0 to exactly those
        // counts.
        assertEquals(5, books.stock("1"));
        assertEquals(3, books.stock("2"));
        // The inventory screen underneath should refresh to the new power-bank count.
        await(() -> "5".equals(((TextView) inventory.findViewById(R.id.mChargerBabyNumTV)).getText().toString()));
    }

    @Test
    public void wrongPhoneWrongCodeOrTooManyOutAreRefused() throws Exception {
        // Stock is seeded at 5 and 3, so the 6 power banks asked for below exceed what is held.
        books.moveStock(Map.of("1", 5, "2", 3), "in");
        Activity host = Robolectric.setupActivity(Activity.class);
        afterTapGuard();
        InventoryAllocateActivity.launch(host, 2);
        InventoryAllocateActivity allocate = next(host, InventoryAllocateActivity.class);

        // A 10-digit phone is refused before any code is sent.
        fill(allocate, "6", "1", "1390013900");
        tap(allocate.findViewById(R.id.mVerifiBtn));
        assertEquals("请输入有效的手机号码!", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastCode("1390013900"));

        fill(allocate, "6", "1", SITE_PHONE);
        tap(allocate.findViewById(R.id.mVerifiBtn));
        await(() -> backend.lastCode(SITE_PHONE) != null);
        ((EditText) allocate.findViewById(R.id.mVerifiET)).setText("0000".equals(backend.lastCode(SITE_PHONE)) ? "1111" : "0000");
        tap(allocate.findViewById(R.id.mSureBtn));
        await(() -> ShadowToast.showedToast("验证码错误"));

        ((EditText) allocate.findViewById(R.id.mVerifiET)).setText(backend.lastCode(SITE_PHONE));
        tap(allocate.findViewById(R.id.mSureBtn));
        await(() -> ShadowToast.showedToast("库存不足"));
        // No refusal changed the stock.
        assertEquals(5, books.stock("1"));
        assertEquals(3, books.stock("2"));
    }

    private static void fill(Activity allocate, String powerBanks, String cables, String phone) {
        ((EditText) allocate.findViewById(R.id.mChargerBabyNumET)).setText(powerBanks);
        ((EditText) allocate.findViewById(R.id.mChargerLineNumET)).setText(cables);
        ((EditText) allocate.findViewById(R.id.mPhoneNumET)).setText(phone);
    }

    /** A tap a second after the last, as the app ignores quicker ones (ProcessUtil). */
    private static void tap(View view) {
        afterTapGuard();
        view.performClick();
    }
}
