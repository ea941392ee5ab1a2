/*
 * Result tree node labelled with the given text. Selecting it shows the general results view,
 * built with this node's frame, and connects the view to the application API passed at
 * construction.
 */
package com.talmerex.epb.nodemodels.cp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.ukcp.Results_GEN_CP_View;

public class GeneralCP_RNode extends ResultTreeNode {

    /* Constructors ********************************************************* */

    public GeneralCP_RNode(String text, ApplicationAPI api) {
        super(text);
        this.setAPI(api);
    }

    /* Methods: Public ****************************************************** */

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(Results_GEN_CP_View.getInstance(this.parent));
        // Passes the api field directly, where the other nodes call getAPI().
        this.libraryViewProvider.connectToAPI(this.api);
    }

    @Override
    public void doubleClickEvent() {

    }

    @Override
    public void rightClickEvent() {

    }

}
