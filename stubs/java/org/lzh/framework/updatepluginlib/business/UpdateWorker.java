/*
 * Stand-in for org.lzh.framework.updatepluginlib.business.UpdateWorker (update plugin, not
 * served): asks the update address and returns the raw answer for the UpdateParser.
 */
package org.lzh.framework.updatepluginlib.business;

import org.lzh.framework.updatepluginlib.model.CheckEntity;

public abstract class UpdateWorker {

    protected abstract String check(CheckEntity entity) throws Exception;

    /**
     * Called by UpdateBuilder on its background thread.
     */
    public final String run(CheckEntity entity) throws Exception {
        return check(entity);
    }
}
