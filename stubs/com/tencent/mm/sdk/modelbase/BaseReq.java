/*
 * Stand-in for the WeChat SDK's BaseReq (com.tencent.mm.sdk.modelbase): billing, not rebuilt.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
