/*
 * Tests what an EpwHeatingSystemChecker asks for on a new HNC form. With nothing set, it should
 * expect the heating system type; once the type is LOCAL, it should expect the local heat
 * generator. setUp builds the form, makes it the inherited form and prepares both descriptors with
 * the placeholder value.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.validation.EpwHeatingSystemChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class LocalHeatGeneratorTest extends CheckerTestBase {
	
	
	private Form localHeatForm;
	
	private FormElementInput heatingSystemTypeCheck;
	private FormElementInput localGeneratorCheck;
	
	public LocalHeatGeneratorTest() {
		
	}
	
	public void setUp() throws Exception {
		
		input = new EpwHeatingSystemChecker();
		
		localHeatForm = new HNC_FormEPW(null, null);
		form = localHeatForm;
		
		heatingSystemTypeCheck = new FormElementInput(localHeatForm, "heatingsystemtype", placeholder);
		
		localGeneratorCheck = new FormElementInput(localHeatForm, "localheatgenerator", placeholder);
			
	}
	
	public void tearDown() {
		input = null;
		localHeatForm = null;
		form = null;
		
		heatingSystemTypeCheck = null;
		localGeneratorCheck  = null;
	}
	
	private void prepare() throws Exception {
		
	}
	
	/**
	 * prepare is empty, so the LOCAL entry, added with false as the last addElement argument, is
	 * the only difference between the two tests' forms.
	 */
	private void setLocalHeatingType() throws Exception {
		prepare();
		localHeatForm.addElement("heatingsystemtype", HeatingSystemType.LOCAL, false);
	}
	
	public void testHeatingSystemTypeLocal() throws Exception {
		prepare();
		
		runAll(new MissingInputChecker[] {
			heatingSystemTypeCheck	
		});
		
	}
	
	public void testLocalGenerator() throws Exception {
		setLocalHeatingType();
		
		runAll(new MissingInputChecker[] {
			localGeneratorCheck
		});
		
	}
	
}
