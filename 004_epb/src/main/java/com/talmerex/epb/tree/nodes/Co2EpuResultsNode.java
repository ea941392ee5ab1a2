/*
 * Tree node that, on activation, fetches the CO2 EPU results view for the frame given at
 * construction and connects it to the stored application API.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.result.Results_CO2_EPU_View;

import javax.swing.JFrame;

public class Co2EpuResultsNode extends AbstractLabelNode {

    public Co2EpuResultsNode(String name, ApplicationAPI api, JFrame parent) {
        super(name);
        setApi(api);
        // Kept so activate can hand this frame to getInstance.
        this.parent = parent;
    }

    @Override
    public void activate() {
        setView(Results_CO2_EPU_View.getInstance(parent));

        view.connectToAPI(api);

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
