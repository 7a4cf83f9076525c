/*
 * Plain data holder for one park together with one price entry, every value kept as a String,
 * coordinates, phone and amounts included, so nothing here parses, validates or converts. Callers
 * fill it through the setters and read it back through the getters, and no field has a default
 * beyond null.
 */
package com.daldara.entity;

public class DwParkEntity {
	private String park_id;
	private String managerName;
	private String park_latitude;
	private String park_longitude;
	private String park_phone;
	/**
	 * Capitalised field name; it is read and written only through getPark_lot_num and
	 * setPark_lot_num, so callers never see this spelling.
	 */
	private String Park_lot_num;
	private String park_on_off;
	private String park_name;
	private String park_addr;
	/**
	 * Held as text, so any numeric handling or formatting of the charge is up to the caller.
	 */
	private String park_charge;
	private String park_pay_type;//收费方式
	private String park_meet_point;
	private String park_images_url;
	/**
	 * The Price_ fields and price_type describe one price entry carried alongside the park fields,
	 * so a list of these objects can hold the same park once per price.
	 */
	private String Price_id;
	private String price_type;
	private String Price_name;
	/**
	 * Amount kept as a String; a value such as "5.00" stays exactly as it was given, with no
	 * rounding.
	 */
	private String Price_rmb;

	public String getManagerName() {
		return managerName;
	}

	public String getPark_addr() {
		return park_addr;
	}

	public String getPark_charge() {
		return park_charge;
	}

	public String getPark_id() {
		return park_id;
	}

	public String getPark_images_url() {
		return park_images_url;
	}

	public String getPark_latitude() {
		return park_latitude;
	}

	public String getPark_longitude() {
		return park_longitude;
	}

	public String getPark_lot_num() {
		return Park_lot_num;
	}

	public String getPark_meet_point() {
		return park_meet_point;
	}

	public String getPark_name() {
		return park_name;
	}

	public String getPark_on_off() {
		return park_on_off;
	}

	public String getPark_pay_type() {
		return park_pay_type;
	}

	public String getPark_phone() {
		return park_phone;
	}

	public String getPrice_id() {
		return Price_id;
	}

	public String getPrice_name() {
		return Price_name;
	}

	public String getPrice_rmb() {
		return Price_rmb;
	}

	public String getPrice_type() {
		return price_type;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}

	public void setPark_addr(String park_addr) {
		this.park_addr = park_addr;
	}

	public void setPark_charge(String park_charge) {
		this.park_charge = park_charge;
	}

	public void setPark_id(String park_id) {
		this.park_id = park_id;
	}

	public void setPark_images_url(String park_images_url) {
		this.park_images_url = park_images_url;
	}

	public void setPark_latitude(String park_latitude) {
		this.park_latitude = park_latitude;
	}

	public void setPark_longitude(String park_longitude) {
		this.park_longitude = park_longitude;
	}

	public void setPark_lot_num(String parkLot_num) {
		// Assigns without this. because the field name Park_lot_num differs from the parameter
		// name, so there is no shadowing.
		Park_lot_num = parkLot_num;
	}

	public void setPark_meet_point(String park_meet_point) {
		this.park_meet_point = park_meet_point;
	}

	public void setPark_name(String park_name) {
		this.park_name = park_name;
	}

	public void setPark_on_off(String park_on_off) {
		this.park_on_off = park_on_off;
	}

	public void setPark_pay_type(String park_pay_type) {
		this.park_pay_type = park_pay_type;
	}

	public void setPark_phone(String park_phone) {
		this.park_phone = park_phone;
	}

	public void setPrice_id(String priceId) {
		Price_id = priceId;
	}

	public void setPrice_name(String priceName) {
		Price_name = priceName;
	}

	public void setPrice_rmb(String priceRmb) {
		Price_rmb = priceRmb;
	}

	public void setPrice_type(String price_type) {
		this.price_type = price_type;
	}
}
