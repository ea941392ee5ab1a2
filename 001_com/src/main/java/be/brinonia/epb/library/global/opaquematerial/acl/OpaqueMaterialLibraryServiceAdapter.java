/*
 * Connects the library item service for opaque material forms to the LibraryAPI singleton. Listing
 * returns the library content stored under the "opaquematerials" key, and saving hands the form to
 * the API's opaque material add call.
 */
package be.brinonia.epb.library.global.opaquematerial.acl;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.acl.FormLibraryServiceAdapter;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;

import java.util.List;

public class OpaqueMaterialLibraryServiceAdapter
        extends FormLibraryServiceAdapter<OpaqueMaterialLibraryItemForm>
        implements LibraryItemService<OpaqueMaterialLibraryItemForm> {

    @Override
    public List<OpaqueMaterialLibraryItemForm> getAllItems() {
        return LibraryAPI.getInstance().getLibaryContent("opaquematerials");
    }

    @Override
    public OpaqueMaterialLibraryItemForm saveOrUpdateItem(OpaqueMaterialLibraryItemForm item) {
        try {
            LibraryAPI.getInstance().addOpaqueMaterialLibItem(item);
            // The form passed in is returned as is; nothing from the API replaces it, and a
            // constraint failure surfaces as IllegalArgumentException instead.
            return item;
        } catch (ConstraintFailedException e) {
            throw new IllegalArgumentException("Invalid opaque material library item.", e);
        }
    }

}
