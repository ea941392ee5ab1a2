/*
 * Saves and lists masonry library items through the external LibraryAPI singleton, treating the
 * item managers themselves as the library items.
 */
package be.brinonia.epb.library.global.masonry.acl.impl;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.acl.FormLibraryServiceAdapter;

import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.List;

public class MasonryFormLibraryServiceAdapter extends FormLibraryServiceAdapter<MasonryADTMAnager> implements LibraryItemService<MasonryADTMAnager>{

	@Override
	public MasonryADTMAnager saveOrUpdateItem(MasonryADTMAnager item) {
		try {
			LibraryAPI.getInstance().addMasonryItem(item);
		} catch (ConstraintFailedException e) {
			// Wraps the checked constraint failure in an unchecked exception, keeping it as the
			// cause, so LibraryItemService callers need no checked handling.
			throw new IllegalArgumentException("Invalid masonry library item.", e);
		}
		// Returns the same instance it was given.
		return item;
	}

	@Override
	public List<MasonryADTMAnager> getAllItems() {
		// The "masonry" key selects which library content is listed.
		return LibraryAPI.getInstance().getLibaryContent("masonry");
	}

}
