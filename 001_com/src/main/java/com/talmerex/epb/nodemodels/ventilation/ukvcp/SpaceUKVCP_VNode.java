/*
 * Space node whose selection always shows VentilationNonResidentialInputViewUKVCP and then
 * connects the library view provider to the node's API.
 */
package com.talmerex.epb.nodemodels.ventilation.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ventilation.epb.Space_VNode;
import com.talmerex.epb.views.ventilation.ukvcp.VentilationNonResidentialInputViewUKVCP;

public class SpaceUKVCP_VNode extends Space_VNode {

    public SpaceUKVCP_VNode(ApplicationAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(VentilationNonResidentialInputViewUKVCP.getInstance(parent));
        libraryViewProvider.connectToAPI(getAPI());
    }
}
