/*
 * Stand-in for me.yokeyword.fragmentation_swipeback.SwipeBackActivity (Fragmentation, not
 * served): a SupportActivity without the swipe-to-close gesture.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {

    /**
     * No swipe gesture here, so there is nothing to switch.
     */
    public void setSwipeBackEnable(boolean enable) {
    }
}
