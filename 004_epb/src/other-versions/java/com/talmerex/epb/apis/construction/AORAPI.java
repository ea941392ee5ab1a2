package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adtmanagers.construction.AORADTManager;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.calc.checks.SupplyGrateVisitor2;
import com.talmerex.epb.calc.outputs.energy.AorBoundaryCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SupplyType;

import java.util.Iterator;
import java.util.Vector;

public class AORAPI extends ApplicationAPI {
	
	private AorBoundaryCalculator aorBoundaryCalculator = new AorBoundaryCalculator();
	private SupplyGrateVisitor2 flowCalculator = new SupplyGrateVisitor2();
	
	private AORADTManager adtManager;

	/**
	 * @param loc
	 * @return facade created using incremental a naming
	 * @throws ConstraintException
	 */
	public FacadeForm addFacade(String loc) throws ConstraintException
	{		
		// make a name
		int x = getData().getNoOfElements("facades");
		// The name is loc plus the count of existing facades plus one: with 2 facades and loc "F"
		// it is "F3".
		String newName = loc + (x+1);
		
		// make facade
		FacadeADTManagerEPU facade;
				
		facade = new FacadeADTManagerEPU(newName, adtManager);

		getData().addElement("facades", facade);
		return facade;
	}

/**
 * @see ApplicationAPI#controlData(com.talmerex.epb.forms.Form)
 */
public void controlData(Form data) 
{
	super.controlData(data);
	
	// data must be an AORADTManager, or the cast throws. adtManager must be set before addFacade,
	// which hands it to each new facade.
	adtManager = (AORADTManager) data;
	
	data.register(this.adtManager);
}

/**
 * @param winterAT
 * @throws ConstraintException
 */
public void editWinterAirTightness(AirTightnessOption winterAT) throws ConstraintException
{
	getData().addElement("setAirTightness_heat", winterAT); // winter airtightness
}

public void editBooleanValue(Boolean t, String key) throws ConstraintException 
{
	super.editBooleanValue(t, key);

	// After any boolean edit, if supply through the AOR is not satisfied, the exhaust class,
	// connected volume and both grate lists are reset.
	if ( ! getData().hasPropertySatisfied("setIsSupplyThroughAOR") ) {
		// clear exhaust class, cv, supply and exhaus grates.
		this.editExhaustClass(null);
		this.editConnectedVolume(null);
		getData().clear("supplygrates");
		getData().clear("exhaustgrates");
	}
}

/**
 * @param summerAT
 * @throws ConstraintException
 */
public void editSummerAirTightness(AirTightnessOption summerAT) throws ConstraintException
{
	getData().addElement("setAirTightness_cool", summerAT); // summer airtightness
}

public void setCalcType(Boolean detailed) throws ConstraintException
{
	getData().addElement("setDetailedCalculation", detailed);
	
	// clear façades if simple calculation type is chosen
	if ( detailed == false )
	{
		getData().clear("facades");
		getData().addElement("setAirTightness_heat", null); // remove airtightness
		getData().addElement("setAirTightness_cool", null); // remove airtightness
		getData().addElement("set_V_u", null);	// remove infiltration
	}
}

public SupplyGrateADTManagerEPU addSupplyGrate() throws ConstraintException
{
	SupplyGrateADTManagerEPU grate = new SupplyGrateADTManagerEPU(getData());
	getData().addElement("supplygrates", grate);
	
	// exhaust class adjacent or neigbouring
	Object exhClass = getData().getElement("exhaust_class_AOR");
	// A new supply grate takes its deltap from the current exhaust class: PA_2 for grate-adjacent,
	// PA_10 for mechanical-adjacent, otherwise none is set.
	if ( exhClass == SupplyType.SUPPLY_GRATE_ADJACENT )
	{
		grate.addElement("deltap", Pa.PA_2);
	}
	else if ( exhClass == SupplyType.MECH_ADJACENT )
	{
		grate.addElement("deltap", Pa.PA_10);
	}

	return grate;
}

/**
 * @return the extract grate
 * @throws ConstraintException
 */
public SupplyGrateADTManagerEPU addExhaustGrate() throws ConstraintException
{
	SupplyGrateADTManagerEPU grate = new SupplyGrateADTManagerEPU(getData());
	getData().addElement("exhaustgrates", grate);
	// Exhaust grates always start at PA_2, whatever the exhaust class.
	grate.addElement("deltap", Pa.PA_2);

	return grate;
}

public void editConnectedVolume(VolumeForm volumeData) throws ConstraintException
{
	getData().addElement("volume", volumeData);
}

public void editExhaustClass(SupplyType s) throws ConstraintException
{
	getData().addElement("exhaust_class_AOR", s);
	
	// Any other class, including null, clears both the exhaust design rate and the exhaust grates.
	// In that case existing supply grates keep their current pressure.
	if ( s == SupplyType.SUPPLY_GRATE_ADJACENT )
	{
		editDoubleValue(null, "set_q_exhaust_design");
		setSupplyGratePressure(Pa.PA_2);
	}
	else if ( s == SupplyType.MECH_ADJACENT )
	{
		getData().clear("exhaustgrates");
		setSupplyGratePressure(Pa.PA_10);
	}
	else
	{
		editDoubleValue(null, "set_q_exhaust_design");
		getData().clear("exhaustgrates");
	}
}

/**
 * Sets the pressure difference across all the supply grates
 * 
 * @param dp
 * @throws ConstraintException
 */
private void setSupplyGratePressure(Pa dp) throws ConstraintException
{
	Iterator it = getData().getIterator("supplygrates");
	
	while ( it.hasNext() ) 
	{
		Form form = (Form)it.next();
		
		// A separate API is bound to each grate, so its design rate is recomputed with the new
		// pressure.
		SupplyGrateAPI api = new SupplyGrateAPI();
		api.controlData(form);
		api.editPa(dp);
		api.calculateDesignRate();
	}
}

/**
 * Calculate exhaust design rate and return a vector containing warning 
 * messages.
 * @return
 * 		Warning messages, if any.
 */
public Vector calculateExhaustDesignRate()
{
	// check must run first, because isValid and getWarnings report on it. Flows are cleared when
	// the check fails or there is no ADT, so old results do not remain.
	flowCalculator.check(getData());
	AORBoundary aor = this.adtManager.getADT();
	
	if ( flowCalculator.isValid() && aor != null )
	{
		// get calculator to compute outputs.
		aorBoundaryCalculator.calculateBoundary(aor);
		
		// extract them to the form.
		getData().extractData(aor.getBoundaryResults(), 
				CalculationOutput.AOR_FLOWS);
	}
	else
	{
		getData().clear(CalculationOutput.AOR_FLOWS);
	}
	
	return flowCalculator.getWarnings();
}

/**
 * Calculate supply design rate and return a vector containing warning
 * messages.
 * 
 * @return
 * 		Warning messages, if any.
 */
public Vector calculateSupplyDesignRate()
{
	// Supply and exhaust share one calculation and one warning list.
	return calculateExhaustDesignRate();
}
}
