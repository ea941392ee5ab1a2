/*
 * Checks a roof-and-ceiling library item for required inputs. A layer passed to check is
 * redirected to its parent item. An item with no layers is reported as a whole. Otherwise the
 * mechanical-attachment inputs, and their detailed set, are required depending on two Boolean
 * flags, and the name and slope are always needed once layers exist.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;

import java.util.Vector;

public class RoofNCeilingLibraryChecker extends MissingInputChecker
{
    private static final String[] requiredInputFromRoofNCeilingLibItem =
    {
        "setName",
        "set_slope"
    };

    private static final String[] requiredInputFromWallLayer =
    {
        "setMatgroupOrManufacturer",
        "setMatOrProductID",
        "set_d"
    };

    private static final String[] requiredInputFromRoofNCeilingLibItemMechAttachedDefault =
    {
        "set_lambda_insulation",
        "set_l_mech",
        "set_d_eff_insulation"
    };

    private static final String[] requiredInputFromRoofNCeilingLibItemMechAttachedDetailed =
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
            // A layer without a parent turns editable into null, which the next test skips, so
            // nothing at all is reported for such a layer.
            editable = (Form)editable.getElement("parent");
        }
        if(editable != null)
        {
            editable.accept(this);
        }
        return missingInputs;
    }

    public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm form)
    {
        // This runs before the layer-count test, so what it records is kept even when an item
        // without layers returns early.
        visitRoofNCeilingLibraryItemFormDown(form);
        if(((Vector)form.getElement("getLayers")).size() == 0)
        {
            missingInputs.add(form);
            return;
        }

        // Expects Boolean values in both flags. Example: attached but not detailed checks 3 + 2 =
        // 5 names, and detailed as well checks 8.
        boolean isMechAttached = ((Boolean)form.getElement("setIsMechAttached")).booleanValue();
        if(isMechAttached)
        {
            requireElements(form, requiredInputFromRoofNCeilingLibItemMechAttachedDefault);
            boolean isMechAttached_D = ((Boolean)form.getElement("setIsCalcMethodDetailed")).booleanValue();
            if(isMechAttached_D)
            {
                requireElements(form, requiredInputFromRoofNCeilingLibItemMechAttachedDetailed);
            }
        }
        requireElements(form, requiredInputFromRoofNCeilingLibItem);
    }

    public void visitWallLayerForm(LayerForm layer)
    {
        requireElements(layer, requiredInputFromWallLayer);
    }
}
