/*
 * Builds a sub-project test fixture on top of the GTCClaimFile setup, holding four named covering
 * volumes. Both sub-project constructors first pass the form to the superclass and bind a new
 * SubProjectAPI to it through controlData. They then set "functiontypenormalhousing" to true and
 * add the volumes in a fixed order: Kantoorblok 2, Kantoorblok 1, Woonblok, Woonblok2. Each create
 * method adds one volume through the given SubProjectAPI, sets its "thermal_bridges_option" to
 * "Optie 0" and runs controlData on it with a fresh CoveringKVolumeAPI. The suffixed variants also
 * set a fixed start date and append addToName to every volume name.
 */
package com.talmerex.epb.tests.framework;

import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.tests.GTCLibrary;

import java.util.GregorianCalendar;

public abstract class GTCSubProject extends GTCClaimFile{

	/**
	 * Only the two SubProjectForm constructors assign this; the ClaimForm constructor leaves it
	 * null, and likewise leaves the four volume fields null.
	 */
	protected SubProjectAPI subProjectAPI ;

	/**
	 * These are the base volume names; the suffixed create methods join addToName on with no
	 * separator, so "Woonblok" with "_b" becomes "Woonblok_b".
	 */
	private static final String WOONBLOK = "Woonblok";
	private static final String WOONBLOK2 = "Woonblok2";
	private static final String KANTOOR_BLOK_2 = "KantoorBlok 2";
	private static final String KANTOORBLOK_1 = "Kantoorblok 1";

	/**
	 * These fields hold the forms returned by the create methods, so subclasses and tests can
	 * reach each volume directly.
	 */
	public CoveringKVolumeForm kantoorblok_1, kantoorblok_2, woonblok, woonblok2;

	public GTCSubProject(GTCLibrary libraryElements,
			SubProjectForm subProjectForm)
			throws ConstraintFailedException {
		super(libraryElements,subProjectForm);
		subProjectAPI = new SubProjectAPI();
		// controlData runs before any edit call, so the edits and the added volumes land on this
		// sub-project form.
		subProjectAPI.controlData(subProjectForm);
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypenormalhousing");
		// Kantoorblok 2 is added before Kantoorblok 1, which fixes the order in which the volumes
		// are added to the sub-project.
		kantoorblok_2 = createKantoorblok_2(subProjectAPI);
		kantoorblok_1 = createKantoorblok_1(subProjectAPI);
		woonblok = createWoonblok(subProjectAPI);
		woonblok2 = createWoonblok2(subProjectAPI);
	}

	public GTCSubProject(GTCLibrary libraryElements,
			SubProjectForm subProjectForm, String addToName)
			throws ConstraintFailedException {
		super(libraryElements,subProjectForm);
		subProjectAPI = new SubProjectAPI();
		subProjectAPI.controlData(subProjectForm);
		GregorianCalendar cal = new GregorianCalendar();
		// Months are zero-based, and the hour, minute and second fields keep the current time
		// because only year, month and day are set.
		cal.set(2011,0,27);
		subProjectAPI.editDateValue(cal.getTime(), "startdate");
		subProjectAPI.editBooleanValue(Boolean.TRUE, "functiontypenormalhousing");
		// Every volume name gets the same suffix, so fixtures built with different addToName
		// values have distinct volume names.
		kantoorblok_2 = createKantoorblok_2_2(subProjectAPI, addToName);
		kantoorblok_1 = createKantoorblok_1_2(subProjectAPI, addToName);
		woonblok = createWoonblok(subProjectAPI, addToName);
		woonblok2 = createWoonblok2(subProjectAPI, addToName);
	}

	public GTCSubProject(GTCLibrary libraryElements, ClaimForm claimForm)
			throws ConstraintFailedException {
		// No SubProjectAPI is created here and no volumes are added, so calling a create method
		// needs a SubProjectAPI from elsewhere.
		super(libraryElements,claimForm);
	}


