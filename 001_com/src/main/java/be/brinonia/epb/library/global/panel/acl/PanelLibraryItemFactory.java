/*
 * Builds a new fill-panel library item from a central Panel entity, copying only its name.
 */
package be.brinonia.epb.library.global.panel.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.Panel;

import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;

public class PanelLibraryItemFactory implements LibraryItemFactory<Panel, FillPanelLibraryItemADTManager> {
    @Override
    public FillPanelLibraryItemADTManager createLibraryItem(Panel centralLibraryItem) {
        FillPanelLibraryItemADTManager panel = new FillPanelLibraryItemADTManager();
        try {
            // The name goes in under the "setName" element key. A ConstraintFailedException from
            // it becomes an IllegalArgumentException, so no half-built item is returned.
            panel.addElement("setName", centralLibraryItem.getName());
        } catch (ConstraintFailedException e) {
            throw new IllegalArgumentException("Invalid panel property.", e);
        }
        return panel;
    }
}
