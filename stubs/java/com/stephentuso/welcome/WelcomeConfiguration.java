/*
 * Stand-in for com.stephentuso.welcome.WelcomeConfiguration (welcome screen library, not served):
 * the settings of a welcome screen; as its pages are never shown, it keeps only how many there are.
 */
package com.stephentuso.welcome;

import android.content.Context;

public class WelcomeConfiguration {

    final int pageCount;

    private WelcomeConfiguration(Builder builder) {
        pageCount = builder.pageCount;
    }

    /**
     * The last page that shows content.
     */
    public int lastViewablePageIndex() {
        return pageCount - 1;
    }

    public static class Builder {
        private int pageCount;

        public Builder(Context context) {
        }

        public Builder defaultBackgroundColor(int colorResId) {
            return this;
        }

        public Builder page(WelcomePage page) {
            pageCount++;
            return this;
        }

        public Builder swipeToDismiss(boolean swipeToDismiss) {
            return this;
        }

        public WelcomeConfiguration build() {
            return new WelcomeConfiguration(this);
        }
    }
}
