/*
 * Group node whose activate shows the ThermalSunEnergyViewEPU for the parent frame and connects it
 * to the API stored at construction.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.tse.ThermalSunEnergyViewEPU;

public class ThermalSunEPUNode extends ApplicationGroupNode
{
    public ThermalSunEPUNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }
    @Override
    public void activate() {
        setView(ThermalSunEnergyViewEPU.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
