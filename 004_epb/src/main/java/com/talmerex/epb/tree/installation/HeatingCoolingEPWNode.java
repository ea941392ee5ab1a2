/*
 * Node for one EPW energy sector. Activate shows the HeatingAndCoolingInstallationViewEPW for the
 * parent frame and connects it to the API.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.installation.hnc.epw.HeatingAndCoolingInstallationViewEPW;

public class HeatingCoolingEPWNode extends ViewTreeNode
{
    /**
     * Only the API is set. EnergySectorEPWNode.insert does not set the frame either, so activate
     * uses whatever parent already holds.
     */
    public HeatingCoolingEPWNode(ApplicationAPI api){
        setApi(api);
    }

    public HeatingCoolingEPWNode() {
    }

    @Override
    public void activate() {
        setView(HeatingAndCoolingInstallationViewEPW.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }

}
