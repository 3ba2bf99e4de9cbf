/*
 * Converts milliseconds to seconds by integer division, dropping the remainder: 2999 gives 2.
 */
package com.normero.secret;

public class Utilities {
    /**
     * 毫秒转秒（舍去不足一秒的部分）。
     */
    public static long millisToSeconds(long timeMillis) {
        return timeMillis / 1000;
    }
}
