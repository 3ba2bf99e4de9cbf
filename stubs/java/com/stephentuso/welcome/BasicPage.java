/*
 * Stand-in for com.stephentuso.welcome.BasicPage (welcome screen library, not served): a page with
 * a drawable, a title and a description.
 */
package com.stephentuso.welcome;

public class BasicPage extends WelcomePage {

    public BasicPage(int drawableResId, String title, String description) {
    }
}
