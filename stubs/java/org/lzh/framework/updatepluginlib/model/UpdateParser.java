/*
 * Stand-in for org.lzh.framework.updatepluginlib.model.UpdateParser (update plugin, not served):
 * turns the update address's answer into an Update.
 */
package org.lzh.framework.updatepluginlib.model;

public interface UpdateParser {

    Update parse(String response);
}
