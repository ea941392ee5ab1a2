/*
 * Serves roof and ceiling library items through the library item service, adding them via the
 * LibraryAPI singleton and listing the library stored under roofsnceilings.
 */
package be.brinonia.epb.library.global.acl;

import be.brinonia.epb.library.global.LibraryItemService;

import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.List;

/**
 * Adapter for intrusive Adt data.
 */
public class RoofOrCeilingFormLibraryServiceAdapter extends FormLibraryServiceAdapter<RoofNCeilingLibItemADTManager> implements LibraryItemService<RoofNCeilingLibItemADTManager> {
    @Override
    public  RoofNCeilingLibItemADTManager saveOrUpdateItem(RoofNCeilingLibItemADTManager item) {
        try {
            LibraryAPI.getInstance().addRoofLibItem(item);
        } catch (ConstraintFailedException e) {
            // Constraint failures become an IllegalArgumentException carrying the original cause.
            throw new IllegalArgumentException("Invalid roof library item.", e);
        }

        // The caller's own item is returned after the add.
        return item;
    }

    @Override
    public List<RoofNCeilingLibItemADTManager> getAllItems() {
        return LibraryAPI.getInstance().getLibaryContent("roofsnceilings");
    }
}
