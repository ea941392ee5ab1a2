/*
 * Maintains an awning library item's form and keeps its derived F_c and R_shutter values in step
 * with user edits. controlData binds the given form as the ADT manager and runs the R calculation
 * once, so it must come before any edit. Glazing and Double edits recompute F_c as ggcperp divided
 * by ggperp once the checker reports complete input, otherwise F_c is cleared. Toggling
 * set_R_sh_known clears set_R_sh and may rerun the shutter calculator, whose results are copied
 * back into the form.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.AwningLibraryItem;
import com.talmerex.epb.adtmanagers.library.AwningLibraryItemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.library.R_ShutterLibraryItem_Calculator;
import com.talmerex.epb.checkers.library.AwningFcChecker;
import com.talmerex.epb.checkers.library.AwningLibraryItem_R_Checker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;
import com.talmerex.epb.options.AwningType;

import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Clients (GUIs, scripts) use this API to manage Awning Library Items.
 */
public class AwningLibItemAPI extends ApplicationAPI {

    public static Logger logger = Logger.getLogger(AwningLibItemAPI.class.getName());
    private AwningFcChecker fcCeckers = new AwningFcChecker();
    private AwningLibraryItem_R_Checker awningLibraryItem_R_Checker = new AwningLibraryItem_R_Checker();
    private R_ShutterLibraryItem_Calculator shutterCalculator = new R_ShutterLibraryItem_Calculator();
    /**
     * Holds the same object as the data form; it is set only in controlData, so
     * calculate_R_shutter depends on controlData having run.
     */
    private AwningLibraryItemADTManager adtmanager;

    @Override
    public void controlData(Form data) {
        super.controlData(data);
        // The form passed in must itself be an AwningLibraryItemADTManager, or the cast throws
        // ClassCastException.
        adtmanager = (AwningLibraryItemADTManager) data;
        data.register(adtmanager);

            try {
                // A constraint failure in this first calculation is logged rather than thrown, so
                // controlData still completes.
                calculate_R_shutter();
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }

    }

        public void editControl(AwningControl control) throws ConstraintFailedException {

        getData().addElement("setMovability", control);
    }



    public void editSystem(AwningSystem system) throws ConstraintFailedException {
        getData().addElement("setSystem", system);
    }

    public void editAwningType(AwningType type) throws ConstraintFailedException {
        getData().addElement("type", type);
        // SHUTTER_DEFAULT also forces the system to OUTSIDE_AWNING through editSystem.
        if (type == AwningType.SHUTTER_DEFAULT) {
            editSystem(AwningSystem.OUTSIDE_AWNING);
        }
    }

    public void editGlazingManufacturer(String manufacturer) throws ConstraintFailedException {
        getData().addElement("glazingmanufacturer", manufacturer);
        // Clearing the product and its g value stops a previous manufacturer's glazing from
        // feeding the F_c ratio.
        getData().addElement("glazingproductid", null);
        getData().addElement("ggperp", null);
        calculate_F_c();
    }

    public void editGlazingProduct(Form product) throws ConstraintFailedException {
        getData().addElement("glazingproductid", product);
        // A null product clears only the product id, so any earlier ggperp stays in the form.
        if (product != null) {
            getData().addElement("ggperp", product.getElement("set_g_g_perpendicular"));
        }
        calculate_F_c();
    }

    @Override
    public void editDoubleValue(Double content, String aspect) throws ConstraintFailedException {
        super.editDoubleValue(content, aspect);
        calculate_F_c();
    }

    @Override
    public void editBooleanValue(Boolean content, String aspect) throws ConstraintFailedException {
        super.editBooleanValue(content, aspect);
        // Both branches clear set_R_sh; R is recalculated only when set_R_sh_known is not reported
        // as satisfied.
        if (aspect.equals("set_R_sh_known")) {
            if (getData().hasPropertySatisfied("set_R_sh_known")) {
                getData().addElement("set_R_sh", null);
            } else {
                getData().addElement("set_R_sh", null);
                calculate_R_shutter();
            }
        }
    }

    private void calculate_F_c() throws ConstraintFailedException {
        fcCeckers.checkRequiredInput(getData());
        if (fcCeckers.isComplete()) {
            Double ggC = (Double) getData().getElement("ggcperp");
            Double gg = (Double) getData().getElement("ggperp");
            // Example: ggcperp 0.3 and ggperp 0.6 give F_c 0.3 / 0.6 = 0.5.
            double F_c = ggC.doubleValue() / gg.doubleValue();
            getData().addElement("set_F_c", new Double(F_c));
        } else {
            getData().addElement("set_F_c", null);
        }
    }


    public Collection calculate_R_shutter() throws ConstraintFailedException {
        //check completeness of properties and retrieve results
        awningLibraryItem_R_Checker.checkRequiredInput(getData());
        // An empty list of incomplete forms means every required input is present.
        if (awningLibraryItem_R_Checker.getIncompleteForms().isEmpty()) {
            AwningLibraryItem adt = adtmanager.getADT();
            shutterCalculator.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.R_AWNINGLIBITEM);

        } else {
            getData().clear(CalculationOutput.R_AWNINGLIBITEM);

        }
        // Returns the incomplete forms, which are empty after a successful calculation, so callers
        // can point at the missing input.
        return awningLibraryItem_R_Checker.getIncompleteForms();
    }
}
