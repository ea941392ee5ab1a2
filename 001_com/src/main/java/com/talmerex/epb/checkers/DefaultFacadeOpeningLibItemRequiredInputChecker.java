/*
 * Finds the missing fields of window, transparent-door and opaque-door library items.
 * checkRequiredInput clears incompleteForms, lets the item accept this visitor and returns that
 * same list. Windows and transparent doors go through the default, profile, glazing and
 * ventilation checks. Opaque doors go through the same checks except glazing. Which fields are
 * required depends on the chosen glazing kind, fill panel, profile manufacturer and profile
 * material. The protected check methods let subclasses reuse or override each group.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FacadeOpeningForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrFacadeOpeningForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.WindowProfiles;

import java.util.Iterator;
import java.util.Vector;

public class DefaultFacadeOpeningLibItemRequiredInputChecker extends MissingInputChecker {

  private static final String[] requiredInputFromWindowLibItem = new String[] {"setName", "get_U_ind"};
  private static final String[] requiredInputFromDefaultWindowLibItem = new String[] { "wt_glazingmanufacturer", "wt_glazingproductid", "wt_a_g" };
  private static final String[] requiredWhenMultipleGlass = new String[] { "wt_spaceholder", "wt_l_g" };
  private static final String[] requiredWhenFillPanel = new String[] { "wt_a_p" };
  private static final String[] requiredWhenBorderConnection = new String[] { "wt_l_p", "get_Psi_p" };
  private static final String[] requiredInputFromWindowProfile = new String[] {"set_A_f" };
  private static final String[] requiredInputFromWindowProfileWood = new String[] { "thickness" };
  private static final String[] requiredInputFromWindowProfileMetalThermal = new String[] { "interruption" };
  private static final String[] requiredInputFromWindowProfilePVC = new String[] { "noofchambers" };
  private static final String[] requiredFromLibraryProfile = new String[] { "productid", "set_A_f" };

  @Override
  public Vector checkRequiredInput(Form libItem) {
    incompleteForms.clear();
    libItem.accept(this);
    return incompleteForms;
  }

  @Override
  public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
    checkDefault(form);
    checkProfiles(form);
    checkGlazing(form);
    checkVentilation(form);
  }

  @Override
  public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
    checkDefault(form);
    checkProfiles(form);
    checkGlazing(form);
    checkVentilation(form);    
  }

  @Override
  public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form) {
    // Opaque doors skip checkGlazing, which accepts only transparent openings.
    checkDefault(form);
    checkProfiles(form);
    checkVentilation(form);   
  }

  protected void checkDefault(FacadeOpeningForm form) {
    check(form, requiredInputFromWindowLibItem );
  }

  protected void checkGlazing(TrFacadeOpeningForm form) {
    // The glazing manufacturer, product and wt_a_g are always required. The spacer and wt_l_g are
    // added only when the chosen product is a form whose kind is GlazingOption.MULTIPLE.
    this.check(form, requiredInputFromDefaultWindowLibItem );
    Object object = form.getElement("wt_glazingproductid");
    if (object != null && object instanceof Form && (( (Form)object).getElement("kind") == GlazingOption.MULTIPLE)) {
      this.check(form, requiredWhenMultipleGlass);
    }
  }

  protected void checkVentilation(FacadeOpeningForm form) {
    form.getElement("wt_ventilationgrate");
    Object fillpanelObject = form.getElement("wt_fillpannel");
    // Without a fill panel form nothing here is required. With one, wt_a_p is needed, and wt_l_p
    // and get_Psi_p are needed too unless wt_borderConnection is satisfied.
    if (fillpanelObject != null && fillpanelObject instanceof Form) {
      this.check(form, requiredWhenFillPanel);
      if (!form.hasPropertySatisfied("wt_borderConnection")) {
        this.check(form, requiredWhenBorderConnection);
      }
    }
  }

  protected void checkProfiles(FacadeOpeningForm form) {
    this.check(form, "wt_profiletype");
    Object type = form.getElement("wt_profiletype");
    Object manifacturer = form.getElement("wt_profilemanufacturer");
    Iterator windowProfilesForms = form.getIterator("wt_profiles");
    while (windowProfilesForms.hasNext()) {
      WindowProfileForm windowProfileForm = (WindowProfileForm) windowProfilesForms.next();
      // Every profile needs set_A_f. A manufacturer profile also needs productid and skips the
      // material checks.
      this.check(windowProfileForm, requiredInputFromWindowProfile);
      if (manifacturer != null) {
        this.check(windowProfileForm, requiredFromLibraryProfile);
        continue;
      }
      // Otherwise the profile type picks one extra field: thickness for hardwood or softwood,
      // interruption for thermally broken metal, and noofchambers for PVC. Any other type adds
      // nothing.
      if (type == WindowProfiles.HARDWOOD || type == WindowProfiles.SOFTWOOD) {
        this.check(windowProfileForm, requiredInputFromWindowProfileWood);
      }
      if (type == WindowProfiles.METAL_WITH_THERM_INTERRUPTION) {
        this.check(windowProfileForm, requiredInputFromWindowProfileMetalThermal);
      }
      if (type == WindowProfiles.PVC) {
        this.check(windowProfileForm, requiredInputFromWindowProfilePVC);
      }
    }
    // An opening with no profiles is recorded as a whole: the form itself goes into
    // incompleteForms, not a named field.
    if (form.getNoOfElements("wt_profiles") == 0) {
      incompleteForms.add(form);
      return;
    }
  }

  @Override
  public void visitWindowProfile(WindowProfileForm form) {
    // A profile checked on its own is redirected to its owning item, so the whole opening is
    // checked into the same list.
    Object parent = form.getElement("parent");
    if (parent instanceof Form) {
      ((Form) parent).accept(this);
    }
  }
}
