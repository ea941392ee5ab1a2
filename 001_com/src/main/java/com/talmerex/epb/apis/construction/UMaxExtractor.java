/*
 * Rebuilds a form's "umaxsepcons" collection from a volume's list of separation constructions that
 * carry a U max label. For each construction it creates a detached SeparationConstructionForm and
 * copies fine U data and results into it. It then sets R, the label, the existing flag and the
 * glazing fields before adding the form. A failure on one construction is logged and that
 * construction is skipped, since the form is added only at the end of the try block. After the
 * loop, every facade of the volume has its U max list cleared.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.options.UMaxLabel;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * This class extracts all the separation constructions with a choosen U max label.
 */
public class UMaxExtractor {

	private static final Logger logger = Logger.getLogger(UMaxExtractor.class);

	public static void extract(Form formData, Volume volume) {

		// Old entries are removed first, so repeated calls do not pile up duplicates.
		clear(formData);

		for (SeparationConstruction sc : volume.getUMaxSeperationConstructionList() ) {

			try {

				SeparationConstructionForm scForm = new SeparationConstructionForm(null, null);

				scForm.extractData(sc, CalculationOutput.UFINE_SEP);
				scForm.extractData(sc.getResults(), CalculationOutput.UFINE_SEP_RESULTS);
				// R defaults to zero, and copyRValue replaces it only for the labels that carry a
				// real R.
				scForm.addElement("set_R", new Double(0));

				copyRValue(sc, scForm);
                copyUMAxLabel(sc, scForm);
                copyIsExisting(sc, scForm);

				// Windows and curtain wall glazing surfaces take get_bU_glz as bUforUMax and also
				// receive transparent surface data; every other construction uses get_bU.
				if ((sc instanceof Window || sc instanceof CurtainWall.GlazingSurfaceCurtainWall)) {	//is a window
					scForm.addElement("isGlazing", Boolean.TRUE);
					scForm.addElement("bUforUMax", scForm.getElement("get_bU_glz"));
					scForm.extractData(sc, CalculationOutput.TRANSPARANT_SURFACE);	// needed to set the widht and height in the gui.
				} else {
					scForm.addElement("isGlazing", Boolean.FALSE);
					scForm.addElement("bUforUMax", scForm.getElement("get_bU"));
				}

				formData.addElement("umaxsepcons", scForm);

			} catch (Exception e) {
				logger.error("",e);
			}
		}

		Iterator<Facade> facades = volume.getFacades();
		while (facades.hasNext()) {
			Facade facade = facades.next();
			facade.clearUMaxSeperationConstructions();
		}
	}

	private static void copyRValue(SeparationConstruction sc, SeparationConstructionForm scForm) throws ConstraintFailedException {

		// setting ids: 3 = wall ground, 4 = wall basement, 6 = floor ground
		switch (sc.getUMaxLabel().getSettingID()) {
			case 3 : {
				scForm.addElement("set_R", new Double(sc.get_R()));
				break;
			}
			case 4 : {
				scForm.addElement("set_R", new Double(sc.get_R()));
				break;
			}
			case 6 : {
				scForm.addElement("set_R", new Double(sc.get_R()));
				break;
			}
		}
	}

    private static void copyIsExisting(SeparationConstruction sc, SeparationConstructionForm scForm) throws ConstraintFailedException {
		scForm.addElement("setExistingSeparationConstruction", Boolean.valueOf(sc.isExistingSeparationConstruction()));
	}

    private static void copyUMAxLabel(SeparationConstruction sc, SeparationConstructionForm scForm) throws ConstraintFailedException {

		// Maps setting ids 0 to 11 one to one onto UMaxLabel options, and any other id stores a
		// null label.
		switch (sc.getUMaxLabel().getSettingID()) {
			case 0 : {
				scForm.addElement("umaxlabel", UMaxLabel.WINDOW_1_1);
				break;
			}
            case 1 : {
                scForm.addElement("umaxlabel", UMaxLabel.ROOF_1_2_1);
				break;
			}
            case 2 : {
                scForm.addElement("umaxlabel", UMaxLabel.WALL_1_2_2);
				break;
			}
            case 3 : {
                scForm.addElement("umaxlabel", UMaxLabel.WALLGROUND_1_2_3);
				break;
			}
            case 4 : {
                scForm.addElement("umaxlabel", UMaxLabel.WALLBASEMENT_1_2_4);
				break;
			}
            case 5 : {
                scForm.addElement("umaxlabel", UMaxLabel.FLOOROUTSIDE_1_2_5);
				break;
			}
            case 6 : {
                scForm.addElement("umaxlabel", UMaxLabel.FLOORGROUND_1_2_6);
				break;
			}
            case 7 : {
                scForm.addElement("umaxlabel", UMaxLabel.DOOR_1_3);
				break;
			}
            case 8 : {
                scForm.addElement("umaxlabel", UMaxLabel.SEPARATION_2);
				break;
			}
            case 9 : {
                scForm.addElement("umaxlabel", UMaxLabel.SEPARATION_3);
				break;
			}
            case 10 : {
                scForm.addElement("umaxlabel", UMaxLabel.CURTAINWALL_1_4);
				break;
			}
            case 11 : {
                scForm.addElement("umaxlabel", UMaxLabel.GLASSBLOCK_1_5);
				break;
			}
            default: {
                scForm.addElement("umaxlabel", null);
            }
		}
	}

	/**
	 * Empties only the umaxsepcons collection that extract fills.
	 */
	public static void clear(Form formData) {
		formData.clear("umaxsepcons");
	}
}
