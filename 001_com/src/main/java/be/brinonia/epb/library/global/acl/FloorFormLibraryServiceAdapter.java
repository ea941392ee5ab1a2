/*
 * Connects floor library items to the library item service by delegating saves and listing to the
 * LibraryAPI singleton, while name lookup comes from the form adapter base.
 */
package be.brinonia.epb.library.global.acl;

import be.brinonia.epb.library.global.LibraryItemService;

import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.List;

/**
 * Adapter for intrusive Adt data.
 */
public class FloorFormLibraryServiceAdapter extends FormLibraryServiceAdapter<FloorLibItemADTManager> implements LibraryItemService<FloorLibItemADTManager> {
    @Override
    public FloorLibItemADTManager saveOrUpdateItem(FloorLibItemADTManager item) {
        try {
            LibraryAPI.getInstance().addFloorLibItem(item);
        } catch (ConstraintFailedException e) {
            // The checked constraint failure is rethrown unchecked with its cause, since the
            // service signature declares no checked exceptions.
            throw new IllegalArgumentException("Invalid floor library item.", e);
        }

        return item;
    }

    @Override
    public List<FloorLibItemADTManager> getAllItems() {
        return LibraryAPI.getInstance().getLibaryContent("floors");
    }
}
