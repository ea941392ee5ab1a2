/*
 * Drives a roof or ceiling library item built from layers. controlData binds the form, registers
 * its manager and computes U at once. Type and slope edits write the choice and then reset the
 * surface resistances without recalculating. In calculate_U the checker runs first, and only when
 * it reports complete does the composite calculator run on the manager's ADT. The item's U result
 * and each layer's R result are then copied back into the forms; otherwise the item's U output is
 * cleared.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.calculation.calculators.library.RoofNCeilingLibraryItem_U_Composite;
import com.talmerex.epb.checkers.library.RoofNCeilingLibraryItem_U_Checker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;

import java.util.Iterator;
import java.util.Vector;

public class RoofNCeilingLibItemAPI
        extends OpaqueConstructionAPI
{

    private RoofNCeilingLibraryItem_U_Checker roofNCeilingLibraryItem_U_Checker = new RoofNCeilingLibraryItem_U_Checker();
    private RoofNCeilingLibraryItem_U_Composite roofNceilingLibraryItem_U_Composite = new RoofNCeilingLibraryItem_U_Composite();
    private RoofNCeilingLibItemADTManager adtmanager;

    @Override
    public void controlData(Form data) {
        super.controlData(data);
        adtmanager = (RoofNCeilingLibItemADTManager) data;
        data.register(adtmanager);
        calculate_U();
    }

    public LayerForm addLayer()
            throws ConstraintFailedException {
        // The new layer wraps this item's form and is added before U is recalculated, so the
        // recalculation already sees it.
        LayerForm libItem = new WallLayerADTManager(getData());
		getData().addElement("getLayers", libItem);
        calculate_U();
        return libItem;
    }

    public void editRoofNCeilingType(RoofNCeilingTypeOption option)
            throws ConstraintFailedException {
		getData().addElement("setType", option);
        // Changing the type only resets the surface resistances; U is not recalculated here.
        updateRvalues();
    }

    @Override
    public Vector calculate_U() {
		// The iterator is taken before the checker runs and is walked only on the complete branch.
		Iterator layers = getData().getIterator("getLayers");
        roofNCeilingLibraryItem_U_Checker.checkRequiredInput(getData());
        if (roofNCeilingLibraryItem_U_Checker.isComplete()) {
            RoofNCeilingLibraryItem adt = adtmanager.getADT();
            roofNceilingLibraryItem_U_Composite.calculate(adt);
			getData().extractData(adt.getResults(), CalculationOutput.U_ROOFLIBITEM);
            while (layers.hasNext()) {
                WallLayerADTManager layer = (WallLayerADTManager) layers.next();
				layer.extractData(layer.getADT().getResults(), CalculationOutput.R_WALLLAYER);
            }
        } else {
			getData().clear(CalculationOutput.U_ROOFLIBITEM);
        }
        // The returned list is the checker's result from this call, on both branches.
        return roofNCeilingLibraryItem_U_Checker.getIncompleteForms();

    }

    public void editSlopeType(SlopeOption type)
            throws ConstraintFailedException {
		getData().addElement("set_slope", type);
        updateRvalues();
    }

    /**
     * Picks surface resistances from the type and slope currently on the form. ROOF and
     * REVERSED_XPS set the first side as outside and the second side as inside by slope. CEILING
     * sets both sides as inside. A null or other slope leaves the inside values as they were, and
     * any other type changes nothing.
     */
    private void updateRvalues()
            throws ConstraintFailedException {
		RoofNCeilingTypeOption type = (RoofNCeilingTypeOption) getData().getElement("setType");
		SlopeOption slope = (SlopeOption) getData().getElement("set_slope");
        if (type == RoofNCeilingTypeOption.ROOF || type == RoofNCeilingTypeOption.REVERSED_XPS) {
            //BUITEN
            setRforOutside();
            //BINNEN
            if (slope == SlopeOption.HORIZONTAL) {
                setRforInsideHorizontal("set_R_2_ind", "get_h_two");
            } else if (slope == SlopeOption.VERTICAL) {
                setRforInsideVertical("set_R_2_ind", "get_h_two");
            }
        } else if (type == RoofNCeilingTypeOption.CEILING) {
            //BINNEN
            if (slope == SlopeOption.HORIZONTAL) {
                setRforInsideHorizontal("set_R_1_ind", "get_h_one");
                setRforInsideHorizontal("set_R_2_ind", "get_h_two");
            } else if (slope == SlopeOption.VERTICAL) {
                setRforInsideVertical("set_R_1_ind", "get_h_one");
                setRforInsideVertical("set_R_2_ind", "get_h_two");
            }
        }


    }

    private void setRforOutside()
            throws ConstraintFailedException {
		// The first side gets R 0.04 and h = 1/0.04 = 25. R and h are written as a pair.
		getData().addElement("set_R_1_ind", new Double(0.04));
		getData().addElement("get_h_one", new Double(1 / 0.04));
    }

    private void setRforInsideVertical(String R_aspect, String h_aspect)
            throws ConstraintFailedException {
		// Vertical inside: R 0.13 and h = 1/0.13 ≈ 7.69, stored under the aspect names the caller
		// passes.
		getData().addElement(R_aspect, new Double(0.13));
		getData().addElement(h_aspect, new Double(1 / 0.13));
    }

    private void setRforInsideHorizontal(String R_aspect, String h_aspect)
            throws ConstraintFailedException {
		// Horizontal inside: R 0.10 and h = 1/0.10 = 10.
		getData().addElement(R_aspect, new Double(0.10));
		getData().addElement(h_aspect, new Double(1 / 0.10));
    }


}
