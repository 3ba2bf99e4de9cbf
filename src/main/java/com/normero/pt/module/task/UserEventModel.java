/*
 * Event object that carries only an integer event type, passed to the BaseEventModel constructor.
 */
package com.normero.pt.module.task;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class UserEventModel extends BaseEventModel {
    /**
     * use int event
     *
     * @param eventType
     */
    public UserEventModel(int eventType) {
        super(eventType);
    }
}
