/*
 * Base for transparent facade openings. It edits glazing choices and recalculates through the
 * subclass's calculate_U_w_ind after each edit.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.aspects.TrFacadeOpeningAspects;
import com.talmerex.epb.checkers.library.TrFacadeOpeningGlazingChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.SpaceHolder;

public abstract class TransparantFacadeOpeningAPI extends FacadeOpeningAPI implements TrFacadeOpeningAspects {

    /**
     * Shared with subclasses, which run it alongside their other checkers.
     */
    protected TrFacadeOpeningGlazingChecker glazingChecker = new TrFacadeOpeningGlazingChecker();

    /**
     * A new manufacturer makes the chosen product invalid, so the product id is cleared before
     * recalculating.
     */
    public void editGlazingManufacturer(String manufacturer)
            throws ConstraintFailedException {
        getData().addElement("wt_glazingmanufacturer", manufacturer);
        getData().addElement("wt_glazingproductid", null);
        calculate_U_w_ind();
    }

    /**
     * For single glazing, recalculation runs twice: once inside editSpaceholder and once at the
     * end.
     */
    public void editGlazingProduct(Form product)
            throws ConstraintFailedException {
        getData().addElement("wt_glazingproductid", product);

        // single glazing has no spaceholder or glazing distance
        if (product.getElement("kind") == GlazingOption.SINGLE) {
            editSpaceholder(null);
            getData().addElement("wt_l_g", null);
        }
        calculate_U_w_ind();

    }

    public void editSpaceholder(SpaceHolder spaceholder)
            throws ConstraintFailedException {
        getData().addElement("wt_spaceholder", spaceholder);
        calculate_U_w_ind();
    }

}
