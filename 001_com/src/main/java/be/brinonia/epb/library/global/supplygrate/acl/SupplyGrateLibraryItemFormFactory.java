/*
 * Converts a domain supply grate into an EPB API form, which is the reverse of
 * SupplyGrateLibraryItemFactory. The common fields are written first. The entity's type then
 * selects which subtype fields and which "type" value are added. Any constraint failure while
 * adding elements becomes an IllegalArgumentException.
 */
package be.brinonia.epb.library.global.supplygrate.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.FixedSizeSupplyGrate;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.entity.VariableSizeSupplyGrate;
import be.brinonia.epb.library.global.types.SupplyGrateType;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.options.GrateType;

/**
 *
 * Converts a supply grate from the domain model into an EPB API supply grate form.
 *
 */
public class SupplyGrateLibraryItemFormFactory implements LibraryItemFactory<SupplyGrate, SupplygrateLibraryItemForm> {
	
	@Override
	public SupplygrateLibraryItemForm createLibraryItem(SupplyGrate centralLibraryItem) {
		SupplygrateLibraryItemForm supplygrate = new SupplygrateLibraryItemForm();
	    try {
	    	copyCommonFields(centralLibraryItem, supplygrate);
	    	// Every type other than FIXED_SIZE is treated as variable size, so such an item must
	    	// be a VariableSizeSupplyGrate for the cast to succeed.
	    	if (centralLibraryItem.getType() == SupplyGrateType.FIXED_SIZE) {
	    		copyFixedSizeFields((FixedSizeSupplyGrate) centralLibraryItem, supplygrate);
	    	} else {
	    		copyVariableSizeFields((VariableSizeSupplyGrate) centralLibraryItem, supplygrate);
	    	}
		    return supplygrate;
	    } catch (ConstraintFailedException e) {
	    	throw new IllegalArgumentException("Invalid supply grate property.", e);
	    }
	}

	private void copyCommonFields(SupplyGrate centralLibraryItem, SupplygrateLibraryItemForm supplygrate)
			throws ConstraintFailedException {
		supplygrate.addElement("setName", centralLibraryItem.getName());
		supplygrate.addElement("setManufacturer", centralLibraryItem.getManufacturer());
		supplygrate.addElement("setProductid", centralLibraryItem.getProductId());
		// The indicative U value is always written, even when "uknown" is false; the reverse
		// factory reads "u" only when "uknown" is satisfied.
		supplygrate.addElement("u", centralLibraryItem.getIndicativeUValue());
		supplygrate.addElement("uknown", centralLibraryItem.isUValueKnown());
		supplygrate.addElement("setIsControlable", centralLibraryItem.isControllable());
	}

	private void copyVariableSizeFields(VariableSizeSupplyGrate centralLibraryItem, SupplygrateLibraryItemForm supplygrate)
			throws ConstraintFailedException {
		// LINE_GRATE is written for variable-size grates, and the reverse factory maps any
		// non-FIXED_GRATE value back to a variable-size grate.
		supplygrate.addElement("type", GrateType.LINE_GRATE);
		supplygrate.addElement("height2pa", centralLibraryItem.getL0At2Pa());
		// Q1 values share the "rate2pa" and "rate10pa" keys that fixed-size grates use for flow
		// rates.
		supplygrate.addElement("rate2pa", centralLibraryItem.getQ1At2Pa());
		supplygrate.addElement("height10pa", centralLibraryItem.getL0At10Pa());
		supplygrate.addElement("rate10pa", centralLibraryItem.getQ1At10Pa());
	}

	private void copyFixedSizeFields(FixedSizeSupplyGrate centralLibraryItem, SupplygrateLibraryItemForm supplygrate)
			throws ConstraintFailedException {
		// FIXED_GRATE is the value the reverse factory checks for to rebuild a fixed-size grate.
		supplygrate.addElement("type", GrateType.FIXED_GRATE);
		supplygrate.addElement("surface", centralLibraryItem.getSurface());
		supplygrate.addElement("rate2pa", centralLibraryItem.getFlowRateAt2Pa());
		supplygrate.addElement("rate10pa", centralLibraryItem.getFlowRateAt10Pa());
	}

}
