/*
 * Opens the pickup-site list as the stock screen does, with isGetBaby false, building the activity
 * directly from an Intent. It checks the tip for that case and expects two seeded sites nearest
 * first, names and addresses in matching order. It then checks that the inventory button opens the
 * allocate screen with allocateType 1.
 */
package com.normero.pt.home;

import android.content.Intent;

import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.home.org_list.OrgListActivity;
import com.normero.pt.module.inventory.allocate.InventoryAllocateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.opened;
import static com.normero.pt.AppTestSupport.startBackend;
import static com.normero.pt.AppTestSupport.text;
import static com.normero.pt.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class OrgListTest {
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
    public void pickupSitesNearestFirstAndTheAllocateScreen() {
        runner(backend, "13800000010", 3);
        backend.store().home.addSite("静安站", "南京西路 1 号", LAT + 0.03, LNG);
        // At 0.001°, about 110 m, against 0.03°, about 3.3 km, this site leads the list although
        // it is added second.
        backend.store().home.addSite("黄浦站", "福州路 2 号", LAT + 0.001, LNG);
        at(LAT, LNG);
        // as the stock screen opens it: OrgListActivity.launch(context, false)
        OrgListActivity sites = Robolectric.buildActivity(OrgListActivity.class,
                new Intent(app(), OrgListActivity.class).putExtra("isGetBaby", false)).setup().get();
        assertEquals("无库存时可到以下运营点领取充电宝", text(sites, R.id.mTipRightTV));
        await(() -> rows(sites, R.id.mOrgListRV, R.id.mReceiveChargerTV).size() == 2);
        assertEquals(Arrays.asList("黄浦站", "静安站"), rows(sites, R.id.mOrgListRV, R.id.mReceiveChargerTV));
        assertEquals(Arrays.asList("福州路 2 号", "南京西路 1 号"), rows(sites, R.id.mOrgListRV, R.id.mReceiveAdressTV));

        // opened() gives the Intent the click started, so its target and extras can be checked.
        Intent allocate = opened(sites.findViewById(R.id.mInventoryBtn));
        assertEquals(InventoryAllocateActivity.class.getName(), allocate.getComponent().getClassName());
        // The default of 0 means a missing extra fails here instead of passing.
        assertEquals(1, allocate.getIntExtra("allocateType", 0));
    }
}
