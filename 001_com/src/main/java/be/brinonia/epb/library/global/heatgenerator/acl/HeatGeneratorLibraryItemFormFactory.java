/*
 * Builds a heat generator form from a library HeatGenerator entity, the reverse of the entity
 * factory in this package. Name, manufacturer, product id, type and fuel go into the form
 * constructor, with type and fuel translated by two stateless static mappers. Efficiency and
 * intake temperature are then added as elements. When the form rejects a value, a message dialog
 * is shown over the frame given to setParent (null until then) before an IllegalArgumentException
 * is thrown.
 */
package be.brinonia.epb.library.global.heatgenerator.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.HeatGenerator;
import be.brinonia.epb.library.global.types.FuelType;
import be.brinonia.epb.library.global.types.HeatGeneratorType;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class HeatGeneratorLibraryItemFormFactory implements LibraryItemFactory<HeatGenerator, HeatGeneratorLibraryItemForm> {

	private static final HeatGeneratorTypeMapper heatGeneratorTypeMapper = new HeatGeneratorTypeMapper();
	private static final FuelTypeMapper fuelTypeMapper = new FuelTypeMapper();
	private JFrame parent;

	@Override
	public HeatGeneratorLibraryItemForm createLibraryItem(HeatGenerator centralLibraryItem) {
		// The mappers run before the try block, so a null or unknown type or fuel throws
		// IllegalArgumentException without showing any dialog.
		HeatGeneratorLibraryItemForm heatGeneratorLibraryItemForm = new HeatGeneratorLibraryItemForm(centralLibraryItem.getName(), centralLibraryItem.getManufacturer(),
																									 centralLibraryItem.getProductId(), heatGeneratorTypeMapper.map(centralLibraryItem.getType()),
																									 fuelTypeMapper.map(centralLibraryItem.getFuel())); 
		try {
			heatGeneratorLibraryItemForm.addElement("setPartLoadEfficiency", centralLibraryItem.getTestEfficiency());
			heatGeneratorLibraryItemForm.addElement("setPartLoadTemperature", centralLibraryItem.getIntakeTemperature());
		
			// A non-default intake temperature needs the supporting document details
			if (centralLibraryItem.getIntakeTemperature() != null && ( ! centralLibraryItem.getIntakeTemperature().equals(HeatGeneratorLibraryItemForm.DEFAULT_TEMP))) {	
				// Reference and comment are passed as stored, even when null; only the page count
				// goes through the extra conversion below.
				heatGeneratorLibraryItemForm.addElement("reference", centralLibraryItem.getReference());
				try {
					// A null page count makes intValue throw NullPointerException. The catch turns
					// that, and any ConstraintFailedException from this addElement, into
					// NumberFormatException, so the outer handler shows the supporting-document
					// message rather than the generic one.
					heatGeneratorLibraryItemForm.addElement("pages", centralLibraryItem.getPages().intValue());
				} catch (Exception e){
					// a missing or invalid page count is reported as an invalid supporting document
					throw new NumberFormatException();
				}
				heatGeneratorLibraryItemForm.addElement("addcomment", centralLibraryItem.getComment());
			}
			return heatGeneratorLibraryItemForm;
		} catch (ConstraintFailedException e) {
			JOptionPane.showMessageDialog(parent , "Het geselecteerde warmteopwekkingstoestel voldoet niet langer aan de randvoorwaarden. Gelieve dit warmteopwekkingstoestel aan te passen.");
			throw new IllegalArgumentException("Invalid heat generator property.", e);
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(parent , "Het geselecteerde warmteopwekkingstoestel voldoet niet langer aan de ketelinlaattemperatuur voorwaarden.\nGelieve dit warmteopwekkingstoestel aan te passen en een stavingsstuk toe te voegen.");
			throw new IllegalArgumentException("Invalid stavingsstuk property", e);
		}
	}

	/**
	 * Holds no state, so one static instance serves all factory instances. Unlike the entity
	 * factory's lookup, it rejects null and unmatched types with an exception.
	 */
	private static class HeatGeneratorTypeMapper {

		public HeatGeneratorOption map(HeatGeneratorType type) {
			if (type == null) {
				throw new IllegalArgumentException("Heat generator type should not be null.");
			}
			
			switch (type) {
			case CONDENSING_BOILER: return HeatGeneratorOption.CONDENSING;
			case NON_CONDENSING_BOILER: return HeatGeneratorOption.NON_CONDENSING;
			case HOT_AIR_BLOWER: return HeatGeneratorOption.AIRHEATING;
			case RESISTANCE_HEATER: return HeatGeneratorOption.ELECTRIC;
			default: throw new IllegalArgumentException("Unknown heat generator type: " + type);
			}
		}
	}

	/**
	 * Covers the same eight fuels as the reverse lookup; null or any other value throws.
	 */
	private static class FuelTypeMapper {

		public Fuel map(FuelType type) {
			if (type == null) {
				throw new IllegalArgumentException("Fuel type should not be null.");
			}
			
			switch (type) {
			case BUTANE: return Fuel.BUTANE;
			case ELECTRICITY: return Fuel.ELECTRICITY;
			case COALS: return Fuel.COALS;
			case GAS: return Fuel.GAS;
			case OIL: return Fuel.OIL;
			case PROPANE: return Fuel.PROPANE;
			case LPG: return Fuel.LPG;
			case WOOD: return Fuel.WOOD;
			default: throw new IllegalArgumentException("Unknown fuel type: " + type);
			}
		}
	}

	public void setParent(JFrame parent) {
		this.parent = parent;
	}
}
