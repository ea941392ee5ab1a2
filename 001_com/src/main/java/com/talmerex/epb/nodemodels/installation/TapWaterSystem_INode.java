package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.tapwater.TapWaterSystemView;

/**Node to represent tap water system settings under a tree structure
 */
public class TapWaterSystem_INode extends InstallationTreeNode {
    /**
     * Constructor for class
     * @param concreteObject
     * @param api 
     */
    public TapWaterSystem_INode(String concreteObject, ApplicationAPI api ) {
        super(concreteObject);
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        //change view accordingly
        this.setViewToDisplay(TapWaterSystemView.getInstance(parent));
        // Each selection reconnects the library provider to this node's API after showing the
        // shared tap water view for parent.
        libraryViewProvider.connectToAPI(this.getAPI());
        
       
    }
}
