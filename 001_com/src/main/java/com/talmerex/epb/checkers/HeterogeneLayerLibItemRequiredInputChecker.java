/*
 * Collects the forms of a heterogeneous layer library item that lack required fields. The caller
 * passes either the library item or one of its layers. A layer is redirected to its parent item,
 * and the item is then visited with this checker, which checks the item and each layer form
 * against fixed lists of element names.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.MaterialGroupOption;

import java.util.Vector;

public class HeterogeneLayerLibItemRequiredInputChecker extends MissingInputChecker
{
/**
 * Name and thickness are required on the item itself, but only once it has at least one layer.
 */
private static final String[] requiredInputFromHeterogeneLayerLibItem = {"setName",
                                                                         "set_d"};
    private static final String[] requiredInputFromLayer = {"setMatgroupOrManufacturer",
                                                            "setMatOrProductID",
                                                            "set_f"};
    /**
     * Cavity layers additionally need a thickness of their own.
     */
    private static final String[] requiredInputFromCavityLayer = {"set_d"};

    public HeterogeneLayerLibItemRequiredInputChecker()
    {

    }

    public Vector checkRequiredInput(Form libItem)
    {
        // incompleteForms is inherited and reused, so it is cleared on each call; the returned
        // Vector is that same shared object.
        incompleteForms.clear();

        // A layer is never checked on its own: its whole parent item is checked instead.
        if (libItem instanceof LayerForm)  //a layer is checked through its parent library item
        {
            libItem = (Form)libItem.getElement("parent");
        }

        if(libItem!=null)
        {
            libItem.accept(this);
        }


        return incompleteForms;
    }

    public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm form)
    {
        // The inherited down-visit runs first, so whatever it records comes before the item's own
        // entries.
        visitHeterogenLayerLibraryItemFormDown(form);

        int nrOfLayers = ((Vector)form.getElement("layers")).size();
        // An item with zero layers is added once as incomplete, and its name and thickness are not
        // checked.
        if (nrOfLayers == 0)
        {
            incompleteForms.add(form);
            return ;
        }
        check(form, requiredInputFromHeterogeneLayerLibItem);

    }

    public void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm form)
    {
        check(form, requiredInputFromLayer);
        // The material group is compared by identity with the CAVITIES option.
        if (form.getElement("setMatgroupOrManufacturer")== MaterialGroupOption.CAVITIES)
        {
            check(form, requiredInputFromCavityLayer);
        }
    }

}
