/*
 * Builds one complete test project: covering installations plus eight sub-projects, each created
 * on its own new sub-project form from projectAPI.addSubProject(""). loadSubProjects works in two
 * passes: it first creates every part, then calls loadVolume on each. The split is needed because
 * several parts load against another part, for example bestaand_sas connects to
 * aanbouw_kantoor_UV's volume, so that part must already exist. The getters hand out the built
 * parts and stay null until loadSubProjects has run.
 */
package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex;
import com.talmerex.epb.tests.GTC1.bouwcomplex2.GTC1_BouwComplex2;
import com.talmerex.epb.tests.framework.GTCProject;

import org.apache.log4j.Logger;

public class GTC1Project extends GTCProject {
	public static Logger logger = Logger.getLogger(GTC1Project.class.getName());
	
	//general
	protected GTC1_AanbouwKantoorUV aanbouw_kantoor_UV ;
	protected GTC1_BestaandSas bestaand_sas ;
	protected GTC1_BestaandSas2 bestaand_sas_2 ;
	protected GTC1_BouwComplex bouwcomplex;
	protected GTC1_BouwComplex2 bouwcomplex2;
	protected GTC1_FunctieWijzigingAppUKV functiewijziging_app_UKV ;
	protected GTC1_RenovatieKantoorUV renovatie_kantoor_UV ;
	protected GTC1_RenovatieWoonblokU renovatie_woonblok_U ;

	//installations
	protected GTC1_CoveringInformation coveringInformation;

	/**
	 * Both constructors only pass their arguments on to GTCProject; kName is forwarded unchanged.
	 */
	public GTC1Project(LibraryForm libraryForm, ProjectForm projectForm, String kName) throws ConstraintFailedException {
		super(libraryForm, projectForm, kName);
	}
	
	public GTC1Project(String kName) throws ConstraintFailedException {
		super(kName);
	}
	
	public GTC1_AanbouwKantoorUV getAanbouw_kantoor_UV() {
		return aanbouw_kantoor_UV;
	}
	public GTC1_BestaandSas getBestaand_sas() {
		return bestaand_sas;
	}
	public GTC1_BestaandSas2 getBestaand_sas_2() {
		return bestaand_sas_2;
	}
	public GTC1_BouwComplex getBouwcomplex() {
		return bouwcomplex;
	}
	public GTC1_BouwComplex2 getBouwcomplex2() {
		return bouwcomplex2;
	}
	public GTC1_FunctieWijzigingAppUKV getFunctiewijziging_app_UKV() {
		return functiewijziging_app_UKV;
	}
	public GTC1_RenovatieKantoorUV getRenovatie_kantoor_UV() {
		return renovatie_kantoor_UV;
	}
	public GTC1_RenovatieWoonblokU getRenovatie_woonblok_U() {
		return renovatie_woonblok_U;
	}
	public GTC1_CoveringInformation getCoveringInformation() {
		return coveringInformation;
	}
	
	
	/**
	 * Reads the library and projectForm fields held by GTCProject. The part passed to each
	 * loadVolume call decides which volume a sub-project connects to.
	 */
	@Override
	protected void loadSubProjects(ProjectAPI projectAPI, String kName) throws ConstraintFailedException {
		// Installations are built on the project form itself, not on a sub-project form.
		coveringInformation = new GTC1_CoveringInformation(library, projectForm);
			
		//GTC Onderdelen
		bouwcomplex			 	= new GTC1_BouwComplex(library, projectAPI.addSubProject(""));
		// Each call adds a new, unnamed sub-project form; the part's constructor then names it
		// (for example "Bestaand sas").
		bouwcomplex2			= new GTC1_BouwComplex2(library, projectAPI.addSubProject(""));
		renovatie_kantoor_UV 	= new GTC1_RenovatieKantoorUV(library, projectAPI.addSubProject("")); 
		aanbouw_kantoor_UV 		= new GTC1_AanbouwKantoorUV(library, projectAPI.addSubProject("")); 
		renovatie_woonblok_U 	= new GTC1_RenovatieWoonblokU(library, projectAPI.addSubProject(""));
		functiewijziging_app_UKV= new GTC1_FunctieWijzigingAppUKV(library, projectAPI.addSubProject("")); 
		bestaand_sas			= new GTC1_BestaandSas(library, projectAPI.addSubProject(""));
		bestaand_sas_2			= new GTC1_BestaandSas2(library, projectAPI.addSubProject(""));

		//load
		coveringInformation.loadVolume(this);		
		
		//GTC Onderdelen
		bouwcomplex.loadVolume(this);
		bouwcomplex2.loadVolume(this);
		// The argument is cast to GTCClaimFile inside loadVolume, and its volume becomes the
		// connected volume, so it must be a sub-project and not the project.
		bestaand_sas.loadVolume(aanbouw_kantoor_UV);
		bestaand_sas_2.loadVolume(aanbouw_kantoor_UV);
		// Both this part and functiewijziging_app_UKV are connected to bestaand_sas, after
		// bestaand_sas has loaded its own volume.
		renovatie_kantoor_UV.loadVolume(bestaand_sas);
		// aanbouw_kantoor_UV loads its own volume only after both sas parts have already taken its
		// volume as their connected volume.
		aanbouw_kantoor_UV.loadVolume(bestaand_sas_2);
		// getPatio is called after bouwcomplex.loadVolume, so whatever that load fills in is
		// already there.
		renovatie_woonblok_U.loadVolume(bouwcomplex.getPatio());
		functiewijziging_app_UKV.loadVolume(bestaand_sas);
			
	}
}
