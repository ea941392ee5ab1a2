/*
 * Placeholder tree node whose activation shows the empty view and connects it to whatever API the
 * node holds.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.views.application.EmptyView;

public class EmptyNode extends AbstractLabelNode {

    public EmptyNode() {
        super("");
    }

    @Override
    public void activate() {

        // connect the view to the api
        setView(EmptyView.getInstance(parent));

        // The constructor sets no API, so this passes the one stored by any later setApi call.
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
