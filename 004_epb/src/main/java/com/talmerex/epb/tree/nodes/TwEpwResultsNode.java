/*
 * Tree node that, on activation, fetches the TW EPW results view for the inherited parent frame
 * and connects it to the TapSystemAPI passed at construction.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.views.result.Results_TW_EPW_View;

public class TwEpwResultsNode extends AbstractLabelNode {

    public TwEpwResultsNode(String name, TapSystemAPI api) {
        super(name);
        setApi(api);
    }

    @Override
    public void activate() {
        setView(Results_TW_EPW_View.getInstance(parent));

        view.connectToAPI(api);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
