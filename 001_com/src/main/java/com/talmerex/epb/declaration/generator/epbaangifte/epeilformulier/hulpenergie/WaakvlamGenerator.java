/*
 * Converts one pilot flame form into a WaakVlam carrying its count, name and fuel type. The count
 * comes from the set_n_pilot_j element as a Double rounded to a whole number. The fuel option is
 * translated to a BrandstofType.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.WaakVlam;
import com.talmerex.epb.declaration.document.types.BrandstofType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.options.Fuel;

import org.apache.log4j.Logger;

public class WaakvlamGenerator implements IWaakvlamGenerator{

	private static final Logger logger = Logger.getLogger(WaakvlamGenerator.class);
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public WaakVlam generate(Form pilotFlameForm) {
		logger.debug("generating WaakVlam");
		if(pilotFlameForm == null){
			logger.info("Can not generate a WaakVlam for a null pilotFlameForm.");
			return null;
		} else if (!(pilotFlameForm instanceof PilotFlameForm)) {
			logger.debug("Skipping generation of WaakVlam for pilotFlameForm " + pilotFlameForm + ".");
			return null;
		}
		Fuel fuel = (Fuel)pilotFlameForm.getElement("fuel");
		// For the count set below, Math.round rounds halves upward and returns a long that is
		// narrowed to int. A stored 2.5 gives 3 and 2.4 gives 2.
		WaakVlam waakvlam = new WaakVlam();
		// huidige waakvlam
		waakvlam.setAantal((int)Math.round((Double)pilotFlameForm.getElement("set_n_pilot_j")));
		waakvlam.setNaam((String)pilotFlameForm.getElement("setName"));
		// brandstoftype
		if(fuel != null) {
			if(fuel.equals(Fuel.BUTANE)){
				waakvlam.setBrandstof(BrandstofType.BUTAAN);
			}
			else if(fuel.equals(Fuel.PROPANE)){
				waakvlam.setBrandstof(BrandstofType.PROPAAN);
			}
			else if(fuel.equals(Fuel.GAS)){
				waakvlam.setBrandstof(BrandstofType.AARDGAS);
			}
			else if(fuel.equals(Fuel.LPG)){
				waakvlam.setBrandstof(BrandstofType.LPG);
			}
			else{
				// Fuels other than the four handled ones set the fuel explicitly to null, while a
				// null fuel skips setBrandstof entirely.
				waakvlam.setBrandstof(null);
			}
		}
		// log
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("waakvlam: ", waakvlam, WaakVlam.class, logger);
		}
		return waakvlam;	
	}

}
