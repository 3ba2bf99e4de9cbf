/*
 * Serves as the app's start screen. It registers with the app's activity stack, hides the welcome
 * root view and, after a short delay, opens login or home depending on whether a non-empty ticket
 * is stored, then finishes itself. A touch listener on the pager lets a tap on the last welcome
 * page complete the screen, which goes through the same launch step. configuration() keeps the
 * built configuration in a field so the listener can ask it for the last page index.
 */
package com.normero.pt.module;

import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.normero.lib.account.TicketBean;
import com.normero.pt.R;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.utils.AppManager;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.pt.module.utils.SharedPreferencesUtil;
import com.stephentuso.welcome.BasicPage;
import com.stephentuso.welcome.TitlePage;
import com.stephentuso.welcome.WelcomeActivity;
import com.stephentuso.welcome.WelcomeConfiguration;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends WelcomeActivity{

    private static final String IS_FIRST_LAUNCH = "_is_first_launch";

    private static String TAG = MainActivity.class.getSimpleName();

    public static final int FINISH_ACTIVITY = 0x1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        MobclickAgent.openActivityDurationTrack(false);
        findViewById(R.id.wel_root).setVisibility(View.GONE);
        startLaunch();
        findViewById(R.id.wel_view_pager).setOnTouchListener(new View.OnTouchListener(){
            // Pager index recorded at ACTION_DOWN; -1 means the current gesture no longer counts
            // as a tap.
            int currentDownedIndex = -1;
            PointF downedPoint = null;
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Until configuration() has filled mWelcomeConfiguration and viewPager exists,
                // events pass through untouched.
                if(mWelcomeConfiguration == null || viewPager == null){
                    return false;
                }
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        currentDownedIndex = viewPager.getCurrentItem();
                        downedPoint = new PointF(event.getX(),event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        downedPoint = null;
                        // Completes only when the page is the same at down and up and ProcessUtil
                        // reports nothing running; e.g. a lift on the last page after a 30 unit
                        // move completes, while a 150 unit drag has already reset the index to -1
                        // and cannot match.
                        if(viewPager.getCurrentItem() == currentDownedIndex && !ProcessUtil.isProcessing()){
                            int lastViewablePageIndex = mWelcomeConfiguration.lastViewablePageIndex();
                            if(viewPager.getCurrentItem() == lastViewablePageIndex){
                                completeWelcomeScreen();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // a drag cancels the tap on the current page
                        if(downedPoint != null && (Math.abs(event.getX() - downedPoint.x) > 100 || Math.abs(event.getY() - downedPoint.y) > 100)){
                            currentDownedIndex = -1;
                        }
                        break;
                }
                // Returning false leaves every event to the pager, so swiping still works
                // alongside the tap check.
                return false;
            }
        });

        SharedPreferencesUtil.getInstance(this).putBoolean(IS_FIRST_LAUNCH, false);
    }

    private void startLaunch(){
        // Below API 21 the next screen opens at once; from 21 up it is posted 1000 ms later on a
        // Handler bound to the calling thread's looper.
        if(Build.VERSION.SDK_INT < 21){
            gotoNext();
            return;
        }
         new Handler().postDelayed(()->gotoNext(),1000);

    }

    private void gotoNext() {
        // A missing bean and an empty or null ticket both count as logged out and lead to login;
        // finish() then removes this screen so back does not return to it.
        TicketBean ticketBean = TicketBean.getInstance(this);
        if(ticketBean == null || TextUtils.isEmpty(ticketBean.ticket)){
            LoginActivity.launch(this);
        }else{
            HomeActivity.launch(this);
        }
        finish();
    }

    @Override
    protected void completeWelcomeScreen() {
        // startLaunch runs before the base class's completion handling, so the login-or-home step
        // is started first.
        startLaunch();
        super.completeWelcomeScreen();
    }

    private WelcomeConfiguration mWelcomeConfiguration;
    @Override
    protected WelcomeConfiguration configuration() {
        WelcomeConfiguration.Builder mBuilder = new WelcomeConfiguration.Builder(this);
        mBuilder.defaultBackgroundColor(R.color.colorPrimary);

        mBuilder.page(new TitlePage(R.drawable.start01,"").background(R.color.color_000000));
        mBuilder.page(new BasicPage(R.drawable.start02,"","").background(R.color.color_000000));
        mBuilder.page(new BasicPage(R.drawable.start03,"","").background(R.color.color_000000));

        // Three image pages with empty text share one background resource, and swipe-to-dismiss is
        // enabled besides the tap listener.
        mBuilder.swipeToDismiss(true);
        mWelcomeConfiguration = mBuilder.build();
        return mWelcomeConfiguration;
    }

}
