/*
 * Builds one of several fixed global test projects into a given ProjectForm, with the case chosen
 * by name in makeProject. For each case a project-elements object first creates the project's
 * volumes. The per-category element builders then fill those volumes. Each builder call takes a
 * volume and, for most GTC1 builders, a second volume of the same case. GTC1, GTC3 and GTCTwice
 * work through builder instances, several of which are kept in the public fields for callers to
 * inspect. GTC2 works through static builders and stores nothing on the loader.
 */
package com.talmerex.epb.apis.application;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.GTC1.testelements.AORElements_GTC1;
import com.talmerex.epb.tests.GTC1.testelements.EPUElements_GTC1;
import com.talmerex.epb.tests.GTC1.testelements.EPWElements_GTC1;
import com.talmerex.epb.tests.GTC1.testelements.KVElements_GTC1;
import com.talmerex.epb.tests.GTC1.testelements.ProjectElements_GTC1;
import com.talmerex.epb.tests.GTC1.testelements.UElements_GTC1;
import com.talmerex.epb.tests.GTC1.testelements.UKElements_GTC1;
import com.talmerex.epb.tests.GTC1.testelements.UKVElements_GTC1;
import com.talmerex.epb.tests.GTC1.testelements.UVElements_GTC1;
import com.talmerex.epb.tests.GTC2.testelements.AORElements_GTC2;
import com.talmerex.epb.tests.GTC2.testelements.EPUElements_GTC2;
import com.talmerex.epb.tests.GTC2.testelements.EPWElements_GTC2;
import com.talmerex.epb.tests.GTC2.testelements.KVElements_GTC2;
import com.talmerex.epb.tests.GTC2.testelements.ProjectElements_GTC2;
import com.talmerex.epb.tests.GTC2.testelements.UElements_GTC2;
import com.talmerex.epb.tests.GTC2.testelements.UKElements_GTC2;
import com.talmerex.epb.tests.GTC2.testelements.UKVElements_GTC2;
import com.talmerex.epb.tests.GTC2.testelements.UVElements_GTC2;
import com.talmerex.epb.tests.GTC3.testelements.EPUElements_GTC3;
import com.talmerex.epb.tests.GTC3.testelements.EPWElements_GTC3;
import com.talmerex.epb.tests.GTC3.testelements.ProjectElements_GTC3;
import com.talmerex.epb.tests.GTCTwice.testelements.ProjectElements_GTCTwice;

/**
 * Loader class for project testcases.
 */
public class GlobalTestCaseLoader {
	
	/**
	 * Public handles on the GTC1 builders, set by makeProject for GTC1 and, except
	 * projectElements1, for GTCTwice; they stay null until then and keep earlier values when a
	 * later call runs another case.
	 */
	public ProjectElements_GTC1 projectElements1; 
	public ProjectElements_GTC3 projectElements3; 
	public AORElements_GTC1 aorElements1; 
	public EPUElements_GTC1 epuElements1;
	/**
	 * Set only in the GTC3 case, to an EPUElements_GTC3, which therefore has to be a subtype of
	 * EPUElements_GTC1 for this to compile.
	 */
	public EPUElements_GTC1 epuElements3;
	public EPWElements_GTC1 epwElements1;
	/**
	 * GTC3 builder, set only when makeProject runs that case.
	 */
	public EPWElements_GTC3 epwElements3;
	public UKVElements_GTC1 ukvElements1;
	public KVElements_GTC1 kvElements1; 
	public UKElements_GTC1 ukElements1; 
	public UVElements_GTC1 uvElements1; 
	public UElements_GTC1 uElements1; 
	
	/**
	 * Constructor.
	 */
	public GlobalTestCaseLoader(){}
	
	/**
	 * Names accepted by makeProject; callers should pass these constants, because makeProject
	 * compares by reference.
	 */
	public static final String GTC1 = "GTC1";
	public static final String GTC2 = "GTC2";
	public static final String GTC3 = "GTC3";
	public static final String GTCTWICE = "GTCTwice";
	
