/*
 * Drives VentilationRequirementVisitor over a small form tree, with four ToggleSequence objects
 * put into its collector slots. setUp builds a project holding an AOR and a subproject. The
 * subproject holds a common part with one space, and a sub file whose volume holds another space.
 * The AOR's volume is that same volume. Each run method sets the volume space's function, and for
 * residential spaces its kind, and then passes the input checkers to the inherited runAll.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.core.test.CheckerTestBase;

public class VentilationCheckerScenarioTest extends CheckerTestBase {
	/**
	 * The field names follow the labels set on them, not the slots they fill.
	 * exhaustRmrCombiChecker goes into the space detail slot, spaceOccupationChecker into exhaust,
	 * supplyDesignRateChecker into supply RMR and qSupplyRmrMaxChecker into kitchen.
	 */
	private ToggleSequence exhaustRmrCombiChecker = new ToggleSequence();
	private ToggleSequence spaceOccupationChecker = new ToggleSequence();
	private ToggleSequence supplyDesignRateChecker = new ToggleSequence();
	private ToggleSequence qSupplyRmrMaxChecker = new ToggleSequence();

	private Form projectForm;
	private Form aorForm;
	private Form subProjectForm;
	private Form commonPartForm;
	private Form commonPartSpaceForm;
	private Form subFileForm;
	private Form ukvVolumeForm;
	private Form volumeSpaceForm;

	private FormElementInput volumeSpaceFunctionSetter;
	private FormElementInput commonSpaceFunctionSetter;

	public void setUp() throws Exception {
		// input and form are inherited fields. Here input holds the visitor under test, and form
		// is set further down to the volume.
		input = new VentilationRequirementVisitor();
		((VentilationRequirementVisitor) input)
				.setSpaceDetailCollector(exhaustRmrCombiChecker);

		exhaustRmrCombiChecker.setLabel("QExhaustRmrCombiChecker");
		((VentilationRequirementVisitor) input)
				.setExhaustCollector(spaceOccupationChecker);

		spaceOccupationChecker.setLabel("SpaceOccupationChecker");
		((VentilationRequirementVisitor) input)
				.setSupplyRmrCollector(supplyDesignRateChecker);

		supplyDesignRateChecker.setLabel("SupplyDesignRateChecker");
		((VentilationRequirementVisitor) input)
				.setKitchenCollector(qSupplyRmrMaxChecker);

		qSupplyRmrMaxChecker.setLabel("QSupplyRmrMaxCheckerResVent");

		((VentilationRequirementVisitor) input)
				.setSpaceDetailCollector(exhaustRmrCombiChecker);
		exhaustRmrCombiChecker.setLabel("QExhaustRmrCombiChecker");
		((VentilationRequirementVisitor) input)
				.setExhaustCollector(spaceOccupationChecker);
		spaceOccupationChecker.setLabel("SpaceOccupationChecker");
		((VentilationRequirementVisitor) input)
				.setSupplyRmrCollector(supplyDesignRateChecker);
		supplyDesignRateChecker.setLabel("SupplyDesignRateChecker");

		// Each form gets the form above it as its second constructor argument. That matches the
		// visitor's lookups: from ukvVolumeForm, getParent().getParent() goes through subFileForm
		// to subProjectForm, which holds commonparts, and getRoot() reaches projectForm, which
		// holds aors.
		projectForm = new ProjectForm(null, null);
		aorForm = new AORForm(null, projectForm);
		subProjectForm = new SubProjectForm(null, projectForm);
		commonPartForm = new UKVCommonPartForm(null, subProjectForm);
		commonPartSpaceForm = new SpaceForm(null, commonPartForm);
		subFileForm = new SubFileForm(null, subProjectForm);
		ukvVolumeForm = new UKVVolumeForm(null, subFileForm);
		volumeSpaceForm = new SpaceForm(null, ukvVolumeForm);

		// The volume is the entry point. The common part and the AOR are reached only through the
		// visitor's bindVolumeContext.
		form = ukvVolumeForm;

		projectForm.addElement("aors", aorForm);
		projectForm.addElement("aors", aorForm, false);
		projectForm.addElement("subprojects", subProjectForm);
		subProjectForm.addElement("commonparts", commonPartForm);
		commonPartForm.addElement("spaces", commonPartSpaceForm);
		commonPartForm.addElement("spaces", commonPartSpaceForm, false);
		subProjectForm.addElement("subfiles", subFileForm);
		subFileForm.addElement("volume", ukvVolumeForm, false);
		// visitAORForm compares this element with currentVolume by identity. Pointing it at any
		// other object would keep the AOR collectors from running.
		aorForm.addElement("volume", ukvVolumeForm, false);
		ukvVolumeForm.addElement("spaces", volumeSpaceForm);
		ukvVolumeForm.addElement("spaces", volumeSpaceForm, false);

		// Both setters watch setFunction, one on each of the two spaces. placeholder is inherited.
		volumeSpaceFunctionSetter = new FormElementInput(volumeSpaceForm,
				"setFunction", placeholder);
		commonSpaceFunctionSetter = new FormElementInput(commonPartSpaceForm,
				"setFunction", placeholder);
	}

	/**
	 * JUnit 3 keeps test instances alive for the whole run. Nulling these fields lets the form
	 * trees and checkers be released after each test.
	 */
	public void tearDown() {
		input = null;
		exhaustRmrCombiChecker = null;
		spaceOccupationChecker = null;
		supplyDesignRateChecker = null;
		qSupplyRmrMaxChecker = null;
		projectForm = null;
		aorForm = null;
		subProjectForm = null;
		commonPartForm = null;
		commonPartSpaceForm = null;
		subFileForm = null;
		ukvVolumeForm = null;
		volumeSpaceForm = null;
		form = null;
		volumeSpaceFunctionSetter = null;
		commonSpaceFunctionSetter = null;
	}

	private void resetSpaceState() throws Exception {
	}

	private void setResidentialSpace() throws Exception {
		resetSpaceState();

		// LIVING_ROOM is in visitSpaceForm's residential list. That lets this space reach the
		// kitchen, supply and exhaust collectors whenever its demand property is satisfied.
		volumeSpaceForm.addElement("kind", SpaceKind.LIVING_ROOM, false);
		volumeSpaceForm.addElement("setFunction", SpaceFunction.RESIDENTIAL,
				false);
	}

	private void setNonResidentialSpace() throws Exception {
		resetSpaceState();

		volumeSpaceForm.addElement("setFunction", SpaceFunction.NONRESIDENTIAL,
				false);
	}

	public void runSetFunctionCheck() throws Exception {
		resetSpaceState();
		runAll(new MissingInputChecker[] { volumeSpaceFunctionSetter,
				commonSpaceFunctionSetter });
	}

	public void runResidentialChecks() throws Exception {
		setResidentialSpace();
		// Only the common-part space's setter is checked singly here, because the setup above sets
		// a function on the volume space alone.
		checkSingleInput(commonSpaceFunctionSetter);
		runAll(new MissingInputChecker[] { exhaustRmrCombiChecker,
				spaceOccupationChecker, supplyDesignRateChecker,
				qSupplyRmrMaxChecker });

	}

	public void runNonResidentialChecks() throws Exception {
		setNonResidentialSpace();
		checkSingleInput(commonSpaceFunctionSetter);
		// qSupplyRmrMaxChecker is left out because it sits in the kitchen slot, which
		// visitSpaceForm uses only for residential spaces.
		runAll(new MissingInputChecker[] { exhaustRmrCombiChecker,
				spaceOccupationChecker, supplyDesignRateChecker });
	}
}
