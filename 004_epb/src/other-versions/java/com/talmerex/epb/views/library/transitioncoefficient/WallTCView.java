/*
 * Shows the transition coefficients of a wall as a singleton panel on the shared grid of type, h
 * and R labels. The upper side's type text follows the wall type, while the lower side always
 * reads interior. Once the mappings are complete, createAdaptors binds each label to its data.
 */
package com.talmerex.epb.views.library.transitioncoefficient;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.options.WallTypeOption;

import javax.swing.JFrame;

public class WallTCView extends TransitionCoefficientView{

        ////////////////////////////////
        // Variables
        ////////////////////////////////
        private static WallTCView wallInstance = null;

        ////////////////////////////////
        // Constructor
        ////////////////////////////////

        protected WallTCView(JFrame frame) {
            super(frame);
        }

        /**
         * Lazily creates the single view; a frame passed on later calls is not used.
         */
        public static WallTCView getInstance(JFrame jFrame){
            if(wallInstance == null){
                wallInstance = new WallTCView(jFrame);
            }
            return wallInstance;
        }

        ////////////////////////////////
        // Build Methods
        ////////////////////////////////

        protected void createComponents(){
            // Called from the base constructor; the base part creates the empty mappings that are
            // filled next.
            super.createComponents();

            // Add Correct Mappings
            upperDisplayMapping.addDisplayOptionMapping(EXTERIOR, null);
            // EXTERIOR_WALL or a null type shows exterior, INTERIOR_WALL shows interior and
            // BURIED_WALL shows buried, so a buried wall shows buried above and interior below.
            upperDisplayMapping.addDisplayOptionMapping(EXTERIOR, WallTypeOption.EXTERIOR_WALL);
            upperDisplayMapping.addDisplayOptionMapping(INTERIOR, WallTypeOption.INTERIOR_WALL);
            upperDisplayMapping.addDisplayOptionMapping(BURIED, WallTypeOption.BURIED_WALL);

            lowerDisplayMapping.addDisplayOptionMapping(INTERIOR, null);
            lowerDisplayMapping.addDisplayOptionMapping(INTERIOR, WallTypeOption.EXTERIOR_WALL);
            lowerDisplayMapping.addDisplayOptionMapping(INTERIOR, WallTypeOption.INTERIOR_WALL);
            lowerDisplayMapping.addDisplayOptionMapping(INTERIOR, WallTypeOption.BURIED_WALL);

        }

        protected void createAdaptors(){
            // The type adaptors get the mappings filled in createComponents, so these lines must
            // run after it, which the base constructor ensures.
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
