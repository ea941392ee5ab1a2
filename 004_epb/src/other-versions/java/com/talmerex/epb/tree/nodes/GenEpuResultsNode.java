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
        // Fetched at activation, since the constructor gets only a name and API, never the parent
        // frame.
        setView(Results_GEN_EPU_View.getInstance(parent));

        view.connectToAPI(api);

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
