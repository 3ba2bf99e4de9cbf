/*
 * Pairs two user records, user and runner, that TaskInfoBean carries in its recivice field.
 */
package com.normero.pt.module.task;

import com.normero.pt.module.model.UserInfo;

import java.io.Serializable;

/**
 * Description: 派单实体类
 */

public class ReciviceInfo implements Serializable {
   public UserInfo user;
   public UserInfo runner;
}
