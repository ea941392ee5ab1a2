package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;

/**
 * This filter condition filters that the form must be
 * a type of {@link PreferentNotPreferentHeatGeneratorLibraryItemForm} to be valid.
 */
public class PreferentNotPreferentGeneratorCondition implements SelectionCondition {

    /**
     * @see com.talmerex.epb.forms.SelectionCondition#apply(java.lang.Object)
     */
    public boolean apply(Object library) {
        // Rejects null and every other library item type. Subclasses of the generator item form
        // are accepted.
        return library != null & library instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm;
    }
}
