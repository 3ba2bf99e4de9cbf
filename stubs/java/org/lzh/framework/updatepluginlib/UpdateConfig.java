/*
 * Stand-in for org.lzh.framework.updatepluginlib.UpdateConfig (update plugin, not served): the
 * app-wide settings of the update check, namely where to ask, who asks and who reads the answer.
 */
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public final class UpdateConfig {

    private static final UpdateConfig sConfig = new UpdateConfig();

    String url;
    UpdateParser jsonParser;
    UpdateWorker checkWorker;

    private UpdateConfig() {
    }

    public static UpdateConfig getConfig() {
        return sConfig;
    }

    public UpdateConfig url(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateConfig checkWorker(UpdateWorker checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }
}
