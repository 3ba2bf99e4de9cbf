/*
 * Stand-in for org.lzh.framework.updatepluginlib.business.HttpException (update plugin, not
 * served): an HTTP answer outside 2xx.
 */
package org.lzh.framework.updatepluginlib.business;

public class HttpException extends RuntimeException {

    public HttpException(int code, String message) {
        super(code + " " + message);
    }
}
