/*
 * Shows the transition coefficients of a floor as a singleton panel on the shared grid of type, h
 * and R labels, adding floor-specific type texts and data adaptors. The base constructor calls
 * createComponents, then layoutComponents, then createAdaptors, so the mappings below are filled
 * before the adaptors receive them.
 */
package com.talmerex.epb.views.library.transitioncoefficient;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.options.FloorTypeOption;

import javax.swing.JFrame;

public class FloorTCView extends TransitionCoefficientView{

    ////////////////////////////////
    // Variables
    ////////////////////////////////
    private static FloorTCView floorInstance = null;

    ////////////////////////////////
    // Constructor
    ////////////////////////////////

    protected FloorTCView(JFrame frame) {
        super(frame);
    }

    /**
     * Creates the view on the first call only; later calls return that same instance and ignore
     * their frame argument.
     */
    public static FloorTCView getInstance(JFrame jFrame){
        if(floorInstance == null){
            floorInstance = new FloorTCView(jFrame);
        }
        return floorInstance;
    }

    ////////////////////////////////
    // Build Methods
    ////////////////////////////////

    protected void createComponents(){
        // Must run first, because the base version creates both display mappings that the lines
        // below add to.
        super.createComponents();

        // Add Correct Mappings
        upperDisplayMapping.addDisplayOptionMapping(INTERIOR, null);
        // The upper side reads interior for every floor type, and for a null type as well.
        upperDisplayMapping.addDisplayOptionMapping(INTERIOR, FloorTypeOption.GROUNDED);
        upperDisplayMapping.addDisplayOptionMapping(INTERIOR, FloorTypeOption.HEATED);
        upperDisplayMapping.addDisplayOptionMapping(INTERIOR, FloorTypeOption.OUTSIDE);

        // The lower side depends on the type: null or GROUNDED shows buried, HEATED shows interior
        // and OUTSIDE shows exterior, so a HEATED floor reads interior on both rows.
        lowerDisplayMapping.addDisplayOptionMapping(BURIED, null);
        lowerDisplayMapping.addDisplayOptionMapping(BURIED, FloorTypeOption.GROUNDED);
        lowerDisplayMapping.addDisplayOptionMapping(INTERIOR, FloorTypeOption.HEATED);
        lowerDisplayMapping.addDisplayOptionMapping(EXTERIOR, FloorTypeOption.OUTSIDE);

    }

    protected void createAdaptors(){
        upperTypeAdaptor = new OptionMappingAspectAdaptor(upperTypeLabel, upperDisplayMapping, "setType");
        lowerTypeAdaptor = new OptionMappingAspectAdaptor(lowerTypeLabel, lowerDisplayMapping, "setType");

        hOneAdaptor = new LabelAspectAdaptor(hOneLabel, "get_h_one");
        hOneAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
        hTwoAdaptor = new LabelAspectAdaptor(hTwoLabel, "get_h_two");
        hTwoAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
        rOneAdaptor = new LabelAspectAdaptor(rOneLabel, "set_R_1_ind");
        rOneAdaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
        rTwoAdaptor = new LabelAspectAdaptor(rTwoLabel, "set_R_2_ind");
        rTwoAdaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
    }

}
