/*
 * Stand-in for com.baidu.mapapi.map.OverlayOptions of the Baidu map SDK (not served): the
 * description of one thing put on the map.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
