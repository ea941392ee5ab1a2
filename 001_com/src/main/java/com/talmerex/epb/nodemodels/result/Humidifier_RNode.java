/*
 * Result tree node for a single humidifier. On selection it shows the shared Results_HU_EPU_View
 * for the parent and connects that view to the HumidifierAPI given at construction, which it reads
 * back through getAPI.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.result.Results_HU_EPU_View;

/**
 * <p/>
 * Humidifier result TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 */
public class Humidifier_RNode extends ApplicationTreeNode {

    /**
     * Class constructor related to API instance
     * @param humidifierAPI API instance
     */
    public Humidifier_RNode(HumidifierAPI humidifierAPI) {
        // The API is the node's only state, and selection reads it back.
        this.setAPI(humidifierAPI);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(Results_HU_EPU_View.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
