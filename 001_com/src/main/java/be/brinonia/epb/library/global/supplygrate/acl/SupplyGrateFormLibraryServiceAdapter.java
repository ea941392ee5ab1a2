/*
 * Saves supply grate library forms and reads them back through the EPB library API singleton.
 * Constraint failures are turned into unchecked exceptions.
 */
package be.brinonia.epb.library.global.supplygrate.acl;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.acl.FormLibraryServiceAdapter;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;

import java.util.List;

/**
 * 
 * Adapter that calls the EPB API to save and retrieve items of the supply grate library.
 *
 */
public class SupplyGrateFormLibraryServiceAdapter extends FormLibraryServiceAdapter<SupplygrateLibraryItemForm>
		implements LibraryItemService<SupplygrateLibraryItemForm> {

	@Override
	public SupplygrateLibraryItemForm saveOrUpdateItem(SupplygrateLibraryItemForm item) {
		// The form is added as given and the same instance is returned, so no identifier or copy
		// is produced here.
		try {
			LibraryAPI.getInstance().addSupplyGrate(item);
		} catch (ConstraintFailedException e) {
			// Rethrown as unchecked with the original exception kept as the cause.
			throw new IllegalArgumentException("Invalid supply grate library item.", e);
		}
		return item;
	}

	@Override
	public List<SupplygrateLibraryItemForm> getAllItems() {
		// Reads the library section under the "supplygrates" key.
		return LibraryAPI.getInstance().getLibaryContent("supplygrates");
	}

}
