/*
 * Checks a fill-panel library item for required inputs. A layer passed to check is redirected to
 * its parent item, and a layer without a parent is reported itself. An item with no layers is
 * reported as a whole and nothing else is checked. Otherwise the mechanical-attachment inputs are
 * required when the item is mechanically attached, the detailed set is added on top when the
 * detailed method is chosen, and the name is required as well.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

public class FillPanelLibraryChecker extends MissingInputChecker
{
    private static final String[] requiredInputFromFillPanelLibItem =
    {
        "setName"
    };

    private static final String[] requiredInputFromWallLayer =
    {
        "setMatgroupOrManufacturer",
        "setMatOrProductID",
        "set_d"
    };

    private static final String[] requiredInputFromFillPanelLibItemMechAttachedDefault =
    {
        "set_lambda_insulation",
        "set_l_mech",
        "set_d_eff_insulation"
    };


    private static final String[] requiredInputFromFillPanelLibItemMechAttachedDetailed =
    {
        "set_A_f",
        "set_n_f",
        "set_lambda_f"
    };

    public Vector check(Form editable)
    {
        missingInputs.clear();
        if(editable instanceof LayerForm)
        {
            // A layer is validated by visiting its parent item instead of the layer itself.
            Form parent = (Form)editable.getElement("parent");
            if(parent != null)
            {
                parent.accept(this);
            }
            else
            {
                missingInputs.add(editable);
            }
        }
        else if(editable != null)
        {
            editable.accept(this);
        }
        return missingInputs;
    }

    public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm form)
    {
        // This runs before the layer-count test, so whatever it records stays recorded even when
        // the method returns early for an item without layers.
        visitFillPanelLibraryItemFormDown(form);
        if(((Vector)form.getElement("getLayers")).size() == 0)
        {
            missingInputs.add(form);
            return;
        }

        // Expects setIsMechAttached, and below it setIsCalcMethodDetailed, to hold Boolean values.
        // Example: attached with the detailed method checks 3 + 3 + 1 = 7 names, while a
        // non-attached item checks only setName.
        boolean isMechAttached = ((Boolean)form.getElement("setIsMechAttached")).booleanValue();
        if(isMechAttached)
        {
            requireElements(form, requiredInputFromFillPanelLibItemMechAttachedDefault);
            boolean isMechAttached_D = ((Boolean)form.getElement("setIsCalcMethodDetailed")).booleanValue();
            if(isMechAttached_D)
            {
                requireElements(form, requiredInputFromFillPanelLibItemMechAttachedDetailed);
            }
        }
        requireElements(form, requiredInputFromFillPanelLibItem);
    }

    public void visitWallLayerForm(LayerForm layer)
    {
        requireElements(layer, requiredInputFromWallLayer);
    }
}
