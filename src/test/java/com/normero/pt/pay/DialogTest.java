/*
 * Shows dialogs from both the library's and the app's CustomAlertDialogUtils on a bare activity
 * and records each listener call in heard. One test covers single and two-button dialogs; the
 * other covers a single-choice list and a multi-choice list with preset checks. Each test ends by
 * comparing heard with the exact order of calls.
 */
package com.normero.pt.pay;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.normero.pt.R;
import com.normero.pt.module.widget.dialog.CustomAlertDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.normero.pt.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Both CustomAlertDialogUtils (the library's and the app's), over CommonAlertDialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    private Activity screen;
    /**
     * Each listener appends a short label with its which or checked value, so one list equality
     * checks both order and values.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aButtonRunsItsListenerAndCloses() {
        com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils.showCustomAlertDialog(screen, "提示", "已保存", "知道了",
                (d, which) -> heard.add("ok " + which), d -> heard.add("closed"), false);
        Dialog one = ShadowDialog.getLatestDialog();
        assertTrue(one.isShowing());
        withText(one, "提示");
        // Tapping the message text must add nothing, since the final list starts with the button's
        // entry.
        withText(one, "已保存").performClick();
        withText(one, "知道了").performClick();
        // The "closed" entry only arrives after the looper runs, which is why the list check waits
        // until the end.
        ShadowLooper.idleMainLooper(); // the dismiss listener hears it on the looper
        assertFalse(one.isShowing());

        Dialog two = com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils.showCustomAlertDialog(screen, "提示", "余额不足",
                "去充值", (d, which) -> heard.add("recharge " + which), "取消", (d, which) -> heard.add("cancel " + which), null, false);
        two.show();
        withText(two, "去充值").performClick();
        assertFalse(two.isShowing());

        CustomAlertDialogUtils.showCustomAlertDialog(screen, "客服电话", "(0555)01000100", "呼叫",
                (d, which) -> heard.add("call " + which), "取消", (d, which) -> heard.add("cancel " + which), null, true);
        Dialog app = ShadowDialog.getLatestDialog();
        withText(app, "取消").performClick();
        assertFalse(app.isShowing());
        assertEquals(List.of("ok -1", "closed", "recharge -1", "cancel -2"), heard);
    }

    @Test
    public void listAndMultiChoice() {
        Dialog list = com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils.createCustomListAlertDialog(screen, "支付方式",
                new CharSequence[]{"余额", "微信", "支付宝"}, 0, (d, which) -> heard.add("item " + which), null, true);
        list.show();
        ListView items = list.findViewById(R.id.mListView);
        assertEquals(0, items.getCheckedItemPosition());
        click(items, 2);
        // A pick in the single-choice list reports index 2 and closes the dialog.
        assertFalse(list.isShowing());

        Dialog multi = CustomAlertDialogUtils.createCustomHasAlreadyMultiChoiceAlertDialog(screen, "区域",
                new CharSequence[]{"东区", "西区", "南区"}, new boolean[]{true, false, false},
                (d, which, checked) -> heard.add(which + " " + checked), null, true);
        multi.show();
        ListView choices = multi.findViewById(R.id.mListView);
        click(choices, 1);
        // Item 0 starts checked, so clicking it reports false, while item 1 reports true; the
        // dialog stays open after both.
        click(choices, 0);
        assertTrue(multi.isShowing());
        assertEquals(List.of("item 2", "1 true", "0 false"), heard);
        assertTrue(choices.isItemChecked(1));
    }

    private static void click(ListView list, int position) {
        // The item view comes from the adapter, and the position is passed as the id, since the
        // list is not laid out on screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
