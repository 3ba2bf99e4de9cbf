/*
 * Stand-in for org.lzh.framework.updatepluginlib.callback.UpdateCheckCB (update plugin, not
 * served): the outcome of an update check, on the main thread.
 */
package org.lzh.framework.updatepluginlib.callback;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateCheckCB {

    void onCheckStart();

    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(Throwable t);

    void onUserCancel();

    void onCheckIgnore(Update update);
}
