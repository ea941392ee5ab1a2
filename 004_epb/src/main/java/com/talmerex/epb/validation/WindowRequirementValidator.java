/*
 * Gathers missing inputs for window, TrDoor and OpDoor library items by running up to four checks
 * on each: name and get_U_ind, the profiles, the facade glazing and the fill panel. OpDoor items
 * skip the glazing check. A visited profile redirects the visit to its parent form, so checking
 * one profile checks the whole opening. All results go into the inherited missingInputs vector,
 * which check clears first and returns.
 */
package com.talmerex.epb.validation;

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

public class WindowRequirementValidator extends MissingInputChecker {

  private static final String requiredInputFromWindowLibItem[] = {
    "setName",
    "get_U_ind",
  };

  private static final String requiredInputFromDefaultWindowLibItem[] = {
    "wt_glazingmanufacturer",
    "wt_glazingproductid",
    "wt_a_g",
  };

  /**
   * Added only when the chosen glazing product form has kind MULTIPLE.
   */
  private static final String requiredWhenMultipleGlass[] = {
    "wt_spaceholder",
    "wt_l_g",
  };

  private static final String requiredWhenFillPanel[] = {
    "wt_a_p",
  };

  /**
   * Required only when a fill panel is present and wt_borderConnection is not satisfied.
   */
  private static final String requiredWhenBorderConnection[] = {
    "wt_l_p",
    "get_Psi_p",
  };


  private static final String requiredInputFromWindowProfile[] = {
    "set_A_f",
  };

  private static final String requiredInputFromWindowProfileWood[] = {
    "thickness",
  };

  private static final String requiredInputFromWindowProfileMetalThermal[] = {
    "interruption",
  };

  private static final String requiredInputFromWindowProfilePVC[] = {
    "noofchambers",
  };

  /**
   * Used instead of the type-specific lists whenever a profile manufacturer is set.
   */
  private static final String requiredFromLibraryProfile[] = {
    "productid",
    "set_A_f",
  };

  public Vector check(Form validatable) {
    missingInputs.clear();
    validatable.accept(this);
    return missingInputs;
  }

  public void visitWindowLibraryItemForm(WindowLibraryItemForm window) {
    checkLibraryItem(window);
    checkProfiles(window);
    checkFacadeGlazing(window);
    checkFillPanel(window);
  }

  public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm door) {
    checkLibraryItem(door);
    checkProfiles(door);
    checkFacadeGlazing(door);
    checkFillPanel(door);
  }

  public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm door) {
    checkLibraryItem(door);
    checkProfiles(door);
    checkFillPanel(door);
  }

  protected void checkLibraryItem(FacadeOpeningForm window) {
    requireElements(window, requiredInputFromWindowLibItem);
  }

  /**
   * The glazing manufacturer, product and wt_a_g are always required; if the product is a Form
   * whose kind is the MULTIPLE constant, compared by reference, wt_spaceholder and wt_l_g are
   * required too. A product that is null or not a Form adds nothing further.
   */
  protected void checkFacadeGlazing(TrFacadeOpeningForm window) {
    requireElements(window, requiredInputFromDefaultWindowLibItem);

    Object glazetype = window.getElement("wt_glazingproductid");
    if ( glazetype != null ) {
      if ( glazetype instanceof Form ) {
        if ( ((Form)glazetype).getElement("kind")==GlazingOption.MULTIPLE) {
          requireElements(window, requiredWhenMultipleGlass);
        }
      }
    }
  }

  /**
   * A fill panel only counts when wt_fillpannel holds a Form; it then requires wt_a_p, and also
   * wt_l_p with get_Psi_p unless the border connection property is satisfied.
   */
  protected void checkFillPanel(FacadeOpeningForm window) {
    Object grate = window.getElement("wt_ventilationgrate");
    Object panel = window.getElement("wt_fillpannel");
    if ( panel != null ) {
      if ( panel instanceof Form ) {
        requireElements(window, requiredWhenFillPanel);
        if ( !window.hasPropertySatisfied("wt_borderConnection") ) {
          requireElements(window, requiredWhenBorderConnection);
        }
      }
    }
  }

  /**
   * Requires a profile type, then checks each entry of wt_profiles: every profile needs set_A_f;
   * with a manufacturer set it also needs productid, otherwise the field tied to its type, for
   * example thickness for HARDWOOD or SOFTWOOD. Types are compared by reference, so any other type
   * adds nothing beyond set_A_f.
   */
  protected void checkProfiles(FacadeOpeningForm window) {
    requireElement(window, "wt_profiletype");
    Object type = window.getElement("wt_profiletype");
    Object manufacturer = window.getElement("wt_profilemanufacturer");

    for ( Iterator i = window.getIterator("wt_profiles"); i.hasNext(); ) {
      WindowProfileForm profile = (WindowProfileForm)i.next();
      requireElements(profile, requiredInputFromWindowProfile);
      if ( manufacturer != null ) {
        requireElements(profile, requiredFromLibraryProfile);
      }
      else {
        if ( (type == WindowProfiles.HARDWOOD) || (type == WindowProfiles.SOFTWOOD) ) {
          requireElements(profile, requiredInputFromWindowProfileWood);
        }
        if ( (type == WindowProfiles.METAL_WITH_THERM_INTERRUPTION) ) {
          requireElements(profile, requiredInputFromWindowProfileMetalThermal);
        }
        if ( (type == WindowProfiles.PVC) ) {
          requireElements(profile, requiredInputFromWindowProfilePVC);
        }
      }
    }
    // without any profile the form itself counts as missing input
    if  ( window.getNoOfElements("wt_profiles") == 0 ) {
      missingInputs.add(window);
    }
  }

  /**
   * A profile has no checks of its own here; when its parent element is a Form the visitor
   * restarts on that parent, so the result is the full check of the enclosing opening.
   */
  public void visitWindowProfile(WindowProfileForm profile) {
    Object wform =  profile.getElement("parent");
    if ( wform instanceof Form ) {
      ((Form)wform).accept(this);
    }
  }
}
