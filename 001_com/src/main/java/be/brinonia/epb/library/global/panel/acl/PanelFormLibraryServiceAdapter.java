/*
 * Adapts the LibraryAPI singleton to LibraryItemService for fill-panel items. Saving passes the
 * item to addFillPanelLibraryItem and returns that same instance, and listing reads the library
 * content stored under the "fillpanels" key.
 */
package be.brinonia.epb.library.global.panel.acl;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.acl.FormLibraryServiceAdapter;

import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.List;

public class PanelFormLibraryServiceAdapter extends FormLibraryServiceAdapter<FillPanelLibraryItemADTManager> implements LibraryItemService<FillPanelLibraryItemADTManager> {

    public FillPanelLibraryItemADTManager saveOrUpdateItem(FillPanelLibraryItemADTManager item) {
        try {
            LibraryAPI.getInstance().addFillPanelLibraryItem(item);
        } catch (ConstraintFailedException e) {
            // A constraint failure is rethrown unchecked, with the original exception kept as the
            // cause.
            throw new IllegalArgumentException("Invalid panel library item.", e);
        }
        return item;
    }

    @Override
    public List<FillPanelLibraryItemADTManager> getAllItems() {
        return LibraryAPI.getInstance().getLibaryContent("fillpanels");
    }
}
