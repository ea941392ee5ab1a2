package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.result.Results_IL_EPU_View;

/**
 * <p/>
 * Illumination TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 */
public class Illumination_RNode extends ResultTreeNode {

    /**
     * Class constructor related to API instance
     * @param name node name
     * @param illuminationAPI API instance
     */
    public Illumination_RNode(String name, ApplicationAPI illuminationAPI) {
        super(name);
        this.setAPI(illuminationAPI);
    }

    /**
     * Binds the shared view directly to this node's API. No recalculation precedes the binding.
     */
    @Override
    public void selectionEvent() {
        this.setViewToDisplay(Results_IL_EPU_View.getInstance(parent));
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
