/*
 * Decides whether the cell is editable from the fitting library item referenced by the row form's
 * setType element.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.tablemodels.CellEditableCondition;

/**
 * <p>
 * <code>EditCeilingFittingCondition</code> is satisfied when the selected
 * fitting library item has a known flux.
 * </p>
 */
public class EditCeilingFittingCondition extends CellEditableCondition {

    /****************************************************************************
     * @see com.talmerex.epb.tablemodels.CellEditableCondition#apply(com.talmerex.epb.apis.application.ApplicationAPI)
     ***************************************************************************/
    public boolean apply(ApplicationAPI api) {
        Form data = api.getData();
        Object type = data.getElement("setType");
        // instanceof is false for null, so an unset type, or a value of any other class, disables
        // the cell instead of failing the cast.
        if (type instanceof FittingLibraryItemForm) {
            FittingLibraryItemForm fittingLib = (FittingLibraryItemForm) type;
            // Editability follows the library item's setIsFluxKnown property, not anything stored
            // on the row itself.
            return fittingLib.hasPropertySatisfied("setIsFluxKnown");
        } else {
            return false;
        }
    }
}
