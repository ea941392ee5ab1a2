/*
 * Keeps one wall layer's width, lambda and R value in line with the material or product chosen for
 * it. Choosing a material group clears the width and the material. Choosing a material fills in a
 * fixed width when the choice has one, then recalculates R. calculateR takes R directly from a
 * heterogeneous product or a cavity type. For any other choice it derives lambda first and then
 * runs the R checker and calculator on the layer's ADT. The event-handling and subject methods do
 * nothing.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.library.WallLayer_R_Calculator;
import com.talmerex.epb.checkers.library.WallLayer_R_Checker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.CavityType;
import com.talmerex.epb.options.MaterialOption;
import com.talmerex.epb.options.NonIsotropeType;

import java.util.Vector;

import org.apache.log4j.Logger;

public class WallLayerAPI extends ApplicationAPI {
    private static final Logger logger = Logger.getLogger(WallLayerAPI.class.getName());

    private WallLayer_R_Checker rChecker = new WallLayer_R_Checker();
    private WallLayer_R_Calculator rCalculator = new WallLayer_R_Calculator();

    /**
     * The same object as the bound form; set in controlData and used by calculateR to reach the
     * ADT.
     */
    private WallLayerADTManager adtmanager;

    @Override
    public void controlData(Form data) {
        super.controlData(data);
        this.adtmanager = ((WallLayerADTManager) data);
        data.register(adtmanager);
        // Binding recomputes width and R at once. A constraint failure is logged and the API stays
        // bound.
        try {
            updateWidth();
            calculateR();
        } catch (ConstraintFailedException e) {
            logger.error("", e);
        }
    }

    public void editMatGroupOrManufacturer(Object choise)
            throws ConstraintFailedException {
        Object old = getData().getElement("setMatgroupOrManufacturer");
        // The comparison is by reference, so re-selecting the same object does nothing. Otherwise
        // the width is cleared and null is passed on, which also clears the material and
        // recomputes R.
        if (choise != old) {
            getData().addElement("setMatgroupOrManufacturer", choise);
            getData().clear("set_d");
            editMaterialOrProductID(null);
        }
    }

    public void editMaterialOrProductID(Object choise)
            throws ConstraintFailedException {
        Object old = getData().getElement("setMatOrProductID");
        if (choise != old) {
            getData().addElement("setMatOrProductID", choise);
            updateWidth();
            calculateR();
        }

    }

    /**
     * Only two kinds of choice set a width. A heterogeneous layer product copies its own set_d,
     * and a NonIsotropeType with a fixed width writes that width. Any other choice, including
     * null, leaves set_d as it was.
     */
    private void updateWidth()
            throws ConstraintFailedException {
        Object product = getData().getElement("setMatOrProductID");
        if (product instanceof HeterogeneLayerLibraryItemForm) {
			getData().addElement("set_d", ((Form) product).getElement("set_d"));
        } else if (product instanceof NonIsotropeType) {
			NonIsotropeType materialType = (NonIsotropeType) getData().getElement("setMatOrProductID");
            if (materialType.hasFixedWidth())
				getData().addElement("set_d", new Double(materialType.getWidth()));
        }
    }

    /**
     * Works by choice type. A heterogeneous product copies its R. A cavity type uses its fixed R,
     * or an R looked up from the width. Any other choice goes through lambda, the checker and the
     * calculator. Only that last path clears R when input is missing.
     */
    public Vector calculateR() {
        Object material = getData().getElement("setMatOrProductID");
        Vector incompleteForms = new Vector();
        if (material instanceof HeterogeneLayerLibraryItemForm) {
            try {
                getData().addElement("get_R", ((Form) material).getElement("get_R"));
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
            return incompleteForms;
        } else if (material instanceof CavityType) {
            CavityType cavityType = (CavityType) material;
            Number rValue = null;
            if (cavityType.hasFixedWidth()) {
                rValue = cavityType.getR();
            } else {
                Number width = (Number) getData().getElement("set_d");
                if (width == null) {
                    // Example: a cavity type without a fixed width and with set_d null returns a
                    // one-item list naming set_d, and get_R keeps its previous value.
                    incompleteForms.add(new MissingInput("set_d", getData()));
                    return incompleteForms;
                } else {
                    rValue = ((CavityType) material).getRByWidth(width);
                }
            }
            try {
                getData().addElement("get_R", rValue);
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
            return incompleteForms;
        }

        // Lambda is refreshed first, so the check below runs against the lambda for the current
        // choice.
        calculateLambda();

        rChecker.checkRequiredInput(getData());
        if (rChecker.getIncompleteForms().isEmpty()) {
            WallLayer wallLayer = adtmanager.getADT();
            rCalculator.calculate(wallLayer);
            getData().extractData(wallLayer.getResults(), CalculationOutput.R_WALLLAYER);
        } else {
            getData().clear(CalculationOutput.R_WALLLAYER);
        }

        return rChecker.getIncompleteForms();
    }

    /**
     * A MaterialOption gives its own lambda, and an opaque material form gives its getLambda
     * aspect. A masonry form is first bound to a fresh MasonryLibItemAPI so its lambda is
     * computed, then copied. Any other choice, including null, writes null, and every exception is
     * only logged.
     */
    public void calculateLambda() {
        try {
            Object choise = getData().getElement("setMatOrProductID");
            if (choise instanceof MaterialOption) {
                getData().addElement("set_lambda", new Double(((MaterialOption) choise).getLambda()));
            } else if (choise instanceof OpaqueMaterialLibraryItemForm) {
                getData().addElement("set_lambda", ((Form) choise).getElement("getLambda"));
            } else if (choise instanceof MasonryLibraryItemForm) {
                MasonryLibItemAPI api = new MasonryLibItemAPI();
                api.controlData((MasonryLibraryItemForm) choise);
                api.calculate_lambda();
                getData().addElement("set_lambda", ((Form) choise).getElement("getLambda"));
            } else {
                getData().addElement("set_lambda", null);
            }
        } catch (Exception e) {
            logger.error("", e);
        }
    }

    public void notify(AspectUpdatedEvent event) {
    }

    public void catchAspectAddedEvent(AspectAddedEvent event) {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
    }

    public void connect(Subject subject) {
    }

    public void disconnect() {
    }

    @Override
    protected void doDestruct() {
    }

}
