/*
 * Checks the auxiliary apparatus of an EPW volume and the energy sectors they feed. Traversal runs
 * from the volume's auxapparatus collection into each apparatus's esconnections. From each
 * connected link it goes into the energy sector and that sector's heating and cooling system.
 * Energy-sector and HNC forms are handed to three delegate checkers, whose results are merged into
 * this visitor's list; the setters swap those delegates.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

import java.util.Iterator;
import java.util.Vector;

public class AuxRequirementsVisitor extends MissingInputChecker {

	private MissingInputChecker energySectorVisitor = new FormValidator();
	private MissingInputChecker epwHeatingVisitor = new HeatingSystemTypeVisitor();;
	private MissingInputChecker epwGeneratorVisitor = new EpwHeatingSystemChecker();;

	

	@Override
	public Vector check(Form f) {
		missingInputs.clear();
		f.accept(this);
		return missingInputs;
	}
	
	
	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolumeForm) {
		epwVolumeForm.traverseCollection(this, "auxapparatus");
	}
	
	
	@Override
	public void visitEnergySectorFormEPW(
			EnergySectorFormEPW energySectorFormEPW) {
		addMissingInputs(energySectorVisitor.check(energySectorFormEPW));
		energySectorFormEPW.traverseChildElement(this, "heatingandcoolingsystem");
		
	}
	
	@Override
	public void visitHNC_FormEPW(HNC_FormEPW epw) {
		addMissingInputs(epwHeatingVisitor.check(epw));
		addMissingInputs(epwGeneratorVisitor.check(epw));
	}
	
	private final static String[] requiredInput = {"realization", "type"};
	
	@Override
	public void visitAuxApparatusForm(AuxApparatusForm auxApparatusForm) {
		// realization and type are required first. Then each connection is visited, and afterwards
		// the same collection is scanned for a link with connected satisfied. If the collection is
		// empty, or no link is connected, esconnections is reported as missing on the apparatus.
		requireElements(auxApparatusForm,requiredInput);
		// check if at least one energy sector is connected
		auxApparatusForm.traverseCollection(this, "esconnections");
		
		boolean foundConnected = false;
		for (Iterator i = auxApparatusForm.findCollectionIterator("esconnections"); i.hasNext();) {
			ApparatusESConnectionForm conn = (ApparatusESConnectionForm) i.next();
			
			if (conn.hasPropertySatisfied("connected")) {
				foundConnected = true;
				break;
			}
		}
		
		if (!foundConnected) {
			reportMissing("esconnections", auxApparatusForm);
		}
		
	}
	
	@Override
	public void visitApparatusESConnectionForm(
			ApparatusESConnectionForm apparatusESConnectionForm) {
		
		// Links that are not connected are skipped, so sectors the apparatus does not feed are not
		// validated.
		if (apparatusESConnectionForm.hasPropertySatisfied("connected")) {
			apparatusESConnectionForm.traverseChildElement(this, "energysector");
		}
	}


	public void setEpwGeneratorVisitor(MissingInputChecker epwGeneratorVisitor) {
		this.epwGeneratorVisitor = epwGeneratorVisitor;
	}

	public void setEpwHeatingVisitor(MissingInputChecker epwHeatingVisitor) {
		this.epwHeatingVisitor = epwHeatingVisitor;
	}

	public void setEnergySectorVisitor(MissingInputChecker energySectorVisitor) {
		this.energySectorVisitor = energySectorVisitor;
	}
	
	
}
