package com.talmerex.epb.apis.project;

import com.talmerex.epb.adtmanagers.cp.UKCommonPartADTManager;
import com.talmerex.epb.adtmanagers.cp.UKVCommonPartADTManager;
import com.talmerex.epb.adtmanagers.project.SubProjectADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.checkers.DeclarationChecker;
import com.talmerex.epb.checkers.declaration.AangifteChecker;
import com.talmerex.epb.checkers.startverklaring.StartverklaringChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.declaration.AllDeclarationsCreator;
import com.talmerex.epb.declaration.DeclarationCreator;
import com.talmerex.epb.declaration.DeclarationSaveFailedException;
import com.talmerex.epb.declaration.StartverklaringCreator;
import com.talmerex.epb.declaration.StartverklaringSaveFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/***********************************************************************
 *  Description:            API for the Project Form. 
 ***********************************************************************/
public class ProjectAPI extends ApplicationAPI{

	public static final Logger logger = Logger.getLogger(ProjectAPI.class.getName());

	/**
	 * Replaced by each validation call, so it holds only the results of the latest validation.
	 */
	protected DeclarationChecker checker;
	
	/**
	 * addSubProject:
	 *
	 * @param name the name of the new SubProject
	 *
	 * @return a new SubProjectForm which has been added to the Project.
	 */
	public SubProjectForm addSubProject(String name) throws ConstraintFailedException{
		int subProjectCount =getData().getNoOfElements("subprojects");
		subProjectCount++;
		// The name gets the new element count appended; with two subprojects, "Sub" becomes
		// "Sub3".
		name += subProjectCount;
		SubProjectForm subProject = new SubProjectADTManager(name, getData());
		getData().addElement("subprojects", subProject);
		
		return subProject;
	}
	
	/**
	 * Re-runs the calculations of all claims when one of the regulation dates changes.
	 */
	@Override
	public void editDateValue(Date date, String aspect) throws ConstraintFailedException
	{
		// The new date is stored before recalculating, so the claims are recalculated with it.
		// Other aspects only store the date.
		super.editDateValue(date, aspect);
		
		if(aspect.equals("requestdata") ||
		   aspect.equals("meldingdate") || 
		   aspect.equals("regularizationdate"))
		{
			// re-calculate regulation
			Iterator<?> claims = getData().findCollectionIterator("claims");
			
			while(claims.hasNext())
			{
				ClaimForm claim = (ClaimForm) claims.next();

				initiateCalculationsForDeclaration(claim);

				// do an additional definition of TBGRENS based on the subfile status
				Form volume = (Form) claim.getElement("volume");
				if(volume instanceof EPVolumeForm)
				{
					SubFileAPI api = new SubFileAPI();
					api.controlData(claim);
				
					// This is done only for EP volumes, after that claim's full recalculation.
					api.specifyTempMeasure((EPVolumeForm) volume);
				}
				
			} // end while(claims.hasNext())
			
		}// end if(aspect.equals....)
		
	} // end method editDateValue(...)
	
	public boolean isValidForDeclaration(ClaimForm claim) {
		// Validation without collecting the missing input.
		return isValidForDeclaration(claim,null);
	}
	
	/*
	 * Add the missing input to the input list.
	 * Use the declaration checker to find out the missing input.
	 * 
	 * In this method all calculations are done that are necessary 
	 * to find out the missing input.
	 */
	public boolean isValidForDeclaration(ClaimForm claim, List<Object> missingInput) {
		
		//initiate all calculations before the missing input checks.
		List<Form> formList = initiateCalculationsForDeclaration(claim);		
		
		/*
		 * Start all the checkers for the Declaration.
		 */
		this.checker = new AangifteChecker();
		this.checker.checkRequiredInput(claim);
		this.checker.checkScaleFactorsEPU(claim); //for epu layers
		this.checker.checkScaleFactorsEPW(claim);
		
		if(formList != null) {
			for(Form form:formList) {
				if(form instanceof EPVolumeForm){
					this.checker.checkEmissionForm(form);
				}
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Missing input when validating declaration: "
					+ this.checker.getIncompleteForms());
		}

		// A null list is allowed; the result is then only the returned flag.
		if(missingInput != null) {
			missingInput.addAll(this.checker.getIncompleteForms());
		}
		
		return this.checker.isComplete();
	}
	
