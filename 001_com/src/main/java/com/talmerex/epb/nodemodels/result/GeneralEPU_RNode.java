package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.result.Results_GEN_EPU_View;

/**
 * <p/>
 * General information TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 * @see com.talmerex.epb.forms.construction.GeneralInformationForm
 */
public class GeneralEPU_RNode extends ResultTreeNode {

    /**
     * Class constructor related to API instance
     * @param name GeneralInformationForm name attribute
     * @param generalInformationAPI API instance
     */
    public GeneralEPU_RNode(String name, ApplicationAPI generalInformationAPI) {
        super(name);
        this.setAPI(generalInformationAPI);
    }

    /**
     * A new view is built on every selection. Nothing is recalculated here, so the view shows
     * whatever the bound API already holds.
     */
    @Override
    public void selectionEvent() {
        this.setViewToDisplay(new Results_GEN_EPU_View());
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
