package com.normero.secret;

/**
 * 基于时间的计数器：把秒数按固定时长（如 30 秒）分段，返回所在分段的序号。
 */
public class TotpCounter {
    private final long mTimeStep;

    /**
     * @param timeStep 每段时长（秒）
     */
    public TotpCounter(long timeStep) {
        mTimeStep = timeStep;
    }

    /**
     * @param time 自 1970-01-01 起的秒数
     * @return 该时刻所在分段的序号（向下取整，负数时间也一样）
     */
    public long getValueAtTime(long time) {
        return Math.floorDiv(time, mTimeStep);
    }
}
