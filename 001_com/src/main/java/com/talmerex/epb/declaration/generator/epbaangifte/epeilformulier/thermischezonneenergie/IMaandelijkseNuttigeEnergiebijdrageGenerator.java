/*
 * Contract for turning monthly values into a MaandelijkseNuttigeEnergiebijdrage, January at index
 * zero.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.MaandelijkseNuttigeEnergiebijdrage;

public interface IMaandelijkseNuttigeEnergiebijdrageGenerator {

	public MaandelijkseNuttigeEnergiebijdrage generate(double[] months);

}
