/*
 * Label node whose activate shows the Results_GEN_UKVCP_View for the parent frame and connects it
 * to the API given at construction.
 */
package com.talmerex.epb.tree.ukv2;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.ukvcp.Results_GEN_UKVCP_View;

public class ResultsNode extends AbstractLabelNode {

    public ResultsNode(String title, ApplicationAPI api) {
        super(title);
        setApi(api);
    }

    @Override
    public void activate() {
        setView(Results_GEN_UKVCP_View.getInstance(this.parent));
        // Reads the api field directly, where the other nodes call getApi().
        view.connectToAPI(api);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
