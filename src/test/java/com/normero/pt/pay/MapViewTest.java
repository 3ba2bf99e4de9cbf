/*
 * Puts an ApesMapView on a bare activity and checks its one marker on the Baidu map, read from the
 * MapView that is its first child. One test places a marker at fixed coordinates. The other passes
 * no position, so the view locates through the pt.location system properties: a locating dialog
 * shows, and then the marker follows the location as it changes.
 */
package com.normero.pt.pay;

import android.app.Activity;
import android.app.Dialog;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.normero.lib.thirdutils.map.ApesMapView;
import com.normero.pt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.normero.pt.AppTestSupport.await;
import static com.normero.pt.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest {

    private ApesMapView map;

    @Before
    public void setUp() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        map = new ApesMapView(screen);
        screen.setContentView(map);
    }

    @After
    public void tearDown() {
        map.onDestroy();
        // The location properties are cleared after each test, so one test's position never
        // carries into the next.
        System.clearProperty("pt.location.lat");
        System.clearProperty("pt.location.lng");
    }

    @Test
    public void showsAMarkerAtTheGivenPosition() {
        map.initMap(30.5928, 114.3055, "网点", BitmapDescriptorFactory.fromResource(R.drawable.logo));
        map.onResume();
        assertMarker(30.5928, 114.3055);
        // The map is also centered on the marker; delta 0 demands exact equality.
        assertEquals(30.5928, baiduMap().getMapStatus().target.latitude, 0);
    }

    @Test
    public void followsTheLocation() {
        System.setProperty("pt.location.lat", "30.50");
        System.setProperty("pt.location.lng", "114.30");
        // Zero coordinates and no title make the view locate itself, which brings up the locating
        // dialog before onResume.
        map.initMap(0, 0, null, BitmapDescriptorFactory.fromResource(R.drawable.logo));
        Dialog locating = ShadowDialog.getLatestDialog();
        withText(locating, "正在确定你的位置...");
        map.onResume();
        await(() -> !baiduMap().getOverlays().isEmpty());
        // The dialog closes once the first location gives a marker.
        assertFalse(locating.isShowing());
        assertMarker(30.50, 114.30);

        System.setProperty("pt.location.lat", "30.51");
        // Running 30 seconds of looper time lets the location update pick up the new latitude of
        // 30.51.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertMarker(30.51, 114.30);
        // The camera follows too, and assertMarker's size check of 1 shows the old marker was
        // replaced, not kept.
        assertEquals(30.51, baiduMap().getMapStatus().target.latitude, 0);
    }

    private BaiduMap baiduMap() {
        return ((MapView) map.getChildAt(0)).getMap();
    }

    private void assertMarker(double lat, double lng) {
        assertEquals(1, baiduMap().getOverlays().size());
        LatLng at = ((MarkerOptions) baiduMap().getOverlays().get(0)).getPosition();
        assertEquals(lat, at.latitude, 0);
        assertEquals(lng, at.longitude, 0);
    }
}
