/*
 * Base class for ventilation calculators that adds the window-length rule used by the minimum
 * supply rates. getResultByWindowLength turns a space's window length into a candidate rate, or 0
 * when the rule does not apply. getMinimumSupplyRate then uses that candidate to lower a default
 * rate.
 */
package com.talmerex.epb.calculation.adtcommunication.ventilation;

import be.brinonia.epb.db.Project;
import be.brinonia.epb.db.ProjectHome;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.utils.SpaceUtility;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Date;

public abstract class Ventilation implements HygienicVentilation {

    /**
     * Fetched once from the Spring context when the class loads, so the "projectHome" bean must
     * exist before this class is first used.
     */
    private static ProjectHome projectHome = (ProjectHome) SpringApplicationContext.getBean("projectHome");

    protected static double getResultByWindowLength(Space space) {
        double windowLength = space.get_windows_meter();
        double resultByWindowLength = WindowLengthCalculation.calculateMinimumSupplyRateByWindowLength(windowLength);

        // The request date of the project stored under id 1 decides whether the rule applies; if
        // no such project is found, the window-length value is kept.
        Project projectDB = projectHome.findById(1);
        if (projectDB != null) {
            Date requestDate = projectDB.getRequestDate();
            if (!SpaceUtility.isNewSpaceDemandRequired(requestDate)) {
                resultByWindowLength = 0D;
            }
        }
        return resultByWindowLength;
    }

    protected static double getMinimumSupplyRate(double resultByDefaultcalculation, double resultByWindowLengthCalculation) {
        // A value of 0 means the rule is off. For example, a default of 75 with a window value of
        // 90 gives 75, with 45 gives 45, and with 0 gives 75.
        double result = resultByWindowLengthCalculation > 0D ? Math.min(resultByDefaultcalculation, resultByWindowLengthCalculation) : resultByDefaultcalculation;
        return result;
    }
}
