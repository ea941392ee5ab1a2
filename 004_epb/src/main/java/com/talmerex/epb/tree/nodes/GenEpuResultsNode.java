package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.result.Results_GEN_EPU_View;

public class GenEpuResultsNode extends AbstractLabelNode {

    public GenEpuResultsNode(String name, ApplicationAPI api) {
        super(name);
        setApi(api);
    }

    @Override
    public void activate() {
        // A new view at each activation, as 001_com's results nodes build it.
        setView(new Results_GEN_EPU_View());

        view.connectToAPI(api);

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
