package com.talmerex.epb.data.primitives;

import com.talmerex.epb.data.ValidationDates;

import java.util.Date;

/**
 * This class is used to all the predefined Rmin values
 *
 */
public class RMinDeterminator {

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getRMinForWallGround_1_2_3(Date requestDate) {
	// A null date gives the current value of 1.3.
	double rMin2012 = 1.3;

	// return the value depending on the date
	if (requestDate == null) {
	    return rMin2012;
	}
	// Date.before is strict, so a date equal to eisen2012Date gets 1.3 rather than the declaration
	// value.
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.WALLGROUND_1_2_3.getRMinFromDeclaration();
	}

	return rMin2012;
    }

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getRMinForFloorGround_1_2_6(Date requestDate) {
	double rMin2012 = 1.3;

	// return the value depending on the date
	if (requestDate == null) {
	    return rMin2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.FLOORGROUND_1_2_6.getRMinFromDeclaration();
	}

	return rMin2012;
    }

    /**
     * 2012
     * 
     * @param requestDate
     * @return
     */
    public static double getRMinForWallBasement_1_2_4(Date requestDate) {
	// This method uses 1.2, unlike the 1.3 of the two methods above.
	double rMin2012 = 1.2;

	// return the value depending on the date
	if (requestDate == null) {
	    return rMin2012;
	}
	if (requestDate.before(ValidationDates.eisen2012Date)) {
	    return UMaxLabels.WALLBASEMENT_1_2_4.getRMinFromDeclaration();
	}

	return rMin2012;
    }

}
