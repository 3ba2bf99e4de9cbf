/*
 * Stand-in for com.igexin.sdk.message.GTNotificationMessage (Getui push SDK, not served): a
 * notification message; the app reads none of its fields.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
