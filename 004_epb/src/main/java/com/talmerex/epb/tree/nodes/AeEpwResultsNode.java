/*
 * Tree node that, on activation, fetches the AE EPW results view for the inherited parent frame
 * and connects it to the application API stored at construction.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.result.Results_AE_EPW_View;

public class AeEpwResultsNode extends AbstractLabelNode {

    public AeEpwResultsNode(String name, ApplicationAPI api) {
        super(name);
        setApi(api);
    }

    @Override
    public void activate() {
        setView(Results_AE_EPW_View.getInstance(parent));

        // Runs after setView, so the API is linked to the view just fetched.
        view.connectToAPI(api);

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
