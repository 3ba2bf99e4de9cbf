/*
 * Robolectric tests for the HTTP cache under the app's Api client. setUp starts the backend and
 * signs in a fresh user, so every call carries a ticket, and tearDown stops the backend. One test
 * sends the same GET through many separately built Apis on a thread pool. The other gets one
 * answer online, then cuts the network and expects the cache to answer without a new request, with
 * the ticket absent from OkHttp's log.
 */
package com.normero.pt;

import android.content.Context;
import android.net.ConnectivityManager;

import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.api.Api;
import com.normero.pt.backend.StandInBackend;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.home.main.HomeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The HTTP cache under every call: one per directory, shared by the Api each screen builds. */
@RunWith(RobolectricTestRunner.class)
public class ApiCacheTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // Points the app's API URL at this backend before any Api is built.
        backend = AppTestSupport.startBackend();
        // Creates the backend user and stores its ticket the way a login would.
        AppTestSupport.signIn(backend, "13800000001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The same GET through several Apis at once: each answers (two caches failed one with "failed to rename"). */
    @Test
    public void theSameCallFromSeveralApisAtOnceAllAnswer() throws Exception {
        // Submits 24 calls to 8 threads so that several requests hit the shared cache at the same
        // moment.
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<String>> answers = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Each service is built on the test thread; only the blocking call runs in the pool.
            HomeService service = new Api<>(HomeService.class, new ApiConfig()).getApiService();
            answers.add(pool.submit(() -> service.orderNumber().blockingFirst().isService));
        }
        for (Future<String> answer : answers) {
            // get() rethrows a call's failure as an ExecutionException, which fails the test.
            assertEquals("0", answer.get());
        }
        pool.shutdown();
    }

    /** Offline, a call answers from the cache without going out, and no call logs the ticket. */
    @Test
    public void offlineTheCallAnswersFromTheCacheAndNothingLogsTheTicket() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        // Captures OkHttp's java.util.logging output so the ticket check below can search it.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(handler);
        HomeService service = new Api<>(HomeService.class, new ApiConfig()).getApiService();
        assertEquals("0", service.orderNumber().blockingFirst().isService);
        // The request count after the online call; the offline call must leave it unchanged.
        int calls = backend.requests("common/runner/user/orderNumber");
        // Clearing the active network makes the app see itself as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("0", service.orderNumber().blockingFirst().isService);
        assertEquals(calls, backend.requests("common/runner/user/orderNumber"));
        // Flushed before reading, because StreamHandler buffers; the handler is then removed so
        // later tests don't write into this buffer.
        handler.flush();
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(handler);
        assertFalse(log.toString().contains(TicketBean.getInstance(RuntimeEnvironment.getApplication()).ticket));
    }
}
