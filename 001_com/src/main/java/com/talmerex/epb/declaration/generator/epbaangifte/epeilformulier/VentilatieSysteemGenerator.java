/*
 * Turns a ventilation-zone form into a Ventilatiesysteem declaration record by reading the form's
 * ventilation-system option and mapping it onto the declaration's system type. A null form or a
 * form that is not a VentilationZoneForm yields null. Any other form always gets a record back,
 * possibly with no system set, and that record is dumped through XMLLoggerUtility when debug
 * logging is on.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Ventilatiesysteem;
import com.talmerex.epb.declaration.document.types.VentilatieSysteemType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.options.VentilationSystem;

import org.apache.log4j.Logger;

/**
 * Class that handles Ventilatiesysteem generation.
 */
public class VentilatieSysteemGenerator implements IVentilatieSysteemGenerator
{
	private static final Logger LOGGER = Logger.getLogger(VentilatieSysteemGenerator.class);

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVentilatieSysteemGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	@Override
	public Ventilatiesysteem generate(Form ventilationZoneFormEPW)
	{
		LOGGER.debug("generating Ventilatiesysteem");
		Ventilatiesysteem ventilatieSysteem = null;
		if(null == ventilationZoneFormEPW)
		{
			LOGGER.info("Can not generate a Ventilatiesysteem for a null form.");
			return null;
		}
		else if(!(ventilationZoneFormEPW instanceof VentilationZoneForm))
		{
			LOGGER.debug("Skipping generation of Ventilatiesysteem for ventilationZoneFormEPW " + ventilationZoneFormEPW
					+ " does not have a e-claim.");
			return null;
		}
		else
		{
			// The option is looked up by its element key. A null value leaves the record without
			// any system, while a non-null value that matches none of the four cases below falls
			// through to GEEN.
			VentilationSystem vsType = (VentilationSystem)ventilationZoneFormEPW.getElement("setVentilationsystem");

			ventilatieSysteem = new Ventilatiesysteem();

			if(null != vsType)
			{
				// Each mechanical or natural inlet and outlet pair maps onto exactly one
				// declaration type, from A to D. Adding a new VentilationSystem value without a
				// branch here silently reports it as GEEN.
				if(vsType.equals(VentilationSystem.MECH_INLET_AND_MECH_OUTLET))
				{
					ventilatieSysteem.setSysteem(VentilatieSysteemType.MECHANISCHE_TOEVOER__MECHANISCHE_AFVOER_D);
				}
				else if(vsType.equals(VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET))
				{
					ventilatieSysteem.setSysteem(VentilatieSysteemType.MECHANISCHE_TOEVOER__VRIJE_AFVOER_B);
				}
				else if(vsType.equals(VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET))
				{
					ventilatieSysteem.setSysteem(VentilatieSysteemType.VRIJE_TOEVOER__MECHANISCHE_AFVOER_C);
				}
				else if(vsType.equals(VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET))
				{
					ventilatieSysteem.setSysteem(VentilatieSysteemType.NATUURLIJKE_TOEVOER__NATUURLIJKE_AFVOER_A);
				}
				else
				{
					ventilatieSysteem.setSysteem(VentilatieSysteemType.GEEN);
				}
			}
		}

		// Checking the level first keeps the XML dump from being built when debug output is off.
		if(LOGGER.isDebugEnabled())
		{
			XMLLoggerUtility.debug("ventilatieSysteem: ", ventilatieSysteem, Ventilatiesysteem.class, LOGGER);
		}
		return ventilatieSysteem;
	}

}
