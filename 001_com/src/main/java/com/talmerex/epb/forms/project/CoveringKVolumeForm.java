/*
 * Holds the persistent data of one named volume: its name, its parent, a list of volumes, and the
 * thermal-bridge settings, with separate lists for linear and point bridges. The constructor seeds
 * every element and then attaches constraints. These limit the name's length, check it for
 * uniqueness with this form passed in, and keep the page count non-negative. Visitors are sent to
 * visitCoveringKVolume, observers receive events whose source is this form, and the form's text is
 * its name.
 */
package com.talmerex.epb.forms.project;

import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.KPeilVolumeNameMaxLengthConstraint;
import com.talmerex.epb.constraints.KpeilNameUniquenessConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class CoveringKVolumeForm extends Form {

	// Attributes
	public final static String VOLUMES = "volumes";
	public final static String THERMAL_BRIDGES_OPTION = "thermal_bridges_option";
	public final static String THERMAL_BRIDGES_PSI_CHI_EQ = "thermal_bridges_psi_chi";
	public final static String THERMAL_BRIDGES_PSI_CHI_EQ_PAGES = "thermal_bridges_psi_chi_eq_pages";
	public final static String THERMAL_BRIDGES_PSI_CHI_EQ_COMMENT = "thermal_bridges_psi_chi_eq_comment";
	public final static String THERMAL_BRIDGES_PSI_CHI_EQ_REFERENCE = "thermal_bridges_psi_chi_eq_reference";
	public final static String THERMAL_BRIDGES_COMBINED = "thermal_bridges_combined";
	public final static String LINEAR_THERMAL_BRIDGES = "linear_thermal_bridges";
	public final static String POINT_THERMAL_BRIDGES = "point_thermal_bridges";

	/** Creates a new instance of CoveringKVolumeForm */
	public CoveringKVolumeForm(Object name, Object parent) {
		// Element
		initPersistentElement("setName", name);
		initPersistentElement("parent", parent);
		// Set elements
		initPersistentElement(VOLUMES, new Vector());
		// The calculation option starts at OPTION_0, with the PSI/chi flag on and the combined
		// flag off. The comment, pages and reference stay null until they are entered.
		initPersistentElement(THERMAL_BRIDGES_OPTION,
				ThermalBridgeCalculationOption.OPTION_0);
		initPersistentElement(THERMAL_BRIDGES_PSI_CHI_EQ, Boolean.TRUE);
		initPersistentElement(THERMAL_BRIDGES_PSI_CHI_EQ_COMMENT, null);
		initPersistentElement(THERMAL_BRIDGES_PSI_CHI_EQ_PAGES, null);
		initPersistentElement(THERMAL_BRIDGES_PSI_CHI_EQ_REFERENCE, null);
		initPersistentElement(THERMAL_BRIDGES_COMBINED, Boolean.FALSE);
		initPersistentElement(LINEAR_THERMAL_BRIDGES, new Vector());
		initPersistentElement(POINT_THERMAL_BRIDGES, new Vector());

		// Add the constraint
		addConstraint(THERMAL_BRIDGES_PSI_CHI_EQ_PAGES,
				new ClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));

		addConstraint("setName", new KPeilVolumeNameMaxLengthConstraint());
		// The uniqueness constraint is given this form, so it can relate the name to this very
		// instance.
		addConstraint("setName", new KpeilNameUniquenessConstraint(this));

	}

	public void accept(FormVisitor visitor) {
		visitor.visitCoveringKVolume(this);

	}

	public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
		event.setSource(this);
		observer.notify(event);

	}

	/**
	 * The name is cast to String, so a non-String name throws ClassCastException here, and a null
	 * name gives null.
	 */
	public String toString() {
		return (String) getElement("setName");
	}

}
