/*
 * Builds a domain supply grate from an EPB API form. The "type" element picks the fixed-size or
 * variable-size subtype and its specific fields are filled first. The common fields are then set
 * on the result, and the U value is copied only when the form marks it as known.
 */
package be.brinonia.epb.library.global.supplygrate.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.FixedSizeSupplyGrate;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.entity.VariableSizeSupplyGrate;

import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.options.GrateType;

/**
 *
 * Creates the domain supply grate based on an EPB API form object.
 *
 */
public class SupplyGrateLibraryItemFactory implements LibraryItemFactory<SupplygrateLibraryItemForm, SupplyGrate> {

	@Override
	public SupplyGrate createLibraryItem(SupplygrateLibraryItemForm supplyGrateForm) {
		SupplyGrate supplyGrate;
		// Only FIXED_GRATE gives a fixed-size grate; any other type value, such as LINE_GRATE,
		// yields a variable-size grate.
		if (supplyGrateForm.getElement("type").equals(GrateType.FIXED_GRATE)) {
			supplyGrate = createFixedSizeSupplyGrate(supplyGrateForm);
		} else {
			supplyGrate = createVariableSizeSupplyGrate(supplyGrateForm);
		}
		// Common fields are set after the subtype is built because they apply to both subclasses.
		supplyGrate.setName((String) supplyGrateForm.getElement("setName"));
		supplyGrate.setManufacturer((String) supplyGrateForm.getElement("setManufacturer"));
		supplyGrate.setProductId((String) supplyGrateForm.getElement("setProductid"));
		supplyGrate.setControllable((Boolean) supplyGrateForm.getElement("setIsControlable"));
		// When "uknown" is not satisfied, the entity's U value is left as the constructor set it.
		if (supplyGrateForm.hasPropertySatisfied("uknown")) {
			supplyGrate.setUValue((Double) supplyGrateForm.getElement("u"));
		}
		return supplyGrate;
	}

	private VariableSizeSupplyGrate createVariableSizeSupplyGrate(SupplygrateLibraryItemForm supplyGrateForm) {
		VariableSizeSupplyGrate variableSizeSupplyGrate = new VariableSizeSupplyGrate();
		// The keys "rate2pa" and "rate10pa" hold Q1 values here but flow rates in the fixed-size
		// case, so one key means different fields depending on type.
		variableSizeSupplyGrate.setL0At2Pa((Double) supplyGrateForm.getElement("height2pa"));
		variableSizeSupplyGrate.setL0At10Pa((Double) supplyGrateForm.getElement("height10pa"));
		variableSizeSupplyGrate.setQ1At2Pa((Double) supplyGrateForm.getElement("rate2pa"));
		variableSizeSupplyGrate.setQ1At10Pa((Double) supplyGrateForm.getElement("rate10pa"));
		return variableSizeSupplyGrate;
	}

	private FixedSizeSupplyGrate createFixedSizeSupplyGrate(SupplygrateLibraryItemForm supplyGrateForm) {
		FixedSizeSupplyGrate fixedSizeSupplyGrate = new FixedSizeSupplyGrate();
		fixedSizeSupplyGrate.setFlowRateAt2Pa((Double) supplyGrateForm.getElement("rate2pa"));
		fixedSizeSupplyGrate.setFlowRateAt10Pa((Double) supplyGrateForm.getElement("rate10pa"));
		fixedSizeSupplyGrate.setSurface((Double) supplyGrateForm.getElement("surface"));
		return fixedSizeSupplyGrate;
	}

}
