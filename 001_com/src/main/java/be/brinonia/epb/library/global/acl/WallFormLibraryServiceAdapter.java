/*
 * Routes wall library items through the library item service by adding them with addWallLibItem
 * and reading the walllibraryitems library from the LibraryAPI singleton.
 */
package be.brinonia.epb.library.global.acl;

import be.brinonia.epb.library.global.LibraryItemService;

import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.List;

/**
 * Adapter for intrusive Adt data.
 */
public class WallFormLibraryServiceAdapter extends FormLibraryServiceAdapter<WallLibraryItemADTManager> implements LibraryItemService<WallLibraryItemADTManager> {
    @Override
    public WallLibraryItemADTManager saveOrUpdateItem(WallLibraryItemADTManager item) {
        try {
            LibraryAPI.getInstance().addWallLibItem(item);
        } catch (ConstraintFailedException e) {
            // Wrapping the checked constraint exception keeps the service signature free of
            // checked exceptions and preserves the cause.
            throw new IllegalArgumentException("Invalid wall library item.", e);
        }
        return item;
    }

    @Override
    public List<WallLibraryItemADTManager> getAllItems() {
        return LibraryAPI.getInstance().getLibaryContent("walllibraryitems");
    }
}