	/**
	 * Builds and connects a large residential and non residential project case.
	 * 
	 * @param globalproject
	 * @param testCase choose which global testcase to load
	 * 
	 */
	public void makeProject(ProjectForm globalproject, String testCase) throws ConstraintException{
		
		// == compares references. A literal "GTC1" matches because Java interns string literals,
		// but an equal string built at runtime matches no branch, and makeProject then builds
		// nothing and returns normally.
		if(testCase == GTC1){
			projectElements1 = new ProjectElements_GTC1();
			epuElements1 = new EPUElements_GTC1();
			epwElements1= new EPWElements_GTC1();
			ukvElements1= new UKVElements_GTC1();		
			aorElements1= new AORElements_GTC1();
			kvElements1= new KVElements_GTC1(); 
			ukElements1= new UKElements_GTC1(); 
			uvElements1= new UVElements_GTC1(); 
			uElements1= new UElements_GTC1();
			
			// Must run first: it sets the volume fields that every following call reads.
			projectElements1.makeGlobaleProjectcase(globalproject);
	
			epuElements1.makeKantoorEPU(projectElements1.kantoor_EPU_Volume, projectElements1.woonblok_EPW_Volume);
			// Volume fields are read at call time, so bestaand_sas_Volume here is the one created
			// by makeGlobaleProjectcase, even though makeBestaandSas only runs on it further down.
			kvElements1.makeWerkvloerKV(projectElements1.werkvloer_KV_Volume, projectElements1.bestaand_sas_Volume );
			uvElements1.makeWerkvloerUV(projectElements1.werkvloer_UV_Volume,projectElements1.bestaand_sas_Volume );
			ukvElements1.makeOverloopUKV(projectElements1.overloop_UKV_Volume, projectElements1.werkvloer_KV_Volume);
			ukElements1.makeTraphalUK(projectElements1.traphal_UK_Volume, projectElements1.bestaand_sas_Volume);
			epwElements1.makeWoonblokEPW(projectElements1.woonblok_EPW_Volume );
			aorElements1.makeBestaandSas( projectElements1.bestaand_sas_Volume , projectElements1.aanbouw_kantoor_UV_Volume);
			aorElements1.makeBestaandSas2( projectElements1.bestaand_sas_2_Volume , projectElements1.aanbouw_kantoor_UV_Volume );
			uvElements1.makeRenovatieKantoorUV( projectElements1.renovatie_kantoor_UV_Volume , projectElements1.bestaand_sas_Volume );
			uvElements1.makeAanbouwKantoorUV(  projectElements1.aanbouw_kantoor_UV_Volume , projectElements1.bestaand_sas_2_Volume );
			uElements1.makeRenovatieWoonblokU(  projectElements1.renovatie_woonblok_U_Volume , projectElements1.patio_Volume );
			ukvElements1.makeFunctiewijzigingAppUKV(   projectElements1.functiewijziging_app_UKV_Volume , projectElements1.bestaand_sas_Volume );
			aorElements1.makePatio(  projectElements1.patio_Volume  );
		}else if(testCase == GTC2){
			// GTC2 works through static members of its classes, so nothing from this case is
			// stored on the loader.
			ProjectElements_GTC2.makeGlobaleProjectcase(globalproject);	
			EPUElements_GTC2.makeKantoorEPU(ProjectElements_GTC2.kantoor_EPU_Volume);
			KVElements_GTC2.makeWerkvloerKV(ProjectElements_GTC2.werkvloer_KV_Volume );
			UKVElements_GTC2.makeOverloopUKV(ProjectElements_GTC2.overloop_UKV_Volume);
			UKElements_GTC2.makeTraphalUK(ProjectElements_GTC2.traphal_UK_Volume);
			EPWElements_GTC2.makeWoonblokEPW(ProjectElements_GTC2.woonblok_EPW_Volume );
			AORElements_GTC2.makeBestaandSas( ProjectElements_GTC2.bestaand_sas_Volume );
			AORElements_GTC2.makeBestaandSas2( ProjectElements_GTC2.bestaand_sas_2_Volume );
			UVElements_GTC2.makeRenovatieKantoorUV(ProjectElements_GTC2.renovatie_kantoor_UV_Volume  );
			UVElements_GTC2.makeAanbouwKantoorUV(ProjectElements_GTC2.aanbouw_kantoor_UV_Volume );
			UElements_GTC2.makeRenovatieWoonblokU(ProjectElements_GTC2.renovatie_woonblok_U_Volume);
			UKVElements_GTC2.makeFunctiewijzigingAppUKV(ProjectElements_GTC2.functiewijziging_app_UKV_Volume  );
			AORElements_GTC2.makePatio(ProjectElements_GTC2.patio_Volume  );
		}else if(testCase == GTC3){
			
			// GTC3 builds only the kantoor EPU and woonblok EPW parts; the EPU builder takes the
			// EPW volume as its second argument.
			projectElements3 = new ProjectElements_GTC3();
			epuElements3 = new EPUElements_GTC3();
			epwElements3= new EPWElements_GTC3(); 
			
			projectElements3.makeGlobaleProjectcase(globalproject);
			
			epuElements3.makeKantoorEPU(projectElements3.kantoor_EPU_Volume, projectElements3.woonblok_EPW_Volume);
			epwElements3.makeWoonblokEPW(projectElements3.woonblok_EPW_Volume );
		}else if(testCase == GTCTWICE){
			// The combined case keeps its project elements in a local, so its volumes cannot be
			// reached through the loader's fields afterwards, and projectElements1 is left as it
			// was.
			ProjectElements_GTCTwice projectElements2 = new ProjectElements_GTCTwice(); 
			aorElements1= new AORElements_GTC1();
			epuElements1 = new EPUElements_GTC1();
			epwElements1= new EPWElements_GTC1();
			ukvElements1= new UKVElements_GTC1();
			kvElements1= new KVElements_GTC1();
			uvElements1= new UVElements_GTC1();
			ukElements1= new UKElements_GTC1(); 
			uElements1= new UElements_GTC1();
			
			// The calls below read two sets of volume fields from this object: the plain ones,
			// filled by the GTC1 builder instances, and the ones ending in 2, filled by the static
			// GTC2 builders.
			projectElements2.makeGlobaleProjectcase2(globalproject);
			
			epuElements1.makeKantoorEPU(projectElements2.kantoor_EPU_Volume, projectElements2.woonblok_EPW_Volume);
			kvElements1.makeWerkvloerKV(projectElements2.werkvloer_KV_Volume, projectElements2.bestaand_sas_Volume );
			uvElements1.makeWerkvloerUV(projectElements2.werkvloer_UV_Volume,projectElements2.bestaand_sas_Volume );
			ukvElements1.makeOverloopUKV(projectElements2.overloop_UKV_Volume, projectElements2.werkvloer_KV_Volume);
			ukElements1.makeTraphalUK(projectElements2.traphal_UK_Volume, projectElements2.bestaand_sas_Volume);
			epwElements1.makeWoonblokEPW(projectElements2.woonblok_EPW_Volume );
			aorElements1.makeBestaandSas( projectElements2.bestaand_sas_Volume , projectElements2.aanbouw_kantoor_UV_Volume);
			aorElements1.makeBestaandSas2( projectElements2.bestaand_sas_2_Volume , projectElements2.aanbouw_kantoor_UV_Volume );
			uvElements1.makeRenovatieKantoorUV( projectElements2.renovatie_kantoor_UV_Volume , projectElements2.bestaand_sas_Volume );
			uvElements1.makeAanbouwKantoorUV(  projectElements2.aanbouw_kantoor_UV_Volume , projectElements2.bestaand_sas_2_Volume );
			uElements1.makeRenovatieWoonblokU(  projectElements2.renovatie_woonblok_U_Volume , projectElements2.patio_Volume );
			ukvElements1.makeFunctiewijzigingAppUKV(   projectElements2.functiewijziging_app_UKV_Volume , projectElements2.bestaand_sas_Volume );
			aorElements1.makePatio(  projectElements2.patio_Volume  );
			
			// Second set: the same category builders as the GTC2 case, applied to the Volume2
			// fields, so both variants end up in the one globalproject.
			EPUElements_GTC2.makeKantoorEPU(projectElements2.kantoor_EPU_Volume2);
			KVElements_GTC2.makeWerkvloerKV(projectElements2.werkvloer_KV_Volume2);
			UKVElements_GTC2.makeOverloopUKV(projectElements2.overloop_UKV_Volume2);
			UKElements_GTC2.makeTraphalUK(projectElements2.traphal_UK_Volume2);
			EPWElements_GTC2.makeWoonblokEPW(projectElements2.woonblok_EPW_Volume2 );
			AORElements_GTC2.makeBestaandSas( projectElements2.bestaand_sas_Volume2 );
			AORElements_GTC2.makeBestaandSas2( projectElements2.bestaand_sas_2_Volume2 );
			UVElements_GTC2.makeRenovatieKantoorUV(projectElements2.renovatie_kantoor_UV_Volume2 );
			UVElements_GTC2.makeAanbouwKantoorUV(projectElements2.aanbouw_kantoor_UV_Volume2 );
			UElements_GTC2.makeRenovatieWoonblokU(projectElements2.renovatie_woonblok_U_Volume2);
			UKVElements_GTC2.makeFunctiewijzigingAppUKV(projectElements2.functiewijziging_app_UKV_Volume2  );
			AORElements_GTC2.makePatio(projectElements2.patio_Volume2  );
		}
		
	}
	
	
}
