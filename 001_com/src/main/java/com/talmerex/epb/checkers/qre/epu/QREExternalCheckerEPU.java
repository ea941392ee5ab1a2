/*
 * Requires green energy production input on external heat supply library items used by an EPU
 * volume. checkRequiredInput visits the form only when a project exists, neither private flag is
 * set on the sub-file, and the request date is missing or not before eisen2013Date. The volume
 * visit walks each energy sector's heating and cooling system and each humidifier. Each of these
 * checks its linked library item when that item is an external heat supply.
 */
package com.talmerex.epb.checkers.qre.epu;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.Date;
import java.util.Vector;

public class QREExternalCheckerEPU extends MissingInputChecker {
	
	@Override
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		ProjectForm projectForm = FormUtility.getParentProjectForm(form);
		SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, form);
    	
		Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
		if (projectForm != null && !(Boolean)subFileForm.getElement("schoolprivate") && !(Boolean)subFileForm.getElement("officeprivate")) {
			if (requestDate == null || !ProjectFormUtils.getRequestDate(projectForm).before(ValidationDates.eisen2013Date)) {
				form.accept(this);
			}
		}	
		return incompleteForms;		
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		for (EnergySectorForm es : (Vector<EnergySectorForm>) form.getElement("energysectors")) {
	    	HNC_FormEPU hnc = (HNC_FormEPU) es.getElement("heatingandcoolingsystem");
	    	hnc.accept(this);
		}
		
		// check the humidifiers
		for (HumidifierForm humidifier : (Vector<HumidifierForm>) form.getElement("humidifiers")) {
			humidifier.accept(this);
		}
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		if (form.getElement("centralheatgenerator") instanceof ExternalHeatsupplyLibraryItemForm) {
			ExternalHeatsupplyLibraryItemForm libItemForm = (ExternalHeatsupplyLibraryItemForm) form.getElement("centralheatgenerator");
			// The check runs on the library item, not on the system form. The HNC form's parent
			// name followed by " - " is passed as the third argument, marking where the item is
			// used.
			check(libItemForm, "set_green_energy_prod", form.getParent().getName() + " - ");
		}
	}

	@Override
	public void visitHumidifierForm(HumidifierForm humidifier) {
		// Here the humidifier's own type element is the linked item, and the humidifier's name
		// forms the prefix.
		if (humidifier.getElement("type") instanceof ExternalHeatsupplyLibraryItemForm) {
			ExternalHeatsupplyLibraryItemForm libItemForm = (ExternalHeatsupplyLibraryItemForm) humidifier.getElement("type");
			check(libItemForm, "set_green_energy_prod", humidifier.getName() + " - ");
		}
	}
}
