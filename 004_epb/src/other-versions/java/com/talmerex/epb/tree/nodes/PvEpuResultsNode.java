package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.result.Results_PV_EPU_View;

public class PvEpuResultsNode extends AbstractLabelNode {

    public PvEpuResultsNode(String name, ApplicationAPI api) {
        super(name);
        setApi(api);
    }

    @Override
    public void activate() {
        // The view is fetched here rather than in the constructor, which never receives the parent
        // frame.
        setView(Results_PV_EPU_View.getInstance(parent));

        view.connectToAPI(api);

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
