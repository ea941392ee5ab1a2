/*
 * Checks the frame profile inputs of windows and doors. A window under the DEFAULT method, and
 * every door, must name a profile type and has its wt_profiles collection traversed with this
 * checker; a window under any other method needs only a manufacturer or product reference. For
 * each profile entry, visitWindowProfile reads the owning form from the parent element and picks
 * the required names from that form's manufacturer and profile type.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FacadeOpeningForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.WindowProfiles;

import java.util.Vector;

public class FacadeOpeningProfileChecker extends MissingInputChecker {
	
	private static final String[] requiredFromWoodProfile = {
		"set_A_f",
		"thickness"
	};
	private static final String[] requiredFromMetalProfile = {
		"set_A_f",
		"interruption"
	};
	private static final String[] requiredFromPVCProfile = {
		"set_A_f",
		"noofchambers"
	};
	private static final String[] requiredFromOtherProfile = {
		"set_A_f",
	};
	
	private static final String[] requiredFromLibraryProfile = {
		"productid",
		"set_A_f"
	};
	
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}
	
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
		Object calcMethod = form.getElement("wt_calcmethod");
		if (calcMethod == FacadeOpeningCalcMethod.DEFAULT) {
			checkDefaultProfiles(form);
		} else {
			// A String manufacturer counts as chosen, so the product id is then needed; any other
			// value, null included, makes the manufacturer itself the missing input.
			Object value = form.getElement("wt_profilemanufacturer");
			if (value instanceof String) {
				check(form,"wt_profileproductid");
			} else {
				check(form, "wt_profilemanufacturer");
			}
		}
	}

	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
		checkDefaultProfiles(form);
	}

	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form) {
		checkDefaultProfiles(form);
	}

	protected void checkDefaultProfiles(FacadeOpeningForm form) {
		check(form, "wt_profiletype");
		form.traverseCollection(this, "wt_profiles");
	}

	public void visitWindowProfile(WindowProfileForm form) {
		Form parent = (Form)form.getElement("parent");
		Object manifacturer = parent.getElement("wt_profilemanufacturer");
		Object type = parent.getElement("wt_profiletype");
		
		// A set manufacturer takes precedence over the type: the profile then needs productid and
		// set_A_f. Otherwise, e.g. a PVC type needs set_A_f and noofchambers.
		if (manifacturer != null) {
			check(form, requiredFromLibraryProfile);
		} else if (type == WindowProfiles.HARDWOOD) {
			check(form, requiredFromWoodProfile);
		} else if (type == WindowProfiles.SOFTWOOD) {
			check(form, requiredFromWoodProfile);
		} else if (type == WindowProfiles.PVC) {
			check(form, requiredFromPVCProfile);
		} else if (type == WindowProfiles.PUR) {
			check(form, requiredFromOtherProfile);
		} else if (type == WindowProfiles.METAL_WITH_THERM_INTERRUPTION) {
			check(form, requiredFromMetalProfile);
		} else if (type == WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION) {
			check(form, requiredFromOtherProfile);			
		} else {
			// An unset or unlisted profile type reports the parent window or door, not the profile
			// form.
			incompleteForms.add(parent);
		}
	}


}
