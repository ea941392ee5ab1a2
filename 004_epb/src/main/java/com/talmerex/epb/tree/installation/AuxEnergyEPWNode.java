/*
 * Group node whose activate fetches the AuxEnergyEPWView for the inherited parent frame and
 * connects it to the API given at construction. It adds no other behaviour to its base.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.AuxEnergyEPWView;

public class AuxEnergyEPWNode extends ApplicationGroupNode
{

    public AuxEnergyEPWNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }
    @Override
    public void activate() {

        setView(AuxEnergyEPWView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }
}
