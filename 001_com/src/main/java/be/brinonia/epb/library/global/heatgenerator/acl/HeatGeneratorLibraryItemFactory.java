/*
 * Builds a library HeatGenerator entity from a filled-in heat generator form. It reads named form
 * elements, casts them to their expected types and translates the form's fuel and type options
 * into library enums through two private lookup methods. Reference, page count and comment are
 * copied only when the form holds them; the other fields are always set, possibly to null.
 */
package be.brinonia.epb.library.global.heatgenerator.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.HeatGenerator;
import be.brinonia.epb.library.global.types.FuelType;
import be.brinonia.epb.library.global.types.HeatGeneratorType;

import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;

public class HeatGeneratorLibraryItemFactory implements
        LibraryItemFactory<HeatGeneratorLibraryItemForm, HeatGenerator> {

    @Override
    public HeatGenerator createLibraryItem(HeatGeneratorLibraryItemForm heatGeneratorForm) {
        if (heatGeneratorForm == null)
            throw new IllegalArgumentException("Form should not be null");
        HeatGenerator heatGenerator = new HeatGenerator();
        heatGenerator.setName((String) heatGeneratorForm.getElement("setName"));
        heatGenerator.setManufacturer((String) heatGeneratorForm.getElement("setManufacturer"));
        heatGenerator.setProductId((String) heatGeneratorForm.getElement("setProductid"));
        // Intake temperature and test efficiency are read from the part-load keys, the same keys
        // the form factory in this package writes, so a round trip keeps them. An element of
        // another type fails the cast with ClassCastException.
        heatGenerator.setIntakeTemperature((Double) heatGeneratorForm.getElement("setPartLoadTemperature"));
        heatGenerator.setTestEfficiency((Double) heatGeneratorForm.getElement("setPartLoadEfficiency"));
        heatGenerator.setFuel(mapFuel((Fuel)heatGeneratorForm.getElement("fuel")));
        	
        heatGenerator.setType(mapType((HeatGeneratorOption)heatGeneratorForm.getElement("type")));
        
        // These are optional supporting-document fields: when the form lacks one, its setter is
        // simply skipped.
        if (heatGeneratorForm.getElement("reference") != null) {
            heatGenerator.setReference((String)heatGeneratorForm.getElement("reference"));
            }
        if (heatGeneratorForm.getElement("pages") != null) {
            heatGenerator.setPages((Integer)heatGeneratorForm.getElement("pages"));
            }
        if (heatGeneratorForm.getElement("addcomment") != null) {
            heatGenerator.setComment((String)heatGeneratorForm.getElement("addcomment"));
            }
        return  heatGenerator;
    }

	/**
	 * Maps the four form type options one to one onto library types. Any other option, including
	 * null, yields null instead of an exception.
	 */
	private HeatGeneratorType mapType(HeatGeneratorOption type) {
		if (type == HeatGeneratorOption.CONDENSING) {
			return HeatGeneratorType.CONDENSING_BOILER;
		} else if (type == HeatGeneratorOption.NON_CONDENSING) {
			return HeatGeneratorType.NON_CONDENSING_BOILER;
		} else if (type == HeatGeneratorOption.AIRHEATING) {
			return HeatGeneratorType.HOT_AIR_BLOWER;
		} else if (type == HeatGeneratorOption.ELECTRIC) { 
			return HeatGeneratorType.RESISTANCE_HEATER;
		}
		return null;
	}

	/**
	 * Follows the same pattern for the eight fuels; an unmatched or null fuel maps to null.
	 */
	private FuelType mapFuel(Fuel fuel) {
		if (fuel == Fuel.GAS) {
			return FuelType.GAS;
		} else if (fuel == Fuel.PROPANE) {
			return FuelType.PROPANE;
		} else if (fuel == Fuel.BUTANE) {
			return FuelType.BUTANE;
		} else if (fuel == Fuel.LPG) {
			return FuelType.LPG;
		} else if (fuel == Fuel.OIL) {
			return FuelType.OIL;
		} else if (fuel == Fuel.COALS) {
			return FuelType.COALS;
		} else if (fuel == Fuel.ELECTRICITY) {
			return FuelType.ELECTRICITY;
		} else if (fuel == Fuel.WOOD) {
			return FuelType.WOOD;
		} else {
		return null;
		}
	}
}
