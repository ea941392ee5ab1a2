/*
 * Node holding one API. Activate shows the VentilationSystemEPUInputView for the parent frame and
 * connects it to that API.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPUInputView;

public class VentilationSystemEPUNode extends ViewTreeNode{

    public VentilationSystemEPUNode(ApplicationAPI api){
        setApi(api);
    }

    /**
     * Sets no API, so activate connects whatever getApi returns by default.
     */
    public VentilationSystemEPUNode() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void dispose() {

    }

    @Override
    public void activate() {
        setView(VentilationSystemEPUInputView.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API
    }

}
