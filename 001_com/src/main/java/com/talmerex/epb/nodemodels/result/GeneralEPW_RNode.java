package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.result.Results_GEN_EPW_View;

/**
 * <p/>
 * General information TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 * @see com.talmerex.epb.forms.construction.GeneralInformationForm
 */
public class GeneralEPW_RNode extends ResultTreeNode {

    /**
     * Class constructor related to API instance
     * @param name GeneralInformationForm name attribute
     * @param generalInformationAPI API instance
     */
    public GeneralEPW_RNode(String name, ApplicationAPI generalInformationAPI) {
        super(name);
        this.setAPI(generalInformationAPI);
    }

    /**
     * Reuses the view instance obtained for parent. No recalculation runs first, so the view shows
     * whatever the bound API already holds.
     */
    @Override
    public void selectionEvent() {
        this.setViewToDisplay(Results_GEN_EPW_View.getInstance(parent));
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
