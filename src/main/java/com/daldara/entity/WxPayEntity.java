/*
 * Holds six String values (appId, partener, orderId, mch_id, body, total_fee) in public fields
 * that also have getters and setters, with no checking or derived values.
 */
package com.daldara.entity;

public class WxPayEntity {
	public String appId ;
	public String partener ;
	public String orderId ;
	public String mch_id ;	
	public String body ;	
	/**
	 * Kept as text, so the object makes no check that the value is a number.
	 */
	public String total_fee ;
	public String getAppId() {
		return appId;
	}
	public String getBody() {
		return body;
	}
	public String getMch_id() {
		return mch_id;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPartener() {
		return partener;
	}
	public String getTotal_fee() {
		return total_fee;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public void setMch_id(String mch_id) {
		this.mch_id = mch_id;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPartener(String partener) {
		this.partener = partener;
	}
	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}
	

}
