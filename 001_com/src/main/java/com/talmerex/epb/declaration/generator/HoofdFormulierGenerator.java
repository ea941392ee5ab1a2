/*
 * Base class holding an injected eisen generator and boete generator, which subclasses reach
 * through the getters. It does no generation itself, and both fields stay null until their setters
 * are called.
 */
package com.talmerex.epb.declaration.generator;

import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IBoeteGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IEisenGenerator;

/**
 * Abstract class getting boete and eisen generators.
 * 
 * 
 */
public abstract class HoofdFormulierGenerator {

	private IEisenGenerator eisenGenerator;
	private IBoeteGenerator boeteGenerator;

	public IEisenGenerator getEisenGenerator() {
		return eisenGenerator;
	}

	public void setEisenGenerator(IEisenGenerator eisenGenerator) {
		this.eisenGenerator = eisenGenerator;
	}

	public IBoeteGenerator getBoeteGenerator() {
		return boeteGenerator;
	}

	public void setBoeteGenerator(IBoeteGenerator boeteGenerator) {
		this.boeteGenerator = boeteGenerator;
	}
}
