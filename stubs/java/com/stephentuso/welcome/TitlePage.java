/*
 * Stand-in for com.stephentuso.welcome.TitlePage (welcome screen library, not served): a page with
 * a drawable and a title.
 */
package com.stephentuso.welcome;

public class TitlePage extends WelcomePage {

    public TitlePage(int drawableResId, String title) {
    }
}
