package com.normero.pt.pay;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.normero.pt.AppTestSupport;

/** What the pay tests share: the fragment on top, and whether a text shows. */
final class PayTests {

    private PayTests() {
    }

    /** Whether the screen's top visible fragment is of the type (as AppTestSupport.shown picks it). */
    static boolean showing(FragmentActivity activity, Class<? extends Fragment> type) {
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                top = f;
            }
        }
        return type.isInstance(top);
    }

    static boolean shows(View root, String text) {
        return AppTestSupport.find(root, text) != null;
    }
}
