/*
 * Stand-in for me.yokeyword.fragmentation_swipeback.SwipeBackFragment (Fragmentation, not
 * served): a SupportFragment without the swipe-to-close gesture.
 */
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {

    /**
     * No swipe gesture here, so there is nothing to switch.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    /**
     * Returns the view itself: no swipe layout is wrapped around it.
     */
    protected View attachToSwipeBack(View view) {
        return view;
    }
}
