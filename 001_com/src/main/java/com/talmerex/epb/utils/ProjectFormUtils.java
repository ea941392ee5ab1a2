/*
 * Reads dates from a project form's named elements. getRequestDate chooses which stored date
 * counts as the request date from two boolean flags. isLendOfMeldingDatumVijfJaarVestrekken tests
 * whether the lenddata date, or else the meldingdate, lies at least five calendar years before
 * today. Both give a neutral result, null or false, for a null form.
 */
package com.talmerex.epb.utils;

import com.talmerex.epb.forms.project.ProjectForm;

import java.util.Calendar;
import java.util.Date;

public class ProjectFormUtils {

    public static Date getRequestDate(ProjectForm projectForm) {
        if (projectForm == null) {
            return null;
        }
        Date requestDate = null;
        // The regularization flag is unboxed, so it must be a non-null Boolean. When it is true
        // only regularizationdate counts; otherwise ag_for_bv, also unboxed, picks requestdata
        // over meldingdate. A chosen element that is not a Date leaves the result null.
        if ((Boolean) projectForm.getElement("regularization")) {
            if (projectForm.getElement("regularizationdate") instanceof Date) {
                requestDate = (Date) projectForm.getElement("regularizationdate");
            }
        } else {
            Boolean ag_for_bv = (Boolean) projectForm.getElement("ag_for_bv");
            Object requestObject = projectForm.getElement("requestdata");
            Object meldingObject = projectForm.getElement("meldingdate");
            if (ag_for_bv) {
                if (requestObject instanceof Date) {
                    requestDate = (Date) requestObject;
                }
            } else {
                if (meldingObject instanceof Date) {
                    requestDate = (Date) meldingObject;
                }
            }
        }
        return requestDate;

    }

    public static boolean isLendOfMeldingDatumVijfJaarVestrekken(ProjectForm projectForm) {
        boolean lendDateVijfJaarVerstrekken = false;
        // Check if the lend data or meldingdate > 5 years
        if (projectForm != null && ((projectForm.getElement("lenddata") != null && projectForm.getElement("lenddata") instanceof Date) || (projectForm.getElement("meldingdate") != null && projectForm.getElement("meldingdate") instanceof Date))) {
            // Only the year, month and day-of-month fields are compared below. For a lend date on
            // day 10 of some month in year Y, the result is true in any later year than Y+5. In
            // Y+5 it is true from day 10 of that month onward, and false on day 9.
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            Calendar lendDate = Calendar.getInstance();
            // lenddata takes precedence; meldingdate is used only when lenddata is null.
            if (projectForm.getElement("lenddata") != null) {
                lendDate.setTime(((Date) projectForm.getElement("lenddata")));
            } else if (projectForm.getElement("meldingdate") != null) {
                lendDate.setTime(((Date) projectForm.getElement("meldingdate")));
            }
            if (lendDate.get(Calendar.YEAR) + 5 < today.get(Calendar.YEAR)) {
                lendDateVijfJaarVerstrekken = true;
            } else if (lendDate.get(Calendar.YEAR) + 5 == today.get(Calendar.YEAR)) {
                if (lendDate.get(Calendar.MONTH) < today.get(Calendar.MONTH)) {
                    lendDateVijfJaarVerstrekken = true;
                } else if (lendDate.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
                    if (lendDate.get(Calendar.DAY_OF_MONTH) <= today.get(Calendar.DAY_OF_MONTH)) {
                        lendDateVijfJaarVerstrekken = true;
                    }
                }
            }
        }
        return lendDateVijfJaarVerstrekken;
    }
}
