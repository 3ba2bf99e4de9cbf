package com.normero.lib.thirdutils.module.withdraw.main;

/**
 * Receives the four-character code typed in WithdrawCaptchaFragment.
 */
public interface WithdrawCallBack {
    void codeCallBack(String code);
}
