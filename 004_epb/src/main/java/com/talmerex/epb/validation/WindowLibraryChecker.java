/*
 * Checks a window library item for required inputs in three independent steps. The profile choice
 * decides which profile detail is needed, multiple glazing adds wt_spaceholder, and the simplified
 * ventilation method requires a grate plus, for a line grate, wt_a_r. Four names are required in
 * every case.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.WindowProfiles;

public class WindowLibraryChecker extends BaseRequirementsVisitor
{
    public void visitWindowLibraryItemForm(WindowLibraryItemForm form)
    {
        requireElement(form, "wt_profilemanufacturer");
        requireElement(form, "setName");
        requireElement( form, "wt_glazingmanufacturer");
        requireElement( form, "wt_glazingproductid");
        Object calcMethod = form.getElement("wt_calcmethod");
        Object profile = form.getElement("wt_profilemanufacturer");
        // Profile options are compared by identity, so an unset profile or any other option
        // matches no branch. Only a WindowProfileForm value needs a product id. Example: a PVC
        // profile with multiple glazing and simplified ventilation through a line grate checks 4 +
        // 1 + 1 + 2 = 8 names.
        if(profile == WindowProfiles.HARDWOOD)
        {
            requireElement( form, "wt_avgthickness");
        }
        else if(profile == WindowProfiles.SOFTWOOD)
        {
            requireElement( form, "wt_avgthickness");
        }
        else if (profile == WindowProfiles.METAL_WITH_THERM_INTERRUPTION)
        {
            requireElement( form, "wt_thermalinterruption");
        }
        else if (profile == WindowProfiles.PVC)
        {
            requireElement( form, "wt_chambercount");
        }
        else if (profile instanceof WindowProfileForm)
        {
            requireElement( form, "wt_profileproductid");
        }

        Object glazingProductId = form.getElement("wt_glazingproductid");
        if(glazingProductId != null )
        {
            // A glazing product id that is set must be a Form, because its kind is read from it.
            Form glazing = (Form)glazingProductId;
            boolean isMultipleGlazing = (glazing.getElement("kind") == GlazingOption.MULTIPLE);
            if (isMultipleGlazing)
            {
                requireElement( form, "wt_spaceholder");
            }
        }

        if(calcMethod == FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION)
        {
            requireElement(form, "wt_ventilationgrate");
            // This is read after the grate is required, so an unset grate is reported but its type
            // test is skipped.
            Form productId = (Form)form.getElement("wt_ventilationgrate");

            //check if grate type is line grate
            if(productId != null)
            {
                if(GrateType.LINE_GRATE == productId.getElement("type"))
                {
                    requireElement(form, "wt_a_r");
                }
            }
        }
    }
}
