/*
 * Group node whose activate looks up the AuxVentilationEPUInputView for the inherited parent frame
 * and hands it the API stored at construction. Refresh and dispose come from ApplicationGroupNode
 * and do nothing.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.AuxVentilationEPUInputView;

public class AuxVentilationEPUNode extends ApplicationGroupNode{


    public AuxVentilationEPUNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }
    @Override
    public void activate() {
        setView(AuxVentilationEPUInputView.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API
    }


}
