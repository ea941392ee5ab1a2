/*
 * Results node for one RH EPU sector: activation fetches the RH EPU results view for the inherited
 * parent frame and connects it to the EnergySectorAPI_EPU the node holds.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.result.Results_RH_EPU_View;

public class RhEpuResultsNode extends ViewTreeNode {

    public RhEpuResultsNode(EnergySectorAPI_EPU energySectorAPI_EPU1) {
        setApi(energySectorAPI_EPU1);
    }

    @Override
    public void activate() {

        setView(Results_RH_EPU_View.getInstance(parent));

        view.connectToAPI(getApi());

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
