/*
 * Placeholder group node with an empty title. Activate shows the EmptyView and connects whatever
 * getApi returns, since this class never sets an API.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.views.application.EmptyView;

public class EmptyApplicationNode extends ApplicationGroupNode {

    public EmptyApplicationNode() {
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
