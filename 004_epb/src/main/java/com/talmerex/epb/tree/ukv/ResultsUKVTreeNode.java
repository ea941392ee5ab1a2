/*
 * Labelled tree node that receives its api at construction. On activation it fetches the results
 * view for the parent frame and connects it to that api. Refresh and dispose do nothing.
 */
package com.talmerex.epb.tree.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.ukv.Results_GEN_UKV_View;

public class ResultsUKVTreeNode extends AbstractLabelNode {
    public ResultsUKVTreeNode(String label, ApplicationAPI api) {
        super(label);
        setApi(api);
    }

    @Override
    public void activate() {
        setView(Results_GEN_UKV_View.getInstance(parent));
        view.connectToAPI(api);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
