/*
 * Unlabelled tree node whose activation shows the EmptyView for the parent frame and connects it
 * to the node's api.
 */
package com.talmerex.epb.tree.ukv;

import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.application.EmptyView;

public class EmptyUKVTreeNode extends AbstractLabelNode {
    public EmptyUKVTreeNode() {
        super("");
    }

    @Override
    public void activate() {
        setView(EmptyView.getInstance(parent));
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
