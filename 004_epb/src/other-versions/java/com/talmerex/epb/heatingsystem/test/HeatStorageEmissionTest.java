/*
 * Checks that an EPWRequirementsVisitor, run on a new HNC form, reaches both its generator
 * sub-visitor and its heating-system-type sub-visitor. setUp swaps both for labelled
 * ToggleSequence fields and sets the HNC form as the inherited form. The single test passes both
 * sequences to runAll.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.validation.EPWRequirementsVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatStorageEmissionTest extends CheckerTestBase {
	 

	private ToggleSequence nstorCheck = new ToggleSequence();
	private ToggleSequence emissionHeatCheck = new ToggleSequence();
	
	private Form hncForm;
	
	public HeatStorageEmissionTest() {
		
	}
	
	public void setUp() throws Exception {
		
		input = new EPWRequirementsVisitor();
		
		((EPWRequirementsVisitor) input).setGeneratorVisitor(nstorCheck);
		// Each sequence gets its own label right after it is wired into the visitor;
		// emissionHeatCheck is labelled the same way below.
		nstorCheck.setLabel("NStorNdistrHeatSeciMCheckerEPW");
		
		((EPWRequirementsVisitor) input).setHeatingSystemTypeVisitor(emissionHeatCheck);
		emissionHeatCheck.setLabel("NEmHeatSeciCheckerEPW");
		
		hncForm = new HNC_FormEPW(null, null);
		form = hncForm;
		
	}
	
	public void tearDown() {
		
		input = null;
		nstorCheck = null;
		emissionHeatCheck = null;
		
		hncForm = null;
		form = null;
	}
	
	private void prepare() throws Exception {
		
	}
	
	public void testStorageAndEmission() throws Exception {
		
		prepare();
		
		runAll(new MissingInputChecker[] {
				nstorCheck,
				emissionHeatCheck,
		});
		
	}
	
}
