/*
 * Stand-in for com.stephentuso.welcome.WelcomePage (welcome screen library, not served): one page
 * of the welcome screen; as the pages are never shown, it keeps nothing.
 */
package com.stephentuso.welcome;

public abstract class WelcomePage {

    WelcomePage() {
    }

    /**
     * A colour resource for this page.
     */
    public WelcomePage background(int colorResId) {
        return this;
    }
}
