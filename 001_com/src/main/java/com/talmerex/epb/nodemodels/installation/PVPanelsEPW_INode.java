package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.PVSystemsViewEPW;

/**Node representing a PV panels installation system
 */
public class PVPanelsEPW_INode extends InstallationTreeNode {
    /**
     * Constructor for class, concreteObject represents the data stored in the node,
     * here it is used for labelling the node
     * @param concreteObject
     * @param api 
     */
    public PVPanelsEPW_INode(String concreteObject, ApplicationAPI api ) {
        super(concreteObject);
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        // This builds a new view on every selection rather than reusing a shared instance, so no
        // view object carries over between selections.
        this.setViewToDisplay(new PVSystemsViewEPW());
        libraryViewProvider.connectToAPI(this.getAPI());

    }

    /**
     * Ignores double click event
     */
    @Override
    public void doubleClickEvent() {
        // does nothing
    }

    /**
     * Ignores right click event
     */
    @Override
    public void rightClickEvent() {
        // does nothing
    }
   
}
