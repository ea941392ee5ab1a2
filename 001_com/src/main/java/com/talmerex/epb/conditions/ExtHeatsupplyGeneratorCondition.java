package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;

/**
 * This filter condition filters that the form must be
 * a type of {@link ExternalHeatsupplyLibraryItemForm} to be valid.
 */
public class ExtHeatsupplyGeneratorCondition implements SelectionCondition {

    /****************************************************************************
     * @see com.talmerex.epb.forms.SelectionCondition#apply(java.lang.Object)
     ***************************************************************************/
    public boolean apply(Object library) {
        // Rejects null and every other library item type. Subclasses of the external heat supply
        // item form are accepted.
        return library != null & library instanceof ExternalHeatsupplyLibraryItemForm;
    }
}
