/*
 * Exposes window entries, typed as the nested WindowLibItemData, through the library item service;
 * saves go through addWindowItem and listing reads the windows library of the LibraryAPI
 * singleton.
 */
package be.brinonia.epb.library.global.acl;

import be.brinonia.epb.library.global.LibraryItemService;

import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.List;

/**
 * Adapter for intrusive Adt data.
 */
public class WindowFormLibraryServiceAdapter extends FormLibraryServiceAdapter<TransparantOpeningADTManager.WindowLibItemData> implements LibraryItemService<TransparantOpeningADTManager.WindowLibItemData> {
    @Override
    public TransparantOpeningADTManager.WindowLibItemData saveOrUpdateItem(TransparantOpeningADTManager.WindowLibItemData item) {
        try {
            LibraryAPI.getInstance().addWindowItem(item);
        } catch (ConstraintFailedException e) {
            // An item rejected by a constraint raises IllegalArgumentException with the constraint
            // failure as its cause.
            throw new IllegalArgumentException("Invalid window library item.", e);
        }
        // Returns the argument itself.
        return item;
    }

    @Override
    public List<TransparantOpeningADTManager.WindowLibItemData> getAllItems() {
        return LibraryAPI.getInstance().getLibaryContent("windows");
    }
}
