/*
 * Stand-in for com.stephentuso.welcome.WelcomeActivity (welcome screen library, not served): sets
 * up the welcome screen (layout wel_activity with its ViewPager) and asks for configuration().
 * MainActivity hides the screen and moves on after a second, so no pages are shown.
 */
package com.stephentuso.welcome;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.normero.pt.R;

public abstract class WelcomeActivity extends AppCompatActivity {

    protected ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wel_activity);
        configuration();
        viewPager = findViewById(R.id.wel_view_pager);
    }

    protected abstract WelcomeConfiguration configuration();

    /**
     * Closes the welcome screen.
     */
    protected void completeWelcomeScreen() {
        finish();
    }
}
