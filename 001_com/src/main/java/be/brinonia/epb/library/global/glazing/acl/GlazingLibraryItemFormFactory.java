/*
 * Builds the form representation of a Glazing entity by copying each property into a
 * GlazingLibraryItemForm under a fixed element key, translating the domain GlazingType into the
 * form-side GlazingOption through the nested mapper. The keys written here are the same ones
 * GlazingLibraryItemFactory reads back when it performs the reverse conversion, so both must
 * change together.
 */
package be.brinonia.epb.library.global.glazing.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.types.GlazingType;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.options.GlazingOption;

public class GlazingLibraryItemFormFactory implements LibraryItemFactory<Glazing, GlazingLibraryItemForm> {

	private GlazingTypeMapper glazingTypeMapper;

	public GlazingLibraryItemFormFactory() {
		this.glazingTypeMapper = new GlazingTypeMapper();
	}

	@Override
	public GlazingLibraryItemForm createLibraryItem(Glazing libraryItem) {
		GlazingLibraryItemForm glazingLibraryItemForm = new GlazingLibraryItemForm();
		// Any element rejected by the form's constraints aborts the whole conversion as an
		// IllegalArgumentException, so no partially filled form is returned.
		try {
			glazingLibraryItemForm.addElement("setManufacturer", libraryItem.getManufacturer());
			glazingLibraryItemForm.addElement("setProductid", libraryItem.getProductId());
			glazingLibraryItemForm.addElement("kind", glazingTypeMapper.map(libraryItem.getType()));
			glazingLibraryItemForm.addElement("set_g_g_perpendicular", libraryItem.getGValue());
			glazingLibraryItemForm.addElement("set_U_g", libraryItem.getUValue());
		} catch (ConstraintFailedException e) {
			throw new IllegalArgumentException("Invalid glazing property.", e);
		}
		return glazingLibraryItemForm;
	}

	public static class GlazingTypeMapper {
		public Object map(GlazingType type) {
			// A null type is rejected up front with a clear message; without this check the switch
			// itself would throw a NullPointerException.
			if (type == null)
				throw new IllegalArgumentException("Glazing type should not be null.");
			switch (type) {
			case SINGLE:
				return GlazingOption.SINGLE;
			case MULTIPLE:
				return GlazingOption.MULTIPLE;
			default:
				throw new IllegalArgumentException("Unknown heat generator type: " + type);
			}
		}
	}

}