	/*
	 * This method checks if the given claim has enough input for the 
	 * 'Startverklaring'. It adds the found missing input to the missingInput list.
	 * 
	 * - If we have a subFile its missing input will be added to the missing input
	 * list.
	 * - If there are subParts the subParts are checked, otherwise the subFile
	 * the a whole.
	 */
	public boolean isValidForStartverklaring(ClaimForm claim, List<Object> missingInput) {
		// Collects the forms from every calculation run, so the emission checks below cover all of
		// them.
		List<Form> formList = new ArrayList<Form>();
	
		this.checker = new StartverklaringChecker();
		
		Form volume = (Form)claim.getElement("volume");	
		VolumeAPI volumeAPI = VolumeAPIUtility.getVolumeAPI(volume);
		
		/*
		 * See if the claim is a SubProjectForm. If so, it needs to get some
		 * specialized checks.
		 * 
		 * The declarationClaimFilter makes sure only SubFiles which can be used
		 * in the form are included for calculations.
		 */
		CompositeClaimFilter filter = (CompositeClaimFilter) SpringApplicationContext.getBean("declarationClaimFilter");
		// The per-subfile path is taken only when the claim's own volume has no VolumeAPI. A
		// SubProjectForm whose volume does have one is handled like any other claim.
		if(volumeAPI == null && claim instanceof SubProjectForm) {
			Iterator<?> it = ((SubProjectForm)claim).getIterator("subfiles");
			Vector<Object> incompleteForms = new Vector<Object>();
			while(it.hasNext()) {
				ClaimForm subFileForm = (ClaimForm)it.next();
				// A subfile the declarationClaimFilter accepts is skipped: it is neither
				// calculated nor checked.
				if(!filter.filterClaim(subFileForm)) {
					List<Form> tempList = new ArrayList<Form>();
					
					tempList = initiateCalculationsForDeclaration(subFileForm);
					if (tempList != null && !tempList.isEmpty()) {
						formList.addAll(tempList);
					}
					
					// Runs the required-input and scale-factor checks on this subfile.
					checkForStartverklaring(subFileForm);
					
					/*
					 * Collect the missing inputs found so far, without duplicates.
					 */
					Iterator<Object> miIt = this.checker.getIncompleteForms().iterator();
					while(miIt.hasNext()) {
						MissingInput mi = (MissingInput) miIt.next();
						// The same checker runs for every subfile, so its list grows across
						// iterations. Only MissingInput entries not already merged, by equals, are
						// added.
						if(!incompleteForms.contains(mi)) {
							incompleteForms.add(mi);
						}
					}
				}
			}
			//Check if there are missing inputs.
			if(!incompleteForms.isEmpty()) {
				//There are missing inputs. Clear the original list and set
				//the new list as the incompleteForms
				this.checker.getIncompleteForms().clear();
				// Only a non-empty merged list replaces the checker's own list. When every
				// included subfile is complete, the checker's list stays as the last subfile's
				// check left it.
				this.checker.getIncompleteForms().addAll(incompleteForms);
			}
			/*
			 * All the subFiles have been checked and we have a list of all their
			 * missing inputs.
			 * Now this method is called to make sure the same reporter has been
			 * filled in for all subFiles.
			 */
			this.checker.checkAllSubFilesSameReporterChecker((SubProjectForm)claim, filter);
		} else {
			formList = initiateCalculationsForDeclaration(claim);
			checkForStartverklaring(claim);
		}
		
		/*
		 * This is outside the if statement because the calculations are also used by
		 * the subFiles.
		 * Start all the checkers for the Startverklaring. These methods are called
		 * multiple times because they need to be added to the incompleteForms list.
		 */
		if(formList != null) {
			// This sits after both branches so the emission forms of every included subfile are
			// checked, not only those of the claim itself.
			for(Form form:formList) {
				if(form instanceof EPVolumeForm){
					this.checker.checkEmissionForm(form);
				}
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Missing input when validating declaration: "
					+ this.checker.getIncompleteForms());
		}

		if(missingInput != null) {
			missingInput.addAll(this.checker.getIncompleteForms());
		}
		
		return this.checker.isComplete();
	}
	
