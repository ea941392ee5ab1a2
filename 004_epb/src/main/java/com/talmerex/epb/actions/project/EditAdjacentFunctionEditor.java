/*
 * Combo box editor that stores the chosen adjacent function in the bound sub-file's form data,
 * under the SubFileForm.ADJACENT_FUNCTION key.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.AdjacentFunction;

import java.util.ResourceBundle;

/**
 * Edits the adjacentfunction property
 */
public class EditAdjacentFunctionEditor extends ComboBoxEditor {

    public EditAdjacentFunctionEditor(ResourceBundle resourceBundle) {
        super(resourceBundle);

    }

    /**
     * The element must be an AdjacentFunction and the bound API a SubFileAPI, or a cast fails. The
     * value is written into getData() through addElement rather than through a dedicated edit
     * method on the API.
     */
    protected void saveValue(Object element) throws ConstraintFailedException {
        AdjacentFunction adjacentFunction = (AdjacentFunction) element;
        SubFileAPI api = (SubFileAPI) applicationApi;
        api.getData().addElement(SubFileForm.ADJACENT_FUNCTION, adjacentFunction);
    }

}
