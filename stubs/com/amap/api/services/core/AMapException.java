/*
 * Stand-in for AMap's AMapException (com.amap.api.services.core).
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
}
