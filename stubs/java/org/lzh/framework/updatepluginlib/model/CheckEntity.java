/*
 * Stand-in for org.lzh.framework.updatepluginlib.model.CheckEntity (update plugin, not served):
 * the request an UpdateWorker sends.
 */
package org.lzh.framework.updatepluginlib.model;

public class CheckEntity {

    private final String url;

    public CheckEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
