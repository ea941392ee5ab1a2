/*
 * Change carrying one mutable datumVeld string, built with order index 20, its fixed id and the
 * AdminInfoChangeType singleton.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

public class RequestDateChange2014 extends Change {

	private static final String CHANGE_ID = "bwc.change.date.request.2014.removed";
	private static final int ORDER_INDEX = 20;
	
	private String datumVeld;
	
	/**
	 * The datum argument is kept as datumVeld without a check, so it may be null.
	 */
	public RequestDateChange2014(String datum) {
		super(ORDER_INDEX, CHANGE_ID, AdminInfoChangeType.INSTANCE);
		this.datumVeld = datum;
	}

	public String getDatumVeld() {
		return datumVeld;
	}

	public void setDatumVeld(String datumVeld) {
		this.datumVeld = datumVeld;
	}
	
}
