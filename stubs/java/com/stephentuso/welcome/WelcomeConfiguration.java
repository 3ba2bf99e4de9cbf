/*
 * Stand-in for com.stephentuso.welcome.WelcomeConfiguration (welcome screen library, not served):
 * the pages of a welcome screen, their default background and whether swiping past the last page
 * closes it.
 */
package com.stephentuso.welcome;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class WelcomeConfiguration {

    final int defaultBackgroundColor;
    final List<WelcomePage> pages;
    final boolean swipeToDismiss;

    private WelcomeConfiguration(Builder builder) {
        defaultBackgroundColor = builder.defaultBackgroundColor;
        pages = builder.pages;
        swipeToDismiss = builder.swipeToDismiss;
    }

    /**
     * The last page that shows content; with swipeToDismiss an empty page follows it.
     */
    public int lastViewablePageIndex() {
        return pages.size() - 1;
    }

    public static class Builder {
        private final Context context;
        private int defaultBackgroundColor;
        private final List<WelcomePage> pages = new ArrayList<>();
        private boolean swipeToDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder defaultBackgroundColor(int colorResId) {
            defaultBackgroundColor = ContextCompat.getColor(context, colorResId);
            return this;
        }

        public Builder page(WelcomePage page) {
            pages.add(page);
            return this;
        }

        public Builder swipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public WelcomeConfiguration build() {
            return new WelcomeConfiguration(this);
        }
    }
}
