/*
 * Stand-in for com.tencent.connect.common.AssistActivity of the QQ connect SDK (not served): the
 * page the SDK puts on top while QQ shares; the app only compares its class name.
 */
package com.tencent.connect.common;

import android.app.Activity;

public class AssistActivity extends Activity {
}
