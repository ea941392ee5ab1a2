/*
 * Node holding a FacadeAPI. Activate shows the FacadeUKVCPInputView for the parent frame and
 * connects it to that API.
 */
package com.talmerex.epb.tree.ukv2;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.ukvcp.FacadeUKVCPInputView;

public class FacadeInputNode extends ViewTreeNode {

    public FacadeInputNode(FacadeAPI facadeAPI){
        setApi(facadeAPI);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void activate() {
        setView(FacadeUKVCPInputView.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API
    }
}
