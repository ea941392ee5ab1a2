/*
 * Node for one HVAC energy sector, holding its API and frame. Activate shows the
 * HeatingAndCoolingInstallationViewEPU for that frame and connects the API.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.installation.hnc.epu.HeatingAndCoolingInstallationViewEPU;

import javax.swing.JFrame;

public class HeatingCoolingEPUNode extends ViewTreeNode
{
    public HeatingCoolingEPUNode(ApplicationAPI api,JFrame parent)
    {
        setApi(api);
        this.parent = parent;
    }
    /**
     * Sets neither API nor frame; both stay at their inherited defaults until set another way.
     */
    public HeatingCoolingEPUNode() {
    }
    @Override
    public void activate() {
        setView(HeatingAndCoolingInstallationViewEPU.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
