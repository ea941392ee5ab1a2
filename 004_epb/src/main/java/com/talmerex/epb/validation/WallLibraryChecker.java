/*
 * Requires setName, setType, reference, pages and get_U_ind on a wall library item, plus get_R for
 * buried and interior walls.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Vector;

public class WallLibraryChecker extends MissingInputChecker {
    private static final String[] requiredInputFromWallLibItem = new String[]{ "setName",
            "setType",
            "reference",
            "pages",
            "get_U_ind"};

    public Vector check(Form form){
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }

    public void visitWallLibraryItemForm(WallLibraryItemForm wallLibWrapper){
        requireElements(wallLibWrapper, requiredInputFromWallLibItem);

        // This is an identity comparison against the two WallTypeOption constants. A null type is
        // reported under setType above but never triggers the get_R requirement.
        if(wallLibWrapper.getElement("setType") == WallTypeOption.BURIED_WALL || wallLibWrapper.getElement("setType") == WallTypeOption.INTERIOR_WALL)
            requireElement(wallLibWrapper, "get_R");
    }
}
