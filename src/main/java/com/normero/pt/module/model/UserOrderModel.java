/*
 * Bundles a task with the sending and receiving users' profiles.
 */
package com.normero.pt.module.model;

import java.io.Serializable;

//任务
public class UserOrderModel implements Serializable{
    public TaskModel order;
    public UserInfo send_user;
    public UserInfo receive_user;
}
