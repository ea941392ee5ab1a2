/*
 * Creates a Calculate_Umax_Action with two null constructor arguments and passes the given API to
 * it through setTargetAPI. The action object is not kept afterwards.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.actions.calculation.Calculate_Umax_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;

public class UmaxHelper {
    public static void ensureUmaxResultsPresent(ApplicationAPI activeBuildingAPI) {
        new Calculate_Umax_Action(null, null).setTargetAPI(activeBuildingAPI);
    }
}
