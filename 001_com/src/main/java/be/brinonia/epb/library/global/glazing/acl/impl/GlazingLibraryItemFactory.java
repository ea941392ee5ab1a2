/*
 * Rebuilds a Glazing entity from a GlazingLibraryItemForm, reading the same element keys
 * GlazingLibraryItemFormFactory writes and mapping the form's GlazingOption back to a GlazingType.
 */
package be.brinonia.epb.library.global.glazing.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.types.GlazingType;

import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.options.GlazingOption;

public class GlazingLibraryItemFactory implements LibraryItemFactory<GlazingLibraryItemForm, Glazing> {

	@Override
	public Glazing createLibraryItem(GlazingLibraryItemForm glazingForm) {
		// Each element is cast straight to its expected type, so an element stored with a
		// different type fails here with ClassCastException.
		Glazing glazing = new Glazing();
		glazing.setManufacturer((String) glazingForm.getElement("setManufacturer"));
		glazing.setProductId((String) glazingForm.getElement("setProductid"));
		glazing.setType(mapGlazingType((GlazingOption) glazingForm.getElement("kind")));
		glazing.setGValue((Double) glazingForm.getElement("set_g_g_perpendicular"));
		glazing.setUValue((Double) glazingForm.getElement("set_U_g"));
		return glazing;
	}

	private GlazingType mapGlazingType(GlazingOption option) {
		// Only SINGLE and MULTIPLE are accepted; a null or any other option raises
		// IllegalArgumentException and no Glazing is returned.
		if (option == GlazingOption.SINGLE) {
			return GlazingType.SINGLE;
		} else if (option == GlazingOption.MULTIPLE) {
			return GlazingType.MULTIPLE;
		} else {
			throw new IllegalArgumentException("Invalid glazing option. " + option);
		}
	}

}
