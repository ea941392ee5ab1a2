/*
 * Circulation line node that differs from CircLine_INode only in showing the collective
 * circulation line view on selection; clicks keep the inherited empty handlers.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.CollectiveCirculationLineView;

public class CollectiveCircLine_INode extends CircLine_INode {
    public CollectiveCircLine_INode(ApplicationAPI api) {
        super(api);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(CollectiveCirculationLineView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }
}
