/*
 * Copies per-space ventilation results from space ADT managers into a volume form. For an
 * EPVolumeForm it clears the form's spaces and gathers the spaces of every energy sector. For an
 * IVolumeFormWithVentilationClaim it takes the form's own spaces list. Each space is then bound to
 * one shared SpaceAPI, added to the form's "spaces", and its BT_VENT_RMR results are extracted.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.IVolumeFormWithVentilationClaim;
import com.talmerex.epb.forms.construction.EPVolumeForm;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class BtVentExtractor {
    private static final Logger logger = Logger.getLogger(BtVentExtractor.class);


    public static void extract(Form form) {

        Iterator spaces = null;
        // Starts as an empty Vector, so a form of neither type adds and extracts nothing.
        List allSpaces = new Vector();

        if (form instanceof EPVolumeForm){

            // Clearing before gathering keeps spaces from an earlier run from being added twice.
            clear(form);
            if (logger.isDebugEnabled()){
                logger.debug("Copying the spaces from the energy sectors to the volume.");
            }
            Iterator sectors = form.getIterator("energysectors");

            while (sectors.hasNext()){
                Form sector = (Form)sectors.next();

                if (logger.isDebugEnabled()){
                    logger.debug("from energy sector: "+sector);
                }

                List sectorSpaces = (List)sector.getElement("spaces");
                allSpaces.addAll(sectorSpaces);
            }

        } else if (form instanceof IVolumeFormWithVentilationClaim){
            // The form's own list is used as it is and must not be null.
            allSpaces = (List)form.getElement("spaces");
        }


        spaces = allSpaces.iterator();

        // A single SpaceAPI is rebound to each space in turn.
        SpaceAPI api = new SpaceAPI();
        while (spaces.hasNext()){

            SpaceADTManager space = (SpaceADTManager) spaces.next();

            api.controlData(space);

            try {
                form.addElement("spaces",space);
            } catch (ConstraintFailedException e) {
                logger.error("",e);
            }

            if ( logger.isDebugEnabled()){
                logger.debug("Extracting data from the space ADT to the space form.");
            }

            space.extractData(space.getADT().getSpaceResults(), CalculationOutput.BT_VENT_RMR);
        }

    }

    public static void clear(Form form){
        // Only EPVolumeForm spaces are cleared; other forms are left as they are.
        if ((form instanceof EPVolumeForm)){
            if (logger.isDebugEnabled()){
                logger.debug("Clearing spaces of form "+form);
            }

            form.clear("spaces");
        }
    }
}
