/*
 * Builds the "BouwComplex2" sub project of the GTC1 test data: one covering volume named
 * "Appartement" and three apartment sub files that all share it. The constructor configures the
 * claim sub project, creates the volume, then creates the sub files. loadVolume later forwards the
 * project to each sub file in a fixed order.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex2;

import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCSubProject;

import org.apache.log4j.Logger;

public class GTC1_BouwComplex2 extends GTCSubProject {
	/**
	 * Logs under GTC1_BouwComplex's class name, so its output appears together with that class's.
	 */
	public static Logger logger = Logger
			.getLogger(GTC1_BouwComplex.class.getName());
	public static String NAME = "BouwComplex2";
	/**
	 * Field initializers run after super() returns, so this API exists by the time the constructor
	 * body calls controlData.
	 */
	protected SubProjectAPI subProjectAPI = new SubProjectAPI();

	protected CoveringKVolumeForm appartement;

	public GTC1_BouwComplex2_Appartement1EPW appartement1_EPW;
	public GTC1_BouwComplex2_Appartement2EPW appartement2_EPW;
	public GTC1_BouwComplex2_Appartement3EPW appartement3_EPW;

	public GTC1_BouwComplex2(GTCLibrary library, SubProjectForm subProject)
			throws ConstraintFailedException {
		super(library, subProject, "gtc1_bc2");

		// claimForm is inherited; binding it first makes the name and type edits below apply to
		// this sub project.
		subProjectAPI.controlData(claimForm);
		subProjectAPI.editStringValue(NAME, "subprojectname");
		subProjectAPI.editSubProjectType(
				ProjectType.DISMANTLEMENT, false);

		// Must run before the sub files are created, since each one receives the appartement field
		// and would otherwise get null.
		createKantoorblok_2(subProjectAPI);

		createAppartement1EPWSubFile();
		createAppartement2EPWSubFile();
		createAppartement3EPWSubFile();
	}

	public CoveringKVolumeForm createKantoorblok_2(SubProjectAPI apiSUB)
			throws ConstraintFailedException {
		// Stores the new volume in the field as well as returning it; the CoveringKVolumeAPI is
		// bound to it but makes no edits.
		appartement = apiSUB.addCoveringKVolume("Appartement", "");
		CoveringKVolumeAPI coveringKVolumeAPI = new CoveringKVolumeAPI();
		coveringKVolumeAPI.controlData(appartement);
		return appartement;
	}

	protected void createAppartement1EPWSubFile()
			throws ConstraintFailedException {
		// Each call adds a new sub file with an empty name to the sub project and hands it,
		// together with the shared volume, to the apartment class.
		appartement1_EPW = new GTC1_BouwComplex2_Appartement1EPW(
				library, appartement,
				subProjectAPI.addSubFile(""));
	}

	protected void createAppartement2EPWSubFile()
			throws ConstraintFailedException {
		appartement2_EPW = new GTC1_BouwComplex2_Appartement2EPW(
				library, appartement,
				subProjectAPI.addSubFile(""));
	}

	protected void createAppartement3EPWSubFile()
			throws ConstraintFailedException {
		appartement3_EPW = new GTC1_BouwComplex2_Appartement3EPW(
				library, appartement,
				subProjectAPI.addSubFile(""));
	}

	@Override
	public void loadVolume(Object userData)
			throws ConstraintFailedException {
		// userData must be a GTC1Project; any other type throws ClassCastException here, before
		// any apartment is loaded.
		GTC1Project project = (GTC1Project) userData;


		appartement1_EPW.loadVolume(project);
		appartement2_EPW.loadVolume(project);
		appartement3_EPW.loadVolume(project);
	}

	public GTC1_BouwComplex2_Appartement1EPW getAppartement1_EPW() {
		return appartement1_EPW;
	}

	public GTC1_BouwComplex2_Appartement2EPW getAppartement2_EPW() {
		return appartement2_EPW;
	}

	public GTC1_BouwComplex2_Appartement3EPW getAppartement3_EPW() {
		return appartement3_EPW;
	}

}
