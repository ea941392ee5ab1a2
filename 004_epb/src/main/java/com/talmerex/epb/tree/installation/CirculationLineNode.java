/*
 * Leaf node for one circulation line. Activate shows the CirculationLineView for the parent frame
 * and connects it to the API passed in.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.tapwater.CirculationLineView;

public class CirculationLineNode extends ViewTreeNode {

    public CirculationLineNode(ApplicationAPI api){
        setApi(api);
    }
    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void activate() {
        setView(CirculationLineView.getInstance(this.parent));
        view.connectToAPI(getApi());

    }
}
