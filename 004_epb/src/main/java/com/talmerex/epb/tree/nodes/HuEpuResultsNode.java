/*
 * Results node for one humidifier: on activation it fetches the HU EPU results view for the
 * inherited parent frame and connects it to the HumidifierAPI given at construction.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.result.Results_HU_EPU_View;

public class HuEpuResultsNode extends ViewTreeNode {

    public HuEpuResultsNode(HumidifierAPI api) {
        setApi(api);
    }

    @Override
    public void activate() {

        setView(Results_HU_EPU_View.getInstance(parent));

        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
