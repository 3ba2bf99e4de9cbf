/*
 * Stand-in for com.stephentuso.welcome.WelcomeActivity (welcome screen library, not served): shows
 * the pages of configuration() in a ViewPager (layout wel_activity); with swipeToDismiss, swiping
 * past the last page completes the screen.
 */
package com.stephentuso.welcome;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.pt.R;

public abstract class WelcomeActivity extends AppCompatActivity {

    protected ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wel_activity);
        final WelcomeConfiguration config = configuration();
        viewPager = findViewById(R.id.wel_view_pager);
        viewPager.setBackgroundColor(config.defaultBackgroundColor);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.pages.size() + (config.swipeToDismiss ? 1 : 0);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = position < config.pages.size() ? pageView(config.pages.get(position)) : new View(WelcomeActivity.this);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position > config.lastViewablePageIndex()) {
                    completeWelcomeScreen();
                }
            }
        });
    }

    private View pageView(WelcomePage page) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (page.backgroundColorResId != 0) {
            layout.setBackgroundColor(ContextCompat.getColor(this, page.backgroundColorResId));
        }
        ImageView image = new ImageView(this);
        image.setImageResource(page.drawableResId);
        layout.addView(image);
        for (String text : new String[]{page.title, page.description}) {
            if (!TextUtils.isEmpty(text)) {
                TextView textView = new TextView(this);
                textView.setText(text);
                layout.addView(textView);
            }
        }
        return layout;
    }

    protected abstract WelcomeConfiguration configuration();

    /**
     * Closes the welcome screen.
     */
    protected void completeWelcomeScreen() {
        finish();
    }
}
