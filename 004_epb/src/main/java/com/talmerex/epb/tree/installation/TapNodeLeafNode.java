/*
 * Leaf node for one tap node. Activate shows the TapNodeView for the parent frame and connects it
 * to the API passed in.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.tapwater.TapNodeView;

public class TapNodeLeafNode extends ViewTreeNode
{
    public TapNodeLeafNode(ApplicationAPI api){
        setApi(api);
    }
    @Override
    public void activate() {
        setView(TapNodeView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
