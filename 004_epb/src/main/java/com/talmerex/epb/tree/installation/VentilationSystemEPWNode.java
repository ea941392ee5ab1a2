/*
 * Node holding an API and a frame. Activate shows the VentilationSystemEPWInputView for that frame
 * and connects it to the API.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPWInputView;

import javax.swing.JFrame;

public class VentilationSystemEPWNode extends ViewTreeNode
{

    public VentilationSystemEPWNode(ApplicationAPI api,JFrame parent)
    {
        // The frame is set at construction, so activate can look up its view without a later
        // setParent call.
        this.parent = parent;
        setApi(api);
    }
    @Override
    public void activate() {
        setView(VentilationSystemEPWInputView.getInstance(this.parent));
        view.connectToAPI(getApi()); // Connect the API to the View.
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
