package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.tse.ThermalSunEnergyViewEPU;

/**Represents properties of thermal sun energy under EPU
 */
public class ThermalSunEnergyEPU_INode extends InstallationTreeNode {
    /**
     * Constructor for class
     * @param concreteObject
     * @param api 
     */
    public ThermalSunEnergyEPU_INode(String concreteObject, ApplicationAPI api ) {
        super(concreteObject);
        // The label string goes to the base class; the API supplies the data the EPU view works
        // on.
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        // Every selection reuses the shared EPU thermal sun view for parent; only the view class
        // differs from the EPW node.
        this.setViewToDisplay(ThermalSunEnergyViewEPU.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());

    }
    
    /**
     * Ignores doubleclick event
     */
    @Override
    public void doubleClickEvent() {
        // does nothing
    }

    /**
     * Ignores rightclick event
     */
    @Override
    public void rightClickEvent() {
        // does nothing
    }
}
