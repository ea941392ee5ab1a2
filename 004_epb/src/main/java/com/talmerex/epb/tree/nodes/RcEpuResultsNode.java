/*
 * Results node for one RC EPU sector: activation fetches the RC EPU results view for the inherited
 * parent frame and connects it to the EnergySectorAPI_EPU the node holds.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.result.Results_RC_EPU_View;

public class RcEpuResultsNode extends ViewTreeNode {

    public RcEpuResultsNode(EnergySectorAPI_EPU api) {
        setApi(api);
    }

    @Override
    public void activate() {

        setView(Results_RC_EPU_View.getInstance(parent));

        view.connectToAPI(getApi());

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
