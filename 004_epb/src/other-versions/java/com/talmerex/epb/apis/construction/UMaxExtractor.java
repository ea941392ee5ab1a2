/*
 * Copies the separation constructions that a volume holds for U-max checking into rows under
 * umaxsepcons on a target form, replacing any rows already there. Each construction becomes a
 * SeparationConstructionForm filled with its input and result groups, an R value, a label chosen
 * by the construction's label index, and a glazing flag. An exception on one construction is
 * printed and the loop moves on. Afterwards each facade's U-max list is cleared.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.UMaxLabel;

import java.util.Iterator;

public class UMaxExtractor {
	public static void extract(Form target, Volume source) {
		UMaxExtractor.clear(target);
		Iterator<SeperationConstruction> iterator = source.getUMaxSeperationConstructions();
		while (iterator.hasNext()) {
			try {
				SeperationConstruction current = iterator.next();
				// Rows are created with null arguments.
				SeparationConstructionForm sep = new SeparationConstructionForm(null, null);
				sep.extractData(current, CalculationOutput.UFINE_SEP);
				sep.extractData(current.getResults(), CalculationOutput.UFINE_SEP_RESULTS);
				// Defaults R to 0; addRValue overwrites it for label indices 3, 4 and 6 only.
				sep.addElement("set_R", new Double(0));
				addRValue(current, sep);
				addUMaxLabel(current, sep);
				target.addElement("umaxsepcons", sep);
				// Windows and curtain-wall glazing surfaces count as glazing; every other
				// construction gets false.
				if ((current instanceof Window) | (current instanceof CurtainWall.GlazingSurfaceCurtainWall)) {
					sep.addElement("isGlazing", true);
				} else {
					sep.addElement("isGlazing", false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs after the copy loop, so clearing the facade lists does not affect the iterator
		// above.
		Iterator facades = source.getFacades();
		while (facades.hasNext()) {
			Facade current = (Facade) facades.next();
			current.clearUMaxSeperationConstructions();
		}
	}

	/**
	 * Only indices 3, 4 and 6 (wall against ground, basement wall and floor on ground, going by
	 * addUMaxLabel) take the construction's R; any other index keeps 0.
	 */
	private static void addRValue(SeperationConstruction current, SeparationConstructionForm sep) throws ConstraintException {
		switch (current.getUMaxLabel().getIndex()) {
		case 0:
		case 1:
		case 2:
			break;
		case 3:
			sep.addElement("set_R", new Double(current.get_R()));
			break;
		case 4:
			sep.addElement("set_R", new Double(current.get_R()));
			break;
		case 5:
			break;
		case 6:
			sep.addElement("set_R", new Double(current.get_R()));
			break;
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			break;
		}
	}

	/**
	 * Maps label index 0 to 11 one to one onto UMaxLabel constants; any other index stores null.
	 */
	private static void addUMaxLabel(SeperationConstruction current, SeparationConstructionForm sep) throws ConstraintException {
		switch (current.getUMaxLabel().getIndex()) {
		case 0:
			sep.addElement("umaxlabel", UMaxLabel.WINDOW_1_1);
			break;
		case 1:
			sep.addElement("umaxlabel", UMaxLabel.ROOF_1_2_1);
			break;
		case 2:
			sep.addElement("umaxlabel", UMaxLabel.WALL_1_2_2);
			break;
		case 3:
			sep.addElement("umaxlabel", UMaxLabel.WALLGROUND_1_2_3);
			break;
		case 4:
			sep.addElement("umaxlabel", UMaxLabel.WALLBASEMENT_1_2_4);
			break;
		case 5:
			sep.addElement("umaxlabel", UMaxLabel.FLOOROUTSIDE_1_2_5);
			break;
		case 6:
			sep.addElement("umaxlabel", UMaxLabel.FLOORGROUND_1_2_6);
			break;
		case 7:
			sep.addElement("umaxlabel", UMaxLabel.DOOR_1_3);
			break;
		case 8:
			sep.addElement("umaxlabel", UMaxLabel.SEPARATION_2);
			break;
		case 9:
			sep.addElement("umaxlabel", UMaxLabel.SEPARATION_3);
			break;
		case 10:
			sep.addElement("umaxlabel", UMaxLabel.CURTAINWALL_1_4);
			break;
		case 11:
			sep.addElement("umaxlabel", UMaxLabel.GLASSBLOCK_1_5);
			break;
		default:
			sep.addElement("umaxlabel", null);
		}
	}

	public static void clear(Form target) {
		target.clear("umaxsepcons");
	}
}
