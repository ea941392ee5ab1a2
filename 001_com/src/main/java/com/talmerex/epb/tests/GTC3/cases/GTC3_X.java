/*
 * Defines an abstract sub-project that owns ten sub-file cases and drives their volume loading. A
 * subclass calls init after construction to add the sub-files through subProjectAPI and build each
 * case. Eight cases are attached to an inherited block as covering K volume: woonblok,
 * kantoorblok_1 or kantoorblok_2. loadVolume expects a GTC3Project as user data and passes each
 * case another case, null or the project's existing volume from getBestaand_sas. init must
 * therefore have run before loadVolume.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.tests.GTC3.GTC3Project;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCSubProject;

import org.apache.log4j.Logger;

public abstract class GTC3_X extends GTCSubProject {
	public static Logger logger = Logger.getLogger(GTC3_X.class.getName());

	public GTC3_X(String name, GTCLibrary libraryElements, SubProjectForm subProjectForm, String kName) throws ConstraintFailedException {
		super(libraryElements, subProjectForm, kName);
		
		// The display name goes into the subprojectname field; the key kName is passed only to the
		// parent.
		subProjectAPI.editStringValue(name, "subprojectname");
	}
	
	/**
	 * Each field stays null until its create method runs, and loadVolume dereferences all ten of
	 * them.
	 */
	public GTC3_X_AndereBestemming andere_bestemming;
	public GTC3_X_AndereBestemmingMetKantoor andere_bestemming_met_kantoor;
	public GTC3_X_KantoorEPU kantoor_EPU;
	public GTC3_X_IndustrieKPeil industrie_K_peil;
	public GTC3_X_School school;
	public GTC3_X_IndustrieMetKantoorKPeil industrie_met_kantoor_K_peil;
	public GTC3_X_IndustrieUMax industrie_U_Max;
	public GTC3_X_IndustrieMetKantoorUMax industrie_met_kantoor_U_Max;
	protected GTC3_X_WonenMetKantoor wonen_met_kantoor;
	public GTC3_X_WoonblokEPW woonblok_EPW;
	
	/**
	 * Adds the sub-files in this call order, which differs from the field order; each create
	 * method is protected, so a subclass can replace how one case is built.
	 */
	protected void init() throws ConstraintFailedException {
		createKantoorEPUSubFile();
		createWoonblokEPWSubFile();
		createSchoolSubFile();
		createWonenMetKantoorSubFile();
		createIndustrieKPeilSubFile();
		createIndustrieMetKantoorKPeilSubFile();
		createIndustrieUMaxSubFile();
		createIndustrieMetKantoorUMaxSubFile();
		createAndereBestemmingSubFile();
		createAndereBestemmingMetKantoorSubFile();
	}


	protected void createKantoorEPUSubFile() throws ConstraintFailedException {
		// Each create method adds a new sub-file with an empty string argument and hands the
		// returned form to the case constructor, together with the shared library.
		kantoor_EPU = new GTC3_X_KantoorEPU(library, kantoorblok_1, subProjectAPI.addSubFile(""));
	}

	protected void createWoonblokEPWSubFile() throws ConstraintFailedException {
		woonblok_EPW = new GTC3_X_WoonblokEPW(library, woonblok, subProjectAPI.addSubFile(""));
	}

	protected void createSchoolSubFile() throws ConstraintFailedException {
		// School and the two other-use cases share kantoorblok_1 with the office case as covering
		// volume, while both industrial K-level cases use kantoorblok_2.
		school = new GTC3_X_School(library, kantoorblok_1, subProjectAPI.addSubFile(""));
	}

	protected void createWonenMetKantoorSubFile() throws ConstraintFailedException {
		wonen_met_kantoor = new GTC3_X_WonenMetKantoor(library, woonblok, subProjectAPI.addSubFile(""));
	}

	protected void createAndereBestemmingSubFile() throws ConstraintFailedException {
		andere_bestemming = new GTC3_X_AndereBestemming(library, kantoorblok_1, subProjectAPI.addSubFile(""));
	}

	protected void createAndereBestemmingMetKantoorSubFile() throws ConstraintFailedException {
		andere_bestemming_met_kantoor = new GTC3_X_AndereBestemmingMetKantoor(library, kantoorblok_1, subProjectAPI.addSubFile(""));
	}

	protected void createIndustrieKPeilSubFile() throws ConstraintFailedException {
		industrie_K_peil = new GTC3_X_IndustrieKPeil(library, kantoorblok_2, subProjectAPI.addSubFile(""));
	}

	protected void createIndustrieUMaxSubFile() throws ConstraintFailedException {
		// The two U-max cases take no covering K volume.
		industrie_U_Max = new GTC3_X_IndustrieUMax(library, subProjectAPI.addSubFile(""));
	}

	protected void createIndustrieMetKantoorKPeilSubFile() throws ConstraintFailedException {
		industrie_met_kantoor_K_peil = new GTC3_X_IndustrieMetKantoorKPeil(library, kantoorblok_2, subProjectAPI.addSubFile(""));
	}

	protected void createIndustrieMetKantoorUMaxSubFile() throws ConstraintFailedException {
		industrie_met_kantoor_U_Max = new GTC3_X_IndustrieMetKantoorUMax(library, subProjectAPI.addSubFile(""));
	}

	public GTC3_X_AndereBestemming getAndere_bestemming() {return andere_bestemming;}

	public GTC3_X_AndereBestemmingMetKantoor getAndere_bestemming_met_kantoor() {return andere_bestemming_met_kantoor;}

	public GTC3_X_IndustrieKPeil getIndustrie_K_peil() {return industrie_K_peil;}

	public GTC3_X_IndustrieMetKantoorKPeil getIndustrie_met_kantoor_K_peil() {return industrie_met_kantoor_K_peil;}

	public GTC3_X_IndustrieMetKantoorUMax getIndustrie_met_kantoor_U_Max() {return industrie_met_kantoor_U_Max;}

	public GTC3_X_IndustrieUMax getIndustrie_U_Max() {return industrie_U_Max;}

	public GTC3_X_KantoorEPU getKantoor_EPU() {return kantoor_EPU;}

	public GTC3_X_School getSchool() {return school;}

	public GTC3_X_WonenMetKantoor getWonen_met_kantoor() {return wonen_met_kantoor;}

	public GTC3_X_WoonblokEPW getWoonblok_EPW() {return woonblok_EPW;}

	@Override
	public void loadVolume(Object userData) throws ConstraintFailedException {
		// Throws ClassCastException for user data of another type; a null value passes the cast
		// but fails at the first getBestaand_sas call below.
		GTC3Project project = (GTC3Project)userData;
		
		// The office case receives the residential case as its argument before the residential
		// case has loaded its own volume.
		kantoor_EPU.loadVolume(this.woonblok_EPW);
		
		this.woonblok_EPW.loadVolume(null);
		
		this.school.loadVolume(this.woonblok_EPW);
		
		
		// Receives null, like the residential case.
		this.wonen_met_kantoor.loadVolume(null);
		
		// The four industrial cases and both other-use cases all receive the project's existing
		// volume from getBestaand_sas.
		this.industrie_K_peil.loadVolume(project.getBestaand_sas());
		this.industrie_met_kantoor_K_peil.loadVolume(project.getBestaand_sas());
		this.industrie_U_Max.loadVolume(project.getBestaand_sas());
		this.industrie_met_kantoor_U_Max.loadVolume(project.getBestaand_sas());
				

		this.andere_bestemming.loadVolume(project.getBestaand_sas());
		this.andere_bestemming_met_kantoor.loadVolume(project.getBestaand_sas());
	}

}
