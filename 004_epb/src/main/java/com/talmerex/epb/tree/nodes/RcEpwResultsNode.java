/*
 * Results node for one RC EPW sector: activation fetches the RC EPW results view for the inherited
 * parent frame and connects it to the EnergySectorAPI_EPW the node holds.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.result.Results_RC_EPW_View;

public class RcEpwResultsNode extends ViewTreeNode {

    public RcEpwResultsNode(EnergySectorAPI_EPW api) {
        setApi(api);
    }

    @Override
    public void activate() {

        setView(Results_RC_EPW_View.getInstance(parent));

        view.connectToAPI(getApi());

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
