package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.PVSystemsViewEPU;

/**Node to represent PV panel
 */
public class PVPanelsEPU_INode extends InstallationTreeNode {

    /**
     * Constructor for class
     * @param concreteObject
     * @param api 
     */
    public PVPanelsEPU_INode(String concreteObject, ApplicationAPI api ) {
        super(concreteObject);
        // This constructor does not set parent, so the view lookup on selection uses whatever
        // frame is already held.
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        // Every selection reuses the shared EPU panel view for parent.
        this.setViewToDisplay(PVSystemsViewEPU.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());

    }

    /**
     * Dummy method that intercepts and ignores the potential event
     */
    @Override
    public void doubleClickEvent() {
        // does nothing
    }

    /**
     * Dummy method that intercepts and ignores the potential event
     */
    @Override
    public void rightClickEvent() {
        // does nothing
    }
    
}
