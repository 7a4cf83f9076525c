/*
 * Extends ResultEntity with a raw, untyped List and a String code, both public fields that also
 * have plain accessors.
 */
package com.daldara.entity;

import java.util.List;

public class ResultList extends ResultEntity{
	  public List list;
	public String code;
	public String getCode() {
		return code;
	}
	public List getList() {
		return list;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setList(List list) {
		this.list = list;
	}
	  

}