	public CoveringKVolumeForm createKantoorblok_1(SubProjectAPI apiSUB) throws ConstraintFailedException{
		// The volume is created under the given API with an empty second argument, and the
		// returned form is what gets edited.
		CoveringKVolumeForm kantoorblok_1 = apiSUB.addCoveringKVolume(KANTOORBLOK_1, "");
		kantoorblok_1.addElement("thermal_bridges_option", "Optie 0");
		// A new CoveringKVolumeAPI is made on each call and bound to the new volume's form through
		// controlData before the form is returned.
		CoveringKVolumeAPI coveringAPI=new CoveringKVolumeAPI();
		coveringAPI.controlData(kantoorblok_1);
		return kantoorblok_1;
	}

	public CoveringKVolumeForm createKantoorblok_1_2(SubProjectAPI apiSUB, String addToName) throws ConstraintFailedException{
		// String concatenation turns a null addToName into the text "null", which gives
		// "Kantoorblok 1null".
		CoveringKVolumeForm kantoorblok_1 = apiSUB.addCoveringKVolume(KANTOORBLOK_1+addToName, "");
		kantoorblok_1.addElement("thermal_bridges_option", "Optie 0");
		CoveringKVolumeAPI coveringAPI=new CoveringKVolumeAPI();
		coveringAPI.controlData(kantoorblok_1);
		return kantoorblok_1;
	}

	public CoveringKVolumeForm createKantoorblok_2(SubProjectAPI apiSUB) throws ConstraintFailedException{
		CoveringKVolumeForm kantoorblok_2 = apiSUB.addCoveringKVolume(KANTOOR_BLOK_2, "");
		kantoorblok_2.addElement("thermal_bridges_option", "Optie 0");
		CoveringKVolumeAPI coveringAPI=new CoveringKVolumeAPI();
		coveringAPI.controlData(kantoorblok_2);
		return kantoorblok_2;
	}

	public CoveringKVolumeForm createKantoorblok_2_2(SubProjectAPI apiSUB, String addToName) throws ConstraintFailedException{
		CoveringKVolumeForm kantoorblok_2 = apiSUB.addCoveringKVolume(KANTOOR_BLOK_2+addToName, "");
		kantoorblok_2.addElement("thermal_bridges_option", "Optie 0");
		CoveringKVolumeAPI coveringAPI=new CoveringKVolumeAPI();
		coveringAPI.controlData(kantoorblok_2);
		return kantoorblok_2;
	}

	public CoveringKVolumeForm createWoonblok(SubProjectAPI apiSUB) throws ConstraintFailedException{
		CoveringKVolumeForm woonblok = apiSUB.addCoveringKVolume(WOONBLOK, "");
		woonblok.addElement("thermal_bridges_option", "Optie 0");
		CoveringKVolumeAPI coveringAPI=new CoveringKVolumeAPI();
		coveringAPI.controlData(woonblok);
		return woonblok;
	}

	/**
	 * This overload differs from the one above only in the suffixed name; the rest of the steps
	 * are the same.
	 */
	public CoveringKVolumeForm createWoonblok(SubProjectAPI apiSUB, String addToName) throws ConstraintFailedException{
		CoveringKVolumeForm woonblok = apiSUB.addCoveringKVolume(WOONBLOK+addToName, "");
		woonblok.addElement("thermal_bridges_option", "Optie 0");
		CoveringKVolumeAPI coveringAPI=new CoveringKVolumeAPI();
		coveringAPI.controlData(woonblok);
		return woonblok;
	}

	public CoveringKVolumeForm createWoonblok2(SubProjectAPI apiSUB) throws ConstraintFailedException{
		CoveringKVolumeForm woonblok2 = apiSUB.addCoveringKVolume(WOONBLOK2, "");
		woonblok2.addElement("thermal_bridges_option", "Optie 0");
		CoveringKVolumeAPI coveringAPI=new CoveringKVolumeAPI();
		coveringAPI.controlData(woonblok2);
		return woonblok2;
	}

	public CoveringKVolumeForm createWoonblok2(SubProjectAPI apiSUB, String addToName) throws ConstraintFailedException{
		CoveringKVolumeForm woonblok2 = apiSUB.addCoveringKVolume(WOONBLOK2+addToName, "");
		woonblok2.addElement("thermal_bridges_option", "Optie 0");
		CoveringKVolumeAPI coveringAPI=new CoveringKVolumeAPI();
		coveringAPI.controlData(woonblok2);
		return woonblok2;
	}


}
