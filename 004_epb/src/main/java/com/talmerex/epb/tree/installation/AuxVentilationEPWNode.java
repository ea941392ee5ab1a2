/*
 * Child node holding one API. On activate it shows the AuxVentilationEPWInputView for the parent
 * frame and connects that view to the API.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.installation.AuxVentilationEPWInputView;

public class AuxVentilationEPWNode extends ViewTreeNode{
    /**
     * No title or frame is set here. AuxVentilationZoneNode.insert builds this node, then sets its
     * model and tree.
     */
    public AuxVentilationEPWNode(ApplicationAPI api){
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
        setView(AuxVentilationEPWInputView.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API
    }
}
