package com.talmerex.epb.data.primitives;

import com.talmerex.epb.data.ValidationDates;

import java.util.Date;

/**
 * This class is used to get the predefined Umax values
 *
 */
// 2012
public class UMaxDeterminator {

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxForWindows_1_1(Date requestDate) {
	// A null date always gets the current value. Dates strictly before eisen2012Date get the
	// declaration value, and all other dates get 2.2.
	double uMax2012 = 2.2;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.WINDOW_1_1.getUMaxFromDeclaration();
	}

	return uMax2012;
    }

    /**
     * 2010
     * 
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxForRoof_1_2_1(Date requestDate) {
	// There are three bands. Before eisen2010Date the declaration value applies. From then until
	// eisen2012Date the value is 0.3, and from eisen2012Date on it is 0.27.
	double uMax2010 = 0.3;
	double uMax2012 = 0.27;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	// This test must stay ahead of the eisen2012Date test. Otherwise a date before both cutoffs
	// would get uMax2010 instead of the declaration value.
	if (requestDate.before(ValidationDates.eisen2010Date)) {
	    return UMaxLabels.ROOF_1_2_1.getUMaxFromDeclaration();
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return uMax2010;
	}

	return uMax2012;
    }

    /**
     * 
     * 2010
     * 
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxForWall_1_2_2(Date requestDate) {
	// Same three bands as the roof method: the declaration value, then 0.4, then 0.32.
	double uMax2010 = 0.4;
	double uMax2012 = 0.32;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	if (requestDate.before(ValidationDates.eisen2010Date)) {
	    return UMaxLabels.WALL_1_2_2.getUMaxFromDeclaration();
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return uMax2010;
	}

	return uMax2012;
    }

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxForFloorOutside_1_2_5(Date requestDate) {
	// A null date, or any date from eisen2012Date on, gives 0.35. This is the same value as the
	// ground floor method.
	double uMax2012 = 0.35;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.FLOOROUTSIDE_1_2_5.getUMaxFromDeclaration();
	}

	return uMax2012;
    }

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxForFloorGround_1_2_6(Date requestDate) {
	double uMax2012 = 0.35;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.FLOORGROUND_1_2_6.getUMaxFromDeclaration();
	}

	return uMax2012;
    }

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxForDoor_1_3(Date requestDate) {
	// The door, curtain wall, glass block and total window methods all use 2.2 for dates from
	// eisen2012Date on. They differ only in which declaration value they return for earlier dates.
	double uMax2012 = 2.2;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.DOOR_1_3.getUMaxFromDeclaration();
	}

	return uMax2012;
    }

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxCurtainWall_1_4(Date requestDate) {
	double uMax2012 = 2.2;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.CURTAINWALL_1_4.getUMaxFromDeclaration();
	}

	return uMax2012;
    }

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxGlassBlock_1_5(Date requestDate) {
	double uMax2012 = 2.2;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.GLASSBLOCK_1_5.getUMaxFromDeclaration();
	}

	return uMax2012;
    }

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getUMaxTotalWindow(Date requestDate) {
	double uMax2012 = 2.2;

	// return the value depending on the date
	if (requestDate == null) {
	    return uMax2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.TOTALWINDOW.getUMaxFromDeclaration();
	}

	return uMax2012;
    }
}
