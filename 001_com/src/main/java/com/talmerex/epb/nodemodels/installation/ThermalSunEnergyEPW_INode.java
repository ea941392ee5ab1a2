package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.tse.ThermalSunEnergyViewEPW;

/**Represents thermal sun energy system under EPW.
 */
public class ThermalSunEnergyEPW_INode extends InstallationTreeNode {
    /**
     * Constructor for class
     * @param concreteObject
     * @param api 
     */
    public ThermalSunEnergyEPW_INode(String concreteObject, ApplicationAPI api ) {
        super(concreteObject);
        // The label string goes to the base class; the API supplies the data the EPW view works
        // on.
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        // Every selection reuses the shared EPW thermal sun view for parent; only the view class
        // differs from the EPU node.
        this.setViewToDisplay(ThermalSunEnergyViewEPW.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());

    }
    /**
     * Ignores double click event
     */
    @Override
    public void doubleClickEvent() {
    }
    
    /**
     * Ignores right click event
     */
    @Override
    public void rightClickEvent() {
        // does nothing
    }
}
