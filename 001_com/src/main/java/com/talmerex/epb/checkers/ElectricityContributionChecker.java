/*
 * Checks PV panel input on EPW and EPU volumes by visiting their "pvpanels". Each panel needs the
 * fields in REQUIRED_INPUT_PV_PANEL and "place". "date_placement" is also required when the
 * project's request date is unknown. It is likewise required when that date is on or after
 * ValidationDates.PV_PANELS_PARCEL_DATE and the place is PERCEELSGEBONDEN. A placement date that
 * is not strictly after the project's "lenddata" or "meldingdate" is reported under
 * ERROR_DATE_PLACEMENT.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.views.project.project.ProjectInfoViewRequestDateUtils;

import java.util.Date;
import java.util.Vector;

public class ElectricityContributionChecker extends MissingInputChecker {

	private static final String ERROR_DATE_PLACEMENT = "error.pvpanel.date.placement";
	private static final String[] REQUIRED_INPUT_PV_PANEL = {
		"type",
		"number",
		"orientation",
		"slope",
		"alphah",
		"alphav",
		"alphasl",
		"alphasr"
	};

	@Override
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}

	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		epwVolume.traverseCollection(this, "pvpanels");
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		epuVolume.traverseCollection(this, "pvpanels");
	}

	@Override
	public void visitPVPanelForm(PVPanelForm pvPanel) {
		check(pvPanel, REQUIRED_INPUT_PV_PANEL);
		ProjectForm projectForm = (ProjectForm) FormUtility.getParentOfType(
				ProjectForm.class, pvPanel);
		Date date = ProjectInfoViewRequestDateUtils.getRequestDate(projectForm);
		check(pvPanel, "place");//needed to determine if date placement is required
		// Example: a request date before the parcel date never requires "date_placement". A date
		// on or after it requires it only for PERCEELSGEBONDEN panels. A null request date always
		// requires it.
		if (date == null || (!date.before(
				ValidationDates.PV_PANELS_PARCEL_DATE)
				&& PvPanelPlaceOption.PERCEELSGEBONDEN.equals(
				pvPanel.getElement("place")))) {
			check(pvPanel, "date_placement");
		}
		//check date_placement is after lend date or melding date
		if (pvPanel.getElement("date_placement") != null
				&& (projectForm.getElement("lenddata") != null
				|| projectForm.getElement("meldingdate") != null)) {
			Date datePlacement = (Date) pvPanel.getElement("date_placement");
			Date lendDate = (Date) projectForm.getElement("lenddata");
			Date meldingDate = (Date) projectForm.getElement("meldingdate");
			boolean error = false;
			// after is strict, so a placement date equal to the lend date is an error. When a lend
			// date exists and is passed, the else branch still tests meldingdate.
			if (lendDate != null && !datePlacement.after(lendDate)) {
				error = true;
			} else if (meldingDate != null && !datePlacement.after(meldingDate)) {
				error = true;
			}
			if (error) {
				// At most one entry per panel, carrying the error key instead of a plain missing
				// field.
				addMissingInput(
						new MissingInput("date_placement", pvPanel, null,
						ERROR_DATE_PLACEMENT));
			}
		}
	}
}
