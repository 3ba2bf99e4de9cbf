/*
 * Event carrying only an integer code; SettingPWDFragment posts code 0.
 */
package com.normero.pt.module.login;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class LoginStatusEvent extends BaseEventModel {
    public LoginStatusEvent(int code)
    {
        super(code);
    }
}
