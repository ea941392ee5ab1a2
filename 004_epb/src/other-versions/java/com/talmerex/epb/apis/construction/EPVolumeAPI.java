/*
 * Edits an energy-performance volume through the form returned by getData(): it stores the heating
 * flow leak, switches it to a default, and adds PV panels and pilot flames. Subclasses supply
 * ventilation zone creation and every calculation, each returning a Vector. The edits expect a
 * form to be in place, such as one set by controlData, before they are called.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.installation.PVPanelADTManager;
import com.talmerex.epb.adtmanagers.installation.PilotFlameADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calc.checks.VentilationRequirementVisitor;
import com.talmerex.epb.calculation.EPVolumeCalculator2;
import com.talmerex.epb.calculation.EpCalculator;
import com.talmerex.epb.calculation.PilotFlameCalculator;
import com.talmerex.epb.calculation.pv.PvCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.validation.ChildTraversalChecker;
import com.talmerex.epb.validation.PVPanelChecker;
import com.talmerex.epb.validation.fuel.FuelChainVisitor;
import com.talmerex.epb.validation.fuel.FuelChecker;
import com.talmerex.epb.volume.VolumeStepSequence;
import com.talmerex.epb.volume.WkkCalculator;
import com.talmerex.epb.volume.calculation.BoundaryCalculator;
import com.talmerex.epb.volume.calculation.VentilationCalculator;

import java.util.Vector;

public abstract class EPVolumeAPI extends ApplicationAPI {

	public abstract VentilationZoneForm addVentilationZone(String loc)
			throws ConstraintException;
	
/**
 * @param flowLeak (in cu m / 1000 sqm)
 * @throws ConstraintException
 */
public void editFlowLeak(Double flowLeak) throws ConstraintException
{
	// Stores the value under setFlowLeak_heat; a null value is passed on to the form as well.
	getData().addElement("setFlowLeak_heat", flowLeak);
}

/**
 * @param t - default flow leak
 * @throws ConstraintException
 */
public void editDefaultFlowLeak(Boolean t) throws ConstraintException
{
	// The flag is stored before it is tested, so a null flag is written to the form and then
	// throws NullPointerException when it is unboxed below.
	getData().addElement("useDefaultFlowLeakForHeating", t);
	
	if ( t )
	{
		// With the default on, the flow leak is set to 12 in the same units as editFlowLeak.
		editFlowLeak(new Double(12));
		
		// Assumes the form holds a FlowLeakEQForm element; the default value leaves its reference,
		// pages and addcomment entries cleared.
		Form refData = ((Form)getData().getElement("FlowLeakEQForm"));
		refData.clear(new String[]{"reference", "pages", "addcomment"});
	}
	else
	{
		// Turning the default off empties the flow leak rather than keeping the value of 12.
		editFlowLeak(null);
	}
}
// FLOWLEAK END

// PV
public PVPanelForm addPVPanel() throws ConstraintException
{
	// The panel is built from the volume form itself, and then added to that form's pvpanels list.
	PVPanelADTManager.PVPanelData panel = new PVPanelADTManager.PVPanelData(getData());
	getData().addElement("pvpanels", panel);
	
	return panel;
}
// END PV

// PILOTFLAMES
public PilotFlameForm addPilotFlame(String loc) throws ConstraintException
{
	PilotFlameForm flame = new PilotFlameADTManager.PilotFlameData(getData());
	
	// calculate name
	int x = getData().getNoOfElements("pilotflames");
	// The count is taken before the new flame is added, so with two existing flames and loc "PF"
	// the name becomes "PF3".
	String newName = loc + (x+1);

	try {
		// If the name is rejected, the stack trace is printed and the flame is still added without
		// that name.
		flame.addElement("setName", newName);
	} catch (ConstraintException e) {
		e.printStackTrace();
	}
	
	getData().addElement("pilotflames", flame);
	return flame;
}
// END PILOTFLAMES

public abstract Vector calculateAuxEnergyFlames();

public abstract Vector calculateMonthlyAuxEnergyFlames();

public abstract Vector calculate_K();

public abstract Vector calculate_UFine();

public abstract Vector calculateE();

public abstract Vector calculate_E_pv();

public abstract Vector calculateMonthlyPumpEnergy();

public abstract Vector calculateMonthlyAuxVentilationEnergy();

// emission calculation
public abstract Vector calculate_emission_tot();

public abstract Vector calculate_emission_heat();

public abstract Vector calculate_emission_cool();

public abstract Vector calculate_emission_aux();

public abstract Vector calculate_emission_pv();

public abstract Vector calculate_emission_WKK();

public abstract Vector calculate_f_euro();

// cost calculation
public abstract Vector calculate_cost_tot();

public abstract Vector calculate_cost_heat();

public abstract Vector calculate_cost_cool();

public abstract Vector calculate_cost_aux();

public abstract Vector calculate_cost_PV();

public abstract Vector calculate_cost_WKK();

public abstract Vector calculate_Bt_vent();

public abstract Vector calculate_Bt_tot();

/**
 * These checker and calculator instances are created once for each API object and are visible to
 * subclasses for their calculations.
 */
protected PVPanelChecker volumeCalculator = new PVPanelChecker();
protected ChildTraversalChecker auxiliaryCalculator = new ChildTraversalChecker();
protected FuelChecker lightingCalculator = new FuelChecker();
protected FuelChainVisitor heatingCalculator = new FuelChainVisitor();
protected VentilationRequirementVisitor ventilationCalculator = new VentilationRequirementVisitor();
protected PilotFlameCalculator emissionCalculator = new PilotFlameCalculator();
protected EPVolumeCalculator2 pumpCalculator = new EPVolumeCalculator2();
protected BoundaryCalculator coolingCalculator = new BoundaryCalculator();
protected EpCalculator costCalculator = new EpCalculator();
protected PvCalculator pvCalculator = new PvCalculator();
protected VolumeStepSequence flameCalculator = new VolumeStepSequence();
protected WkkCalculator wkkCalculator = new WkkCalculator();
protected VentilationCalculator fuelCalculator = new VentilationCalculator();
}
