/*
 * Adapts the heat generator library form to the generic library item service. Saving hands the
 * form to the shared library API singleton, and listing reads that API's content stored under the
 * heat generator key.
 */
package be.brinonia.epb.library.global.heatgenerator.acl;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.acl.FormLibraryServiceAdapter;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;

import java.util.List;

public class HeatGeneratorFormLibraryServiceAdapter extends FormLibraryServiceAdapter<HeatGeneratorLibraryItemForm> implements
        LibraryItemService<HeatGeneratorLibraryItemForm> {

    @Override
    public HeatGeneratorLibraryItemForm saveOrUpdateItem(HeatGeneratorLibraryItemForm item) {
        try {
            // Save and update both go through the same add call, and the argument itself is
            // returned.
            LibraryAPI.getInstance().addHeatGeneratorLibraryItem(item);
            return item;
        } catch (ConstraintFailedException e) {
            // Constraint failures become an unchecked exception that keeps the original as its
            // cause, so callers of the service interface need no checked handling.
            throw new IllegalArgumentException("Invalid heat generator.", e);
        }
    }

    @Override
    public List<HeatGeneratorLibraryItemForm> getAllItems() {
    	return LibraryAPI.getInstance().getLibaryContent("heatgenerator");
    }
}
