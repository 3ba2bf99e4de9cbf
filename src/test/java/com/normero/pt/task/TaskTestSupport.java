package com.normero.pt.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.AppTestSupport;
import com.normero.pt.R;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.backend.Store;
import com.normero.pt.backend.TaskEndpoints;
import com.normero.pt.module.task.LocationInfo;
import com.normero.pt.module.task.TaskListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the task tests share: a signed-in runner at a position, customers' orders, the rows a list shows. */
final class TaskTestSupport {
    static final double LAT = 23.1291, LNG = 113.2644;

    private TaskTestSupport() {
    }

    /**
     * A certified runner (register state 3) signed in as a login leaves it, at the position the
     * location stand-in reports and the home screen's location client stores.
     */
    static Store.User signInRunner(StandInBackend backend, String phone) {
        Store.User runner = AppTestSupport.signIn(backend, phone);
        backend.store().home.setRegisterState(runner, "张跑跑", 3);
        System.setProperty("pt.location.lat", String.valueOf(LAT));
        System.setProperty("pt.location.lng", String.valueOf(LNG));
        LocationInfo position = new LocationInfo();
        position.lat = String.valueOf(LAT);
        position.lng = String.valueOf(LNG);
        LocationInfo.updateLocationBean(RuntimeEnvironment.getApplication(), position);
        return runner;
    }

    /** A customer's order picked up at (lat, lng), delivered a little further north. */
    static TaskEndpoints.Order order(StandInBackend backend, String goods, double lat, double lng) {
        TaskEndpoints.Order order = new TaskEndpoints.Order(goods, lat, lng, lat + 0.01, lng);
        order.name = "张先生";
        order.phone = "13912345678";
        order.take_name = "李女士";
        order.take_phone = "13787654321";
        order.start_adds = goods + "取件点";
        order.target_adds = goods + "收件点";
        order.expect_time = String.valueOf(System.currentTimeMillis() / 1000 + 3600);
        order.total_price = "20.00";
        order.platform_profit = "2.00";
        order.coupon_price = "0.00";
        order.runner_profit = "18.00";
        order.reward_price = "3.00";
        return backend.store().sd135kOrders.add(order);
    }

    /** A call some runner makes from his own phone (e.g. "grab/3"), with a ticket of his own. */
    static int call(StandInBackend backend, Store.User runner, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "common/sd135kOrder/" + path).openConnection();
        connection.setRequestProperty("ticket", backend.store().issueTicket(runner));
        int status = connection.getResponseCode();
        connection.disconnect();
        return status;
    }

    /** The screen a launch starts from (home, the drawer, a message). */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The task list as home opens it on the tab, with its controller (the runner leaves and comes back). */
    static ActivityController<TaskListActivity> openList(int tab) {
        TaskListActivity.launch(host(), tab);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(TaskListActivity.class, intent).setup();
    }

    /** The view of the task list's tab (0 to 3). */
    static View tab(FragmentActivity list, int tab) {
        ViewPager pager = list.findViewById(R.id.mTaskVP);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** The rows a list shows on screen (its footer aside); the tests' screen is tall enough for a few. */
    static List<View> rows(View screen) {
        RecyclerView list = ((TRecyclerView) screen.findViewById(R.id.mRecyclerView)).getXRecyclerView();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.mServiceLL) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The goods of each row, in order. */
    static List<String> goods(View screen) {
        List<String> goods = new ArrayList<>();
        for (View row : rows(screen)) {
            View service = row.findViewById(R.id.mServiceLL);
            goods.add(AppTestSupport.text(row, service.getVisibility() == View.VISIBLE ? R.id.mRemarkTV : R.id.mOrderContentTV));
        }
        return goods;
    }
}
