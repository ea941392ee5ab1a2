/*
 * Group node whose activate shows the TapWaterSystemView for the parent frame and connects it to
 * the API given at construction.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.tapwater.TapWaterSystemView;

public class TapWaterSystemNode extends ApplicationGroupNode {

    public TapWaterSystemNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }
    @Override
    public void activate() {
        setView(TapWaterSystemView.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API
    }
}
