package com.normero.pt.pay;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.junit.Assert.assertNotNull;

/** What the pay tests share: the fragment on top, reading and finding views by their text. */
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

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view showing exactly this text under root (a dialog's or screen's), or fails. */
    static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    static View withText(Dialog dialog, String text) {
        return withText(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