	/**
	 * Method to run the checks for the Startverklaring separately.
	 * 
	 * @param claim
	 */
	private void checkForStartverklaring(ClaimForm claim) {
		this.checker.checkRequiredInput(claim);
		this.checker.checkScaleFactorsEPU(claim); //for epu layers
		this.checker.checkScaleFactorsEPW(claim);
	}
	
	/*
	 * Do all the necessary calculations for the declaration.
	 * Returns a list containing the Forms for which calculations have been
	 * initiated.
	 * If the given claim is invalid, null is returned.
	 */
	public List<Form> initiateCalculationsForDeclaration(ClaimForm claim) {
		
		List<Form> formList = new ArrayList<Form>();
		
		Form volume = (Form)claim.getElement("volume");	
		VolumeAPI volumeAPI = VolumeAPIUtility.getVolumeAPI(volume);
		if(volumeAPI == null) {
			logger.error("No API-type for the given claim: "+claim);
			// Callers must handle null. Both validators then skip the emission checks and run only
			// the checkers.
			return null;
		}
						
		volumeAPI.controlData(volume);

		//calculate efficiencies...
		initiateCalculationsForSystemEfficiencyHeating(volume);
		//Do the Aux Energy calculations:
		initiateCalculationsForAuxEnergy(volume);
		//Do Aux Energy calculations for volumes also:
		initiateCalculationsForAuxEnergyFlames(volume);
		//calculate efficiencies...
		initiateCalculationsForTapwater(volume);
		//do the centralized circulaton line handlings
		initiateCalculationsForCirlLines(volume);
		//Do the PV calculations:
		initiateCalculationsForPV(volume);
		//Do the CO2 emission calculations:
		formList.add(initiateCalculationForCO2Emission(volume));
		//Do the Pre Heating calculations:
		initiateCalculationForPreHeating(volume);
		//add thermal sun gains
		formList.add(initCalculationsForThermalSunEnergy(volume));
		
		//do UKCP and AUR calculaitons
		initiateCalculationsOnCommonParts(claim);
		//Do AOR calculations:
		initiateCalculationsOnAORs(claim);
		
		//Calculate Bt_tot of air/water network node elements + safe zone separation technique:
		volumeAPI.calculate_Bt_tot();

		return formList;
	}

	private Form initCalculationsForThermalSunEnergy(Form volume) {
		if(volume instanceof EPWVolumeForm) {
			EPWVolumeAPI api = new EPWVolumeAPI();
			api.controlData(volume);
			try {
				api.calculateEffEnergyContribution();
			} catch (ConstraintFailedException e) {
				// A constraint failure is only printed. The volume is still returned and the
				// remaining calculations go on.
				e.printStackTrace();
			}
		}
		return volume;
	}

	private Form initiateCalculationForCO2Emission(Form volume) {
		EPVolumeAPI api = null;
		if(volume instanceof EPVolumeForm){ 
			// The EPW check comes first inside the EP branch so EPW volumes get the EPW API.
			// Volumes that are not EP volumes get no emission calculation but are still returned.
			if(volume instanceof EPWVolumeForm){ 
				api = new EPWVolumeAPI();
			}else{
				api = new EPUVolumeAPI();
			}
			api.controlData(volume);
			api.calculate_emission_tot();
		}
		return volume;
	}

