/*
 * Keeps one shared licence request date and decides from it whether the U-max claim applies to
 * doors.
 */
package com.talmerex.epb.adt.input;

import java.util.Date;
import java.util.GregorianCalendar;

public class ClaimsInformation {

	public static final Date START_U_MAX_CLAIM_DATE = new GregorianCalendar(2007, 0, 1).getTime();

	private static final ClaimsInformation instance = new ClaimsInformation();

	public static ClaimsInformation getInstance() {
		return instance;
	}

    private Date licenseRequestDate = null;

	private ClaimsInformation() {}

    public void setLicenseRequestDate(Date date) {
        this.licenseRequestDate = date;
    }

    public boolean isUMaxClaimOnDoors() {
        if(licenseRequestDate == null) return true;
        // Gives true when no date is set or when the request date is on or after
        // START_U_MAX_CLAIM_DATE; an earlier date gives false.
        return !START_U_MAX_CLAIM_DATE.after(licenseRequestDate);
    }
}
