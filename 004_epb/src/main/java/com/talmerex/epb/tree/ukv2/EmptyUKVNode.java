/*
 * Label node with an empty title. Activate shows the EmptyView and connects whatever getApi
 * returns, since no API is set here.
 */
package com.talmerex.epb.tree.ukv2;

import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.application.EmptyView;

public class EmptyUKVNode extends AbstractLabelNode {

    public EmptyUKVNode() {
        super("");
    }

    @Override
    public void activate() {
        setView(EmptyView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