	private void initiateCalculationForPreHeating(Form volume) {	
		VentilationZoneAPI api = null;
		if(volume instanceof EPVolumeForm){ 
			if(volume instanceof EPWVolumeForm){ 
				// One API instance is rebound to each ventilation zone in turn.
				api = new VentilationZoneAPI_EPW();
			}else{
				api = new VentilationZoneAPI_EPU();
			}
			Iterator<VentilationZoneForm> itVz = volume.getIterator("ventilationzones");
			while(itVz.hasNext()){
				VentilationZoneForm ventZone = itVz.next();
				api.controlData(ventZone);
				api.calculatePreheatReductionHeating();
			}
		}
	}

	private void initiateCalculationsForPV(Form volume) {
		PVPanelAPI api = new PVPanelAPI();
		if(volume instanceof EPVolumeForm){ 
			Iterator<PVPanelForm> itPvPanels = volume.getIterator("pvpanels");
			while (itPvPanels.hasNext()){
				PVPanelForm pvPanelForm = itPvPanels.next();
				api.controlData(pvPanelForm);
				api.calculate_W_pv();
			}
		}
	}
	
	private void initiateCalculationsForCirlLines(Form volume) {
		CirculationLineAPI api = new CirculationLineAPI();
		if(volume instanceof EPVolumeForm){
			ProjectForm projectForm = (ProjectForm)FormUtility.getParentOfType(ProjectForm.class, volume);
			// Collective circulation lines belong to the project's covering installations, so
			// every claim's calculation recomputes all of them. The volume must have a ProjectForm
			// ancestor.
			CoveringInstallationsForm coveringInstallationsForm = (CoveringInstallationsForm) projectForm.getElement("coveringinstallations");
			Iterator<CirculationLineForm> itCirculationLines = coveringInstallationsForm.getIterator("collectivecirclines");
			while (itCirculationLines.hasNext()){
				CirculationLineForm circulationLineForm = itCirculationLines.next();
				api.controlData(circulationLineForm);
				api.calculateSystemEfficiency();
			}
		}
	}

	
	private void initiateCalculationsForTapwater(Form volume) {
		
		// Tap water is calculated only for EPW volumes.
		if(volume instanceof EPWVolumeForm) {
			TapNodeAPI api = new TapNodeAPI();
			Iterator<TapNodeForm> itTapNodes = volume.getIterator("tapnodes");
			while (itTapNodes.hasNext()){
				TapNodeForm tapNodeForm = itTapNodes.next();
				api.controlData(tapNodeForm);
				api.calculateSystemEff();
				api.calculateGenerationEff();
			}
		}
		
	}

	private void initiateCalculationsForAuxEnergy(Form volume) {
		// Aux apparatus energy is calculated only for EPW volumes.
		if(volume instanceof EPWVolumeForm) {
			AuxApparatusAPI api = new AuxApparatusAPI();
			Iterator<AuxApparatusForm> itAux = volume.getIterator("auxapparatus");
			while (itAux.hasNext()){
				AuxApparatusForm auxForm = itAux.next();
				api.controlData(auxForm);
				api.calculateAuxApparatiEnergy();
			}
		}
	}
	
	private void initiateCalculationsForAuxEnergyFlames(Form volume) {
		EPVolumeAPI api = null;
		if(volume instanceof EPVolumeForm){ 
			if(volume instanceof EPWVolumeForm){ 
				api = new EPWVolumeAPI();
			}else{
				api = new EPUVolumeAPI();
			}
			api.controlData(volume);
			api.calculateAuxEnergyFlames();
		}
	}

	private void initiateCalculationsForSystemEfficiencyHeating(Form volume) {
		HeatingAndCoolingSystemAPI api;
		if(volume instanceof EPVolumeForm){ 
			if(volume instanceof EPWVolumeForm){ 
				api = new HeatingAndCoolingSystemAPI_EPW();
			}else{
				api = new HeatingAndCoolingSystemAPI_EPU();
			}
			Iterator<VentilationZoneForm> itVz = volume.getIterator("ventilationzones");
			while(itVz.hasNext())
			{
				VentilationZoneForm ventZone = itVz.next();
				Iterator<EnergySectorForm> itEs = ventZone.getIterator("energysectors");
				while (itEs.hasNext()){
					EnergySectorForm energySectorForm = itEs.next();
					HNC_Form hncForm = (HNC_Form) energySectorForm.getElement("heatingandcoolingsystem");
					// One API instance is rebound to the heating system of each energy sector, and
					// both efficiencies are computed for it.
					api.controlData(hncForm);
					api.calculateSystemEfficiencyHeating();
					api.calculateGeneratorEfficiencyHeating();
				}
			}
		}
	}

