/*
 * Shows the transition coefficients of a roof or ceiling as a singleton panel built on the shared
 * grid of type, h and R labels. Only the type texts of the two sides differ from the other element
 * views. The base constructor fills the mappings in createComponents before createAdaptors hands
 * them to the adaptors.
 */
package com.talmerex.epb.views.library.transitioncoefficient;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.options.RoofNCeilingTypeOption;

import javax.swing.JFrame;

public class RoofTCView extends TransitionCoefficientView{

    ////////////////////////////////
    // Variables
    ////////////////////////////////
    private static RoofTCView roofInstance = null;

    ////////////////////////////////
    // Constructor
    ////////////////////////////////

    protected RoofTCView(JFrame frame) {
        super(frame);
    }

    /**
     * The first call builds the view with its frame; any later call returns that instance
     * unchanged.
     */
    public static RoofTCView getInstance(JFrame jFrame){
        if(roofInstance == null){
            roofInstance = new RoofTCView(jFrame);
        }
        return roofInstance;
    }

    ////////////////////////////////
    // Build Methods
    ////////////////////////////////

    protected void createComponents(){
        super.createComponents();

        // Add Correct Mappings
        upperDisplayMapping.addDisplayOptionMapping(EXTERIOR, null);
        // A ROOF, or a null type, shows exterior above; a CEILING shows interior.
        upperDisplayMapping.addDisplayOptionMapping(EXTERIOR, RoofNCeilingTypeOption.ROOF);
        upperDisplayMapping.addDisplayOptionMapping(INTERIOR, RoofNCeilingTypeOption.CEILING);

        // Lower is interior no matter what
        lowerDisplayMapping.addDisplayOptionMapping(INTERIOR, null);
        lowerDisplayMapping.addDisplayOptionMapping(INTERIOR, RoofNCeilingTypeOption.ROOF);
        lowerDisplayMapping.addDisplayOptionMapping(INTERIOR, RoofNCeilingTypeOption.CEILING);

    }

    /**
     * Each adaptor is bound to one label and an aspect name; h values and R values get separate
     * formatters.
     */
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
