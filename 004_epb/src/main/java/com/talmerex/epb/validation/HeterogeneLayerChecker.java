/*
 * Validates a heterogeneous layer library item. The item needs set_d and a name when it has
 * layers. Each layer needs its material group or manufacturer, its material or product and set_f,
 * and cavity layers also need set_d.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.MaterialGroupOption;

import java.util.Vector;

public class HeterogeneLayerChecker extends MissingInputChecker {
    private static final String[] requiredInputFromHeterogeneLayerLibItem = new String[]{"setName","set_d"};
    private static final String[] requiredInputFromLayer = new String[]{"setMatgroupOrManufacturer", "setMatOrProductID","set_f"};
    private static final String[] requiredInputFromCavityLayer = new String[]{"set_d"};

    public Vector check(Form form){
        missingInputs.clear();
        if (form instanceof LayerForm){
            // A layer is swapped for its parent item, so checking one layer reports the gaps of
            // the whole item. A null parent leaves the result empty.
            form = (Form)form.getElement("parent");
        }
        if(form != null){
            form.accept(this);
        }
        return missingInputs;
    }

    public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm hetLayerLibWrapper){
        visitHeterogenLayerLibraryItemFormDown(hetLayerLibWrapper);
        // An empty layer list records the item form itself instead of its name and set_d. The cast
        // fails if layers is not a Vector.
        if(((Vector)hetLayerLibWrapper.getElement("layers")).size() == 0){
        	missingInputs.add(hetLayerLibWrapper);
        }
        else{
        	requireElements(hetLayerLibWrapper, requiredInputFromHeterogeneLayerLibItem);
        }
    }

    public void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm layer) {
    	requireElements(layer, requiredInputFromLayer);
        // This is an identity comparison: set_d is required only when the stored option is the
        // CAVITIES constant itself.
        if(layer.getElement("setMatgroupOrManufacturer") == MaterialGroupOption.CAVITIES)
        	requireElements(layer, requiredInputFromCavityLayer);
    }
}
