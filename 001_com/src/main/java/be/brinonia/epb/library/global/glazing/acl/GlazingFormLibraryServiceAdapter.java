/*
 * Stores and lists glazing library items through the shared LibraryAPI singleton, adapting its
 * form-based calls to the LibraryItemService contract used by the library screens.
 */
package be.brinonia.epb.library.global.glazing.acl;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.acl.FormLibraryServiceAdapter;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;

import java.util.List;

public class GlazingFormLibraryServiceAdapter extends FormLibraryServiceAdapter<GlazingLibraryItemForm> implements LibraryItemService<GlazingLibraryItemForm> {

	@Override
	public GlazingLibraryItemForm saveOrUpdateItem(GlazingLibraryItemForm item) {
		// ConstraintFailedException is rethrown unchecked so callers of the service interface need
		// not declare it; on success the same item instance passed in is returned.
		try {
			LibraryAPI.getInstance().addGlazingLibraryItem(item);
		} catch (ConstraintFailedException e) {
			throw new IllegalArgumentException("Invalid glazing library item.", e);
		}
		return item;
	}

	@Override
	public List<GlazingLibraryItemForm> getAllItems() {
		return LibraryAPI.getInstance().getLibaryContent("glazing");
	}

}
