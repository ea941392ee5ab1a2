/*
 * Collective variant of the circulation lines node: it shows its own view on selection and
 * overrides createChildNode, so the inherited insert produces CollectiveCircLine_INode children.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.views.installation.CollectiveCircLinesView;

public class CollectiveCircLines_INode extends CircLines_INode {

    public CollectiveCircLines_INode(String text, ApplicationAPI api) {
        super(text, api);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(CollectiveCircLinesView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    /**
     * Called from the inherited insert; returning the subclass still satisfies the declared
     * CircLine_INode type.
     */
    protected CircLine_INode createChildNode(CirculationLineAPI circLineAPI) {
        return new CollectiveCircLine_INode(circLineAPI);
    }
}
