/*
 * Checks a window library item for the inputs that its profile, glazing and calculation method
 * call for. Four inputs are checked in every case, and the profile adds at most one more. A
 * glazing whose kind is MULTIPLE adds wt_spaceholder. The SIMPLIFIED_VENTILATION method adds the
 * grate and get_A_w, plus wt_a_r when the grate type is LINE_GRATE.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.WindowProfiles;

public class SimplifiedWindowChecker extends DefaultMissingInputChecker {

  @Override
  public void visitWindowLibraryItemForm(WindowLibraryItemForm opaqueConstructionLibItemForm) {
     check(opaqueConstructionLibItemForm, "wt_profilemanufacturer");
     check(opaqueConstructionLibItemForm, "setName");
     check(opaqueConstructionLibItemForm, "wt_glazingmanufacturer");
     check(opaqueConstructionLibItemForm, "wt_glazingproductid");
     Object window_type = opaqueConstructionLibItemForm.getElement("wt_calcmethod");
     Object profile_type = opaqueConstructionLibItemForm.getElement("wt_profilemanufacturer");
     // Profiles are compared by identity. HARDWOOD and SOFTWOOD both need wt_avgthickness,
     // METAL_WITH_THERM_INTERRUPTION needs wt_thermalinterruption, and PVC needs wt_chambercount.
     if  (profile_type == WindowProfiles.HARDWOOD) {
       check(opaqueConstructionLibItemForm, "wt_avgthickness");
     } else if (profile_type == WindowProfiles.SOFTWOOD) {
        check(opaqueConstructionLibItemForm, "wt_avgthickness");
     } else if (profile_type == WindowProfiles.METAL_WITH_THERM_INTERRUPTION) {
         check(opaqueConstructionLibItemForm, "wt_thermalinterruption");
     } else if (profile_type == WindowProfiles.PVC) {
    	 check(opaqueConstructionLibItemForm, "wt_chambercount");
     } else if (!(profile_type == WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION) && !(profile_type == WindowProfiles.PUR)){
          check(opaqueConstructionLibItemForm, "wt_profileproductid");
    }
      Object glazing = opaqueConstructionLibItemForm.getElement("wt_glazingproductid");
     // The glazing is assumed to be a Form when present; a null glazing skips this check.
     if (glazing!= null && ((Form)glazing).getElement("kind")== GlazingOption.MULTIPLE) {
         check(opaqueConstructionLibItemForm, "wt_spaceholder");
     }
    if (window_type == FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION) {
        check(opaqueConstructionLibItemForm, "wt_ventilationgrate");
        check(opaqueConstructionLibItemForm, "get_A_w");
        Form grate = (Form)opaqueConstructionLibItemForm.getElement("wt_ventilationgrate");
        // A null grate skips the wt_a_r check, and any grate type other than LINE_GRATE skips it
        // too.
        if (grate != null && GrateType.LINE_GRATE == grate.getElement("type")) {
            check(opaqueConstructionLibItemForm, "wt_a_r");
        }

     }
  }


}
