/*
 * Adapts the form library API to the library item service contract for heterogene layer items.
 * Saving hands the item to the shared LibraryAPI instance and returns that same object. Listing
 * reads the library content stored under the heterogenelayers key.
 */
package be.brinonia.epb.library.global.heterogenelayer.acl;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.acl.FormLibraryServiceAdapter;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.List;

public class HeterogeneLayerFormLibraryServiceAdapter extends FormLibraryServiceAdapter<HeterogeneLayerLibraryItemADTManager> implements LibraryItemService<HeterogeneLayerLibraryItemADTManager> {

    @Override
    public HeterogeneLayerLibraryItemADTManager saveOrUpdateItem(HeterogeneLayerLibraryItemADTManager item) {
        try {
            LibraryAPI.getInstance().addHeterogeneLayerLibItem(item);
            return item;
        } catch (ConstraintFailedException e) {
            // A constraint failure becomes an unchecked IllegalArgumentException, with the
            // original exception kept as the cause.
            throw new IllegalArgumentException("Invalid heterogene layer library item.",e);
        }
    }

    @Override
    public List<HeterogeneLayerLibraryItemADTManager> getAllItems() {
      return LibraryAPI.getInstance().getLibaryContent("heterogenelayers");
    }

}
