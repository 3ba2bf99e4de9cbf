package com.normero.lib.thirdutils.module.withdraw.record;

import java.util.List;

/**
 * Withdrawal totals and the rows of the withdrawal list, as both list endpoints return them.
 */
public class WithdrawRecordInfo {
    public float withdraw_complete; // 已提现
    public float withdraw_process; // 提现中
    public float total_benefit; // 累计收益
    public List<WithdrawRecordBean> detail;
}
