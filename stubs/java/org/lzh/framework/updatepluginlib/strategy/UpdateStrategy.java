/*
 * Stand-in for org.lzh.framework.updatepluginlib.strategy.UpdateStrategy (update plugin, not
 * served): how an update found is offered, downloaded and installed.
 */
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {

    boolean isShowUpdateDialog(Update update);

    boolean isAutoInstall();

    boolean isShowDownloadDialog();
}
