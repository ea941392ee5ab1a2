/*
 * Builds a project tree whose sub-file holds a UV volume, with spaces in both the volume and a
 * common part. It runs a VentilationRequirementVisitor from the volume form after replacing four
 * of its collectors with labelled ToggleSequence objects. The living-room state writes four values
 * onto the volume space: function, kind, setHasDemand and setHasNewWindows. The nonresidential
 * state writes only the function. Both states pass the common space's function input to
 * checkSingleInput, then give runAll different lists. The living room lists occupation,
 * supply-rate and kitchen collectors, while the nonresidential space lists space-detail,
 * occupation and supply-rate collectors.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

public class ProjectCheckTest extends CheckerTestBase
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
		// All collector replacements and labels are applied before the forms are built, so every
		// run below goes through these ToggleSequence instances.
		input = new VentilationRequirementVisitor();
		
		((VentilationRequirementVisitor)input).setExhaustCollector(occupationChecker);
		occupationChecker.setLabel("SpaceOccupationChecker");
		
		((VentilationRequirementVisitor)input).setSupplyRmrCollector(supplyRateChecker);
		supplyRateChecker.setLabel("SupplyDesignRateChecker");
		
		((VentilationRequirementVisitor)input).setKitchenCollector(supplyRmrChecker);
		// supplyRmrChecker is the kitchen collector and appears only in checkLivingRoom's list.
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
			
		
		//Init UV objects
		subFileForm = new SubFileForm(null,subProjectForm);
		// The UV volume takes the sub-file as parent and is later also linked under "volume" from
		// both the sub-file and the AOR.
		volumeForm = new UVVolumeForm(null, subFileForm);		
		volumeSpace = new SpaceForm(null,volumeForm);						
		
		//Set form to check
		form = volumeForm;
		
		//Link forms
		projectForm.addElement("aors",aorForm);
		// Same collections, same overloads as the KV setup: "aors" and "spaces" get both
		// addElement forms, and "volume" gets only the three-argument one.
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
						
		// One "setFunction" input per space, both starting from the inherited placeholder value.
		volumeSpaceFunction = new FormElementInput(volumeSpace, "setFunction", placeholder);
		commonSpaceFunction = new FormElementInput(commonSpace, "setFunction", placeholder);
		
	
	}

	public void tearDown()	
	{
		input = null;
		
		occupationChecker = null;
		supplyRateChecker = null;
		supplyRmrChecker = null;
		exhaustRmrChecker = null;
		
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
	
	private void prepareDefaults() throws Exception
	{
			
	}
		
	
	/* Prepare defaults for space */
	private void applyLivingRoomSpace() throws Exception
	{
		prepareDefaults();		
		volumeSpace.addElement("setFunction",SpaceFunction.RESIDENTIAL,false);
		volumeSpace.addElement("kind",SpaceKind.LIVING_ROOM,false);		
		// The living room also carries setHasDemand and setHasNewWindows, both TRUE. The
		// nonresidential state sets neither flag.
		volumeSpace.addElement("setHasDemand",Boolean.TRUE,false);
		volumeSpace.addElement("setHasNewWindows",Boolean.TRUE,false);
		
	}
	
	/* Prepare defaults for space */
	private void applyNonresidentialSpace() throws Exception
	{
		prepareDefaults();
		volumeSpace.addElement("setFunction",SpaceFunction.NONRESIDENTIAL,false);
	}	
	
	/**
	 * With no function stored on either space, both function inputs are passed to runAll.
	 */
	public void checkFunctions() throws Exception
	{
		prepareDefaults();
		runAll(new MissingInputChecker[] {volumeSpaceFunction, commonSpaceFunction});
	}
	
	public void checkLivingRoom() throws Exception
	{		
		applyLivingRoomSpace();
		// The common space is never given a function, so its input is checked separately in both
		// collector states.
		checkSingleInput(commonSpaceFunction);
		runAll(new MissingInputChecker[] {occupationChecker, supplyRateChecker, supplyRmrChecker});
	}
	
	public void checkNonresidential() throws Exception
	{
		applyNonresidentialSpace();
		checkSingleInput(commonSpaceFunction);
		// exhaustRmrChecker, the space-detail collector, is listed here but not in
		// checkLivingRoom.
		runAll(new MissingInputChecker[] {exhaustRmrChecker, occupationChecker, supplyRateChecker});
	}	

}
