/*
 * Validates an EPU volume by walking its energysectors and humidifiers collections and running two
 * delegate checkers on each form found. The inherited check clears the list and starts the walk.
 * Each delegate's result is merged by addMissingInputs, so the returned list combines every
 * finding. The four setters replace the delegates.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.HumidifierForm;

public class EPUVolumeRequirementsVisitor extends BaseRequirementsVisitor {

	private MissingInputChecker energySectorVisitor = new EPUEnergySectorChecker();
	private MissingInputChecker energySectorGeneratorVisitor = new HeatingSystemGeneratorVisitor();
	private MissingInputChecker humidifierVisitor = new HumidifierChecker();
	private MissingInputChecker humidifierGeneratorVisitor = new HumidifierTypeChecker();
		
	
	@Override
	public void visitEPUVolumeForm(EPUVolumeForm volumeForm) {
		volumeForm.traverseCollection(this, "energysectors");
		volumeForm.traverseCollection(this, "humidifiers");
	}
	
	
	@Override
	public void visitHumidifierForm(HumidifierForm hForm) {
		// Both delegates see the same humidifier form, and their findings are merged one after the
		// other.
		addMissingInputs(humidifierVisitor.check(hForm));
		addMissingInputs(humidifierGeneratorVisitor.check(hForm));
	}

	
	
	@Override
	public void visitEnergySectorFormEPU(
			EnergySectorFormEPU energySectorFormEPU) {
		// Each energy sector goes through its own checker and then the generator checker, both on
		// the same sector form.
		addMissingInputs(energySectorVisitor.check(energySectorFormEPU));
		addMissingInputs(energySectorGeneratorVisitor.check(energySectorFormEPU));
	}

	public void setEnergySectorVisitor(MissingInputChecker energySectorVisitor) {
		this.energySectorVisitor = energySectorVisitor;
	}

	
	public void setEnergySectorGeneratorVisitor(
			MissingInputChecker energySectorGeneratorVisitor) {
		this.energySectorGeneratorVisitor = energySectorGeneratorVisitor;
	}


	public void setHumidifierGeneratorVisitor(
			MissingInputChecker humidifierGeneratorVisitor) {
		this.humidifierGeneratorVisitor = humidifierGeneratorVisitor;
	}


	public void setHumidifierVisitor(MissingInputChecker humidifierVisitor) {
		this.humidifierVisitor = humidifierVisitor;
	}
	
	
}