	private void initiateCalculationsOnCommonParts(ClaimForm claim) {
		UKCommonPartAPI ukAPI = new UKCommonPartAPI();
		UKVCommonPartAPI ukvAPI = new UKVCommonPartAPI();
		
		// Common parts are calculated only for subfiles, from the parent's commonparts. Volumes of
		// any other type are skipped.
		if(claim instanceof SubFileForm) {
			Iterator<?> it = claim.getParent().getIterator("commonparts");
			while (it.hasNext()){
				Form volumeForm = (Form) ((Form) it.next()).getElement("volume");
				// The UKV branch is tested first, so a volume matching both types gets the UKV
				// calculations.
				if(volumeForm instanceof UKVCommonPartADTManager) {
					ukvAPI.controlData(volumeForm);
					ukvAPI.calculate_UFine();
					ukvAPI.calculate_Bt_vent();
				}else if(volumeForm instanceof UKCommonPartADTManager){
					ukAPI.controlData(volumeForm);
					ukAPI.calculate_UFine();
				}
			}
		}
	}

	private void initiateCalculationsOnAORs(ClaimForm claim) {
		AORAPI aorAPI = new AORAPI();
		ProjectForm project = FormUtility.getParentProjectForm(claim);
		// Every AOR of the project is recalculated, whichever claim is passed.
		Iterator<?> it = project.getIterator("aors");
		while(it.hasNext()) {
			AORForm aor = (AORForm)((Form) it.next()).getElement("volume");
			aorAPI.controlData(aor);
			aorAPI.calculateExhaustDesignRate();
		}
	}

	public void createAndSaveDeclaration(File location, ClaimForm claim, ProjectForm project, LibraryForm library) throws DeclarationSaveFailedException {
		if (logger.isDebugEnabled()) {
			logger.debug("Creating/saving the declaration of the claim " + claim
					+ " to the location " + location + ".");
		}
	
		new DeclarationCreator(claim, project, library).createDeclaration(location);
	}
	
	public String getDeclarationFileExtension() {
		// Extension for declaration files.
		return ".epba";
	}
	
	/*
	 * Startverklaring methods:
	 */
	public void createAndSaveStartverklaring(File location, ClaimForm claim, ProjectForm project, LibraryForm library) 
		throws StartverklaringSaveFailedException 
	{
		if (logger.isDebugEnabled()) {
			logger.debug("Creating/saving the startverklaring of the claim " + claim
					+ " to the location " + location + ".");
		}
	
		new StartverklaringCreator(claim, project, library).createStartverklaring(location);
	}
	
	public String getStartverklaringFileExtension() {
		// Extension for startverklaring files.
		return ".epbs";
	}

	/**
	 * Create and save the declarations for all the claims in the project.
	 * 
	 * @param directory the directory to which the declarations must be saved
	 * @return a List containing all the claims for which the declaration couldn't be created.
	 */
	public List createAndSaveAllDeclarations(File directory, ProjectForm projectForm, LibraryForm libraryForm) throws IOException, DeclarationSaveFailedException {
		if (logger.isDebugEnabled()) {
			logger.debug("Creating/saving the declarations of all the claims to the location " + directory + ".");
		}
		
		AllDeclarationsCreator creator = new AllDeclarationsCreator(projectForm, libraryForm);
		
		creator.createDeclarations(directory); 
		// Claims whose declaration could not be created are reported here rather than thrown.
		return creator.getInvalidClaims();
	}
}
