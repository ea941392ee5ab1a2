/*
 * Manages a ventilation zone form: it adds energy sectors and ventilation locations and computes
 * the preheat reduction factor. controlData binds the zone manager that both new sectors and the
 * calculation use, so it has to run first. Each energy sector goes into both the zone's collection
 * and the parent form's collection, including sectors re-added by a copy.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPU;
import com.talmerex.epb.validation.EpuVentilationZoneChecker;
import com.talmerex.epb.calculation.VentilationZoneCalculator;
import com.talmerex.epb.calculation.VentilationZoneVisitor;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.errors.ConstraintException;

import java.util.Vector;

public class VentilationZoneAPI_EPU extends VentilationZoneAPI {
	private EpuVentilationZoneChecker calculationCheck = new EpuVentilationZoneChecker();
	private VentilationZoneVisitor preheatFactorCalculator = new VentilationZoneVisitor();
	private VentilationZoneCalculator preheatReductionCalculator = new VentilationZoneCalculator();
	private VentilationZoneADTManagerEPU ventilationZoneManager;
	
	/**
	 * The same sector object goes into the zone's collection and then the parent's. A parent that
	 * is not a Form throws ClassCastException, and a null parent throws NullPointerException after
	 * the zone already holds the sector.
	 */
	public EnergySectorForm addEnergySector(EnergySectorFormEPU energySector) throws ConstraintException {
		getData().addElement("energysectors", energySector);
		Form parent = (Form) getData().getElement("parent");
		parent.addElement("energysectors", energySector);
		return energySector;
	}
	
	public EnergySectorForm addEnergySector(String proposedID) throws ConstraintException {
		// The name is the proposed ID plus a 1-based position: with two sectors and "ES", the new
		// sector is "ES3".
		int index = getData().getNoOfElements("energysectors") + 1;
		EnergySectorADTManagerEPU energySector = new EnergySectorADTManagerEPU(proposedID + index, ventilationZoneManager);
		return addEnergySector(energySector);
	}

	public VentilationLocationForm addVentilationLocation() throws ConstraintException {
		// Locations are named by 1-based count alone; the third location gets "3".
		int index = getData().getNoOfElements("locations") + 1;
		VentilationLocationForm ventLoc = new VentilationLocationADTManagerEPU(new Integer(index).toString(), getData());
		getData().addElement("locations", ventLoc);
		return ventLoc;
	}
	public Vector calculatePreheatReductionHeating() {
		calculationCheck.check(getData());
		if (calculationCheck.getMissingInputs().isEmpty()) {
			VentilationZoneEPU zone = ventilationZoneManager.getADT();
			// Both calculators run in this order on the same zone object before the results are
			// copied.
			preheatFactorCalculator.processZone(zone);
			preheatReductionCalculator.calculateZone(zone);	
			getData().extractData(zone.getResultsEPU(), CalculationOutput.PREHEAT_REDUCTION_FACTOR);
		} else {
			getData().clear(CalculationOutput.PREHEAT_REDUCTION_FACTOR);
		}
		return calculationCheck.getMissingInputs();
	}
	public void controlData(Form container) {
		super.controlData(container);
		ventilationZoneManager = (VentilationZoneADTManagerEPU) container;
		container.register(ventilationZoneManager);
	}

	/**
	 * Only energysectors copies are re-added, through the EPU overload, so the parent gets them
	 * too; other collections are ignored. A ConstraintException is wrapped in
	 * FailedToCopyException, and an element that is not an EnergySectorFormEPU throws
	 * ClassCastException.
	 */
	public void addCopiedElement(String collection, Form element) throws FailedToCopyException {
		try {
			if (collection == "energysectors") {
				addEnergySector((EnergySectorFormEPU) element);
			}
			return;
		} catch (ConstraintException e) {
			throw new FailedToCopyException(collection, element, e);
		}
	}

}
