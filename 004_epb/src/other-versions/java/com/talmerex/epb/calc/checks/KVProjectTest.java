/*
 * Builds a small project tree of forms and runs a VentilationRequirementVisitor from the KV volume
 * form. The project holds an AOR and a sub-project, and the sub-project holds a common part with
 * one space plus a sub-file with the volume and its space. Four labelled ToggleSequence objects
 * replace the visitor's collectors through its setters. Each check method writes the volume
 * space's function, and its kind for the living room. Where the common space is left empty, the
 * check passes that space's function input to checkSingleInput before handing runAll the listed
 * collectors. The nonresidential list leaves out supplyRmrChecker, the one installed as kitchen
 * collector.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

public class KVProjectTest extends CheckerTestBase
{
	
	private ToggleSequence occupationChecker = new ToggleSequence();
	
	private ToggleSequence supplyRateChecker = new ToggleSequence();
	
	private ToggleSequence supplyRmrChecker = new ToggleSequence();
	
	private ToggleSequence exhaustRmrChecker = new ToggleSequence();
	
	private Form projectForm,aorForm,subProjectForm,commonPartForm,commonSpace,
		subFileForm,volumeForm,volumeSpace;
	
	private FormElementInput volumeSpaceFunction,commonSpaceFunction;	
	
	public void setUp() throws Exception	
	{
		// The visitor is created first so that each setter can install a ToggleSequence before any
		// form exists. Each label is set right after its instance is installed.
		input = new VentilationRequirementVisitor();
		
		((VentilationRequirementVisitor)input).setSpaceDetailCollector(exhaustRmrChecker);
		exhaustRmrChecker.setLabel("QExhaustRmrCombiChecker");
		
		((VentilationRequirementVisitor)input).setExhaustCollector(occupationChecker);
		occupationChecker.setLabel("SpaceOccupationChecker");
		
		((VentilationRequirementVisitor)input).setSupplyRmrCollector(supplyRateChecker);
		supplyRateChecker.setLabel("SupplyDesignRateChecker");
		
		((VentilationRequirementVisitor)input).setKitchenCollector(supplyRmrChecker);
		// supplyRmrChecker is installed through setKitchenCollector. Of the two collector checks
		// below, only checkResidentialLivingRoom lists it.
		supplyRmrChecker.setLabel("QSupplyRmrMaxCheckerResVent");	
		
		((VentilationRequirementVisitor)input).setSpaceDetailCollector(exhaustRmrChecker);
		exhaustRmrChecker.setLabel("QExhaustRmrCombiChecker");
		
		((VentilationRequirementVisitor)input).setExhaustCollector(occupationChecker);
		occupationChecker.setLabel("SpaceOccupationChecker");
		
		((VentilationRequirementVisitor)input).setSupplyRmrCollector(supplyRateChecker);
		supplyRateChecker.setLabel("SupplyDesignRateChecker");
		
		//Init objects linked to root
		projectForm = new ProjectForm(null,null);
		
		
		
		//Init objects under project
		aorForm = new AORForm(null,projectForm);
		
		//Init common part objects
		subProjectForm = new SubProjectForm(null,projectForm);
		commonPartForm = new UKVCommonPartForm(null,subProjectForm);		
		commonSpace = new SpaceForm(null,commonPartForm);
			
		
		//Init KV volume objects
		subFileForm = new SubFileForm(null,subProjectForm);
		// The volume gets the sub-file as its constructor parent. It is also linked under "volume"
		// to both the sub-file and the AOR further down.
		volumeForm = new KVVolumeForm(null,subFileForm);
		volumeSpace = new SpaceForm(null,volumeForm);	
		
		
		
		//Set form to check
		form = volumeForm;
		
		//Link forms
		projectForm.addElement("aors",aorForm);
		// "aors" and "spaces" are filled with both addElement overloads, while "subprojects",
		// "commonparts" and "subfiles" get only the two-argument one. "volume" gets only the
		// three-argument one.
		projectForm.addElement("aors",aorForm, false);
		projectForm.addElement("subprojects",subProjectForm);
		
		subProjectForm.addElement("commonparts",commonPartForm);
		commonPartForm.addElement("spaces",commonSpace);
		commonPartForm.addElement("spaces",commonSpace, false);
		subProjectForm.addElement("subfiles",subFileForm);
		
		subFileForm.addElement("volume",volumeForm, false);
		aorForm.addElement("volume",volumeForm, false);
		volumeForm.addElement("spaces",volumeSpace);		
		volumeForm.addElement("spaces",volumeSpace, false);				
		
		// Both inputs watch "setFunction" with the inherited placeholder: one on the volume's
		// space and one on the common part's space.
		volumeSpaceFunction = new FormElementInput(volumeSpace, "setFunction", placeholder);
		commonSpaceFunction = new FormElementInput(commonSpace, "setFunction", placeholder);
		
	}

	public void tearDown()	
	{
		input = null;
		
		exhaustRmrChecker = null;
		occupationChecker = null;
		supplyRateChecker = null;
		supplyRmrChecker = null;
		
		projectForm = null;
		aorForm = null;
		subProjectForm = null;
		commonPartForm = null;
		commonSpace = null;
		subFileForm = null;
		volumeForm = null;
		volumeSpace = null;	
		form = null;
		
		volumeSpaceFunction = null;
		commonSpaceFunction = null;
	}
	
	private void prepareBase() throws Exception
	{
			
	}
	
	
	/* Prepare defaults for space */
	private void applyResidentialLivingRoom() throws Exception
	{
		prepareBase();		
		volumeSpace.addElement("setFunction",SpaceFunction.RESIDENTIAL, false);
		volumeSpace.addElement("kind",SpaceKind.LIVING_ROOM, false);
		
	}
	
	/* Prepare defaults for space */
	private void applyNonresidential() throws Exception
	{
		prepareBase();
		volumeSpace.addElement("setFunction",SpaceFunction.NONRESIDENTIAL, false);
	}
	
	
	/**
	 * Neither space has a function stored, so both function inputs go to runAll.
	 */
	public void checkFunctions() throws Exception
	{
		prepareBase();
		runAll(new MissingInputChecker[] {volumeSpaceFunction, commonSpaceFunction});
	}
	
	
	public void checkResidentialLivingRoom() throws Exception
	{		
		applyResidentialLivingRoom();
		// Only the volume space receives a function, so the common space's function input is
		// checked separately before the collectors.
		checkSingleInput(commonSpaceFunction);
		runAll(new MissingInputChecker[] {exhaustRmrChecker, occupationChecker, supplyRateChecker, supplyRmrChecker});
	}
	
	public void checkNonresidential() throws Exception
	{
		applyNonresidential();
		// The volume space is NONRESIDENTIAL here and has no kind, and runAll gets three
		// collectors instead of four.
		checkSingleInput(commonSpaceFunction);
		runAll(new MissingInputChecker[] {exhaustRmrChecker, occupationChecker, supplyRateChecker});
	}	

}
