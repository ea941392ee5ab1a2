/*
 * Results node for one RH EPW sector: activation fetches the RH EPW results view for the inherited
 * parent frame and connects it to the EnergySectorAPI_EPW the node holds.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.result.Results_RH_EPW_View;

public class RhEpwResultsNode extends ViewTreeNode {

    public RhEpwResultsNode(EnergySectorAPI_EPW api) {
        setApi(api);
    }

    @Override
    public void activate() {

        setView(Results_RH_EPW_View.getInstance(parent));

        view.connectToAPI(getApi());

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
