/*
 * Checks EPW heating forms by running a heating-system-type checker and a generator checker on
 * each one and merging both results. The two setters swap either delegate.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

public class EPWRequirementsVisitor extends BaseRequirementsVisitor {

	private MissingInputChecker heatingSystemTypeVisitor = new HeatingSystemTypeVisitor();
	private MissingInputChecker generatorVisitor = new EpwHeatingSystemChecker();
	
	
	@Override
	public void visitHNC_FormEPW(HNC_FormEPW hnc_FormEPW) {
		// check heating system
		addMissingInputs(heatingSystemTypeVisitor.check(hnc_FormEPW));
		
		// check generator
		addMissingInputs(generatorVisitor.check(hnc_FormEPW));
	}

	public void setHeatingSystemTypeVisitor(MissingInputChecker heatingVisitor) {
		this.heatingSystemTypeVisitor = heatingVisitor;
	}

	public void setGeneratorVisitor(MissingInputChecker generatorVisitor) {
		this.generatorVisitor = generatorVisitor;
	}
	
	
}
