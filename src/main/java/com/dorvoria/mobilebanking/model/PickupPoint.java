/*
 * Describes one pickup point: its ID, name and address, date and time windows, contact person and
 * number, status, and IDs for a courier, a messenger user and a cash center, plus the address
 * coordinates. Every text value, including dates and times, is a String, while latitude and
 * longitude are doubles. Values are filled through setters or, for name, address and coordinates,
 * through the four-argument constructor; nothing is validated.
 */
package com.dorvoria.mobilebanking.model;

public class PickupPoint
{
	/**
	 * The from and to values for date and time are separate strings; nothing here checks that the
	 * start comes before the end.
	 */
	private String pickupId,
				   pickupName,
				   pickupAddress,
				   pickupDateFrom,
				   pickupDateTo,
				   pickupTimeFrom,
				   pickupTimeTo,
				   contactPerson,
				   contactNo,
				   status,
				   courierId,
				   msgrUserId,
				   cashCenterId;
	/**
	 * No range check is applied; both default to 0.0 when the no-argument constructor is used and
	 * the setters are never called.
	 */
	private double pickupAddressLat, pickupAddressLong;
	
	/**
	 * Leaves every String null and both coordinates at 0.0, for code that fills fields one at a
	 * time through the setters.
	 */
	public PickupPoint(){}
	
	/**
	 * Fills only name, address and coordinates; ID, dates, times, contact details and status stay
	 * null until they are set.
	 */
	public PickupPoint(String pickupName, String pickupAddress, double pickupAddressLat, double pickupAddressLong)
	{
		this.pickupName = pickupName;
		this.pickupAddress = pickupAddress;
		this.pickupAddressLat = pickupAddressLat;
		this.pickupAddressLong = pickupAddressLong;
	}
	public String getCashCenterId() {
		return cashCenterId;
	}
	public String getContactNo() {
		return contactNo;
	}
	public String getContactPerson() {
		return contactPerson;
	}
	public String getCourierId() {
		return courierId;
	}
	public String getMsgrUserId() {
		return msgrUserId;
	}
	public String getPickupAddress() {
		return pickupAddress;
	}
	public double getPickupAddressLat() {
		return pickupAddressLat;
	}
	public double getPickupAddressLong() {
		return pickupAddressLong;
	}
	public String getPickupDateFrom() {
		return pickupDateFrom;
	}
	public String getPickupDateTo() {
		return pickupDateTo;
	}
	public String getPickupId() {
		return pickupId;
	}
	public String getPickupName() {
		return pickupName;
	}
	public String getPickupTimeFrom() {
		return pickupTimeFrom;
	}
	public String getPickupTimeTo() {
		return pickupTimeTo;
	}
	public String getStatus() {
		return status;
	}
	public void setCashCenterId(String cashCenterId) {
		this.cashCenterId = cashCenterId;
	}
	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	public void setCourierId(String courierId) {
		this.courierId = courierId;
	}
	public void setMsgrUserId(String msgrUserId) {
		this.msgrUserId = msgrUserId;
	}
	public void setPickupAddress(String pickupAddress) {
		this.pickupAddress = pickupAddress;
	}
	public void setPickupAddressLat(double pickupAddressLat) {
		this.pickupAddressLat = pickupAddressLat;
	}
	public void setPickupAddressLong(double pickupAddressLong) {
		this.pickupAddressLong = pickupAddressLong;
	}
	public void setPickupDateFrom(String pickupDateFrom) {
		this.pickupDateFrom = pickupDateFrom;
	}
	public void setPickupDateTo(String pickupDateTo) {
		this.pickupDateTo = pickupDateTo;
	}
	public void setPickupId(String pickupId) {
		this.pickupId = pickupId;
	}
	public void setPickupName(String pickupName) {
		this.pickupName = pickupName;
	}
	public void setPickupTimeFrom(String pickupTimeFrom) {
		this.pickupTimeFrom = pickupTimeFrom;
	}
	public void setPickupTimeTo(String pickupTimeTo) {
		this.pickupTimeTo = pickupTimeTo;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
