/*
 * Holds a state string and an error code string in public fields, which the two getters also
 * return.
 */
package com.daldara.entity;

public class ResultEntity {
	public String state;
	public String errorCode;
	public String getState() {
		return state;
	}
	public String getErrorCode() {
		return errorCode;
	}

}
