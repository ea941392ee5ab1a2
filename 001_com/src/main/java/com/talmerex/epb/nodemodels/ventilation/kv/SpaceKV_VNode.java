/*
 * Space node whose selection always shows VentilationNonResidentialInputViewKV and then connects
 * the library view provider to the node's API.
 */
package com.talmerex.epb.nodemodels.ventilation.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ventilation.epb.Space_VNode;
import com.talmerex.epb.views.ventilation.kv.VentilationNonResidentialInputViewKV;

public class SpaceKV_VNode extends Space_VNode {

    public SpaceKV_VNode(ApplicationAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(VentilationNonResidentialInputViewKV.getInstance(parent));
        libraryViewProvider.connectToAPI(getAPI());
    }
}
