/*
 * Walks the spaces of an energy sector, or a single space, and collects missing supply-side
 * ventilation inputs. Each space branches on its function. Residential spaces need kind plus
 * supply-type inputs. Non-residential spaces first merge a space-definition sub-checker's results,
 * then need supply-type inputs unless their category is exempt. The supply type then picks which
 * fields to check, and whether each grate or transfer opening under the space goes to its own
 * sub-checker. All results end up in this checker's incompleteForms.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SupplyType;

import java.util.Iterator;
import java.util.Vector;

public class SupplyDesignRateChecker extends MissingInputChecker {

    /**
     * Default sub-checkers are built in the constructor and can be swapped through the setters at
     * the end.
     */
    private MissingInputChecker grateChecker;
    private MissingInputChecker openingChecker;
    private MissingInputChecker spaceDefinitionChecker;

    /**
     * Default constructor.
     */
    public SupplyDesignRateChecker() {
        this.grateChecker = new SupplyGrateDesignRateChecker();
        this.openingChecker = new TransmissionOpeningDesignRateChecker();
        this.spaceDefinitionChecker = new SpaceDefinitionChecker();
    }

    /**
     * Accepts either an energy sector, whose spaces are then visited one by one, or a space
     * directly. The returned Vector is the shared field, emptied again on the next call.
     */
    public Vector<Object> checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
        // Sends this same checker to each form in the spaces collection, so every space reaches
        // visitSpaceForm and adds to the one result vector.
        es.traverseCollection(this, "spaces");
    }

    @Override
    public void visitSpaceForm(SpaceForm space) {
        Object function = space.getElement("setFunction");
        if (function == SpaceFunction.NONRESIDENTIAL) {
            visitNonResidentialSpace(space);
        } else if (function == SpaceFunction.RESIDENTIAL) {
            visitResidentialSpace(space);
        } else {
            // A null or unknown function is added as missing directly, without going through
            // check.
            addMissingInput("setFunction", space);
        }
    }

    private void visitResidentialSpace(SpaceForm space) {
        check(space, "kind");
        checkSupplyType(space);
    }

    private void visitNonResidentialSpace(SpaceForm space) {
        mergeResults(spaceDefinitionChecker.checkRequiredInput(space));

        Object category = space.getElement("category");
        // SPECIAL, TRAPHAL and LAADENLOSRUIMTE spaces skip the supply-type checks, though the
        // definition checks above have already run.
        if (category != SpaceCategory.SPECIAL && category != SpaceCategory.TRAPHAL
                && category != SpaceCategory.LAADENLOSRUIMTE) {
            checkSupplyType(space);
        }
    }

    /**
     * Maps each supply type to its required inputs. For example,
     * TRANSFER_OPENING_AND_MECHANICAL_SUPPLY checks set_q_supply_design_fresh and then every
     * opening. GEEN_TOEVOER requires nothing, while a null or unlisted type reports supplytype as
     * missing.
     */
    private void checkSupplyType(SpaceForm space) {
        Object type = space.getElement("supplytype");
        if (type == SupplyType.SUPPLY_GRATE) {
            checkGrates(space);
        } else if (type == SupplyType.MECHANICAL_SUPPLY) {
            check(space, "set_q_supply_design_fresh");
        } else if (type == SupplyType.TRANSFER_OPENING) {
            checkOpenings(space);
        } else if (type == SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE) {
            checkOpenings(space);
            checkGrates(space);
        } else if (type == SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY) {
            check(space, "set_q_supply_design_fresh");
            checkOpenings(space);
        } else if (type != SupplyType.GEEN_TOEVOER) {
            addMissingInput("supplytype", space);
        }
    }

    private void checkGrates(SpaceForm space) {
        // Each child's results are merged right after its own sub-checker call, because the
        // default sub-checker clears and reuses its result vector on every call.
        Iterator<Object> grates = space.findCollectionIterator("supplygrates");
        while (grates.hasNext()) {
            Form childForm = (Form) grates.next();
            mergeResults(grateChecker.checkRequiredInput(childForm));
        }
    }

    private void checkOpenings(SpaceForm space) {
        Iterator<Object> openings = space.findCollectionIterator("supplytos");
        while (openings.hasNext()) {
            Form childForm = (Form) openings.next();
            mergeResults(openingChecker.checkRequiredInput(childForm));
        }
    }

    public void setGrateChecker(MissingInputChecker grateChecker) {
        this.grateChecker = grateChecker;
    }

    public void setOpeningChecker(MissingInputChecker openingChecker) {
        this.openingChecker = openingChecker;
    }

    public void setSpaceDefinitionChecker(MissingInputChecker spaceDefinitionChecker) {
        this.spaceDefinitionChecker = spaceDefinitionChecker;
    }
}
