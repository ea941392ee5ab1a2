/*
 * Group node whose activate fetches the AuxEnergyEPUView for the inherited parent frame and
 * connects it to the API given to the constructor. Refresh and dispose stay the inherited no-ops.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.AuxEnergyEPUView;

public class AuxEnergyEPUNode extends ApplicationGroupNode{

    public AuxEnergyEPUNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }

    @Override
    public void activate() {
        setView(AuxEnergyEPUView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }
}
