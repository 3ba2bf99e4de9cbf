/*
 * Stand-in for com.stephentuso.welcome.WelcomePage (welcome screen library, not served): one page
 * of the welcome screen, a drawable with optional title and description on a background colour.
 */
package com.stephentuso.welcome;

public abstract class WelcomePage {

    final int drawableResId;
    final String title;
    final String description;
    int backgroundColorResId;

    WelcomePage(int drawableResId, String title, String description) {
        this.drawableResId = drawableResId;
        this.title = title;
        this.description = description;
    }

    /**
     * A colour resource for this page; without one the configuration's default colour shows.
     */
    public WelcomePage background(int colorResId) {
        this.backgroundColorResId = colorResId;
        return this;
    }
}
