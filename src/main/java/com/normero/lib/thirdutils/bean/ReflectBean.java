package com.normero.lib.thirdutils.bean;

import java.io.Serializable;

/**
 * Ticket for a listener left with ReflectUtils: only the id travels in the Intent, the listener
 * itself stays in this process.
 */
public class ReflectBean implements Serializable {
    public final long id;

    public ReflectBean(long id) {
        this.id = id;
    }
}
