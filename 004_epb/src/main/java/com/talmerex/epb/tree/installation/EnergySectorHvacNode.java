/*
 * Group node for HVAC energy sectors that keeps the frame given at construction. Activate shows
 * the EmptyView for that frame. Insert builds a HeatingCoolingEPUNode per incoming form and passes
 * the same frame down.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorHvacNode extends ApplicationGroupNode {

    /**
     * The frame is stored here so that activate and every child built in insert use it, rather
     * than relying on it being set later.
     */
    public EnergySectorHvacNode(String title, ApplicationAPI api, JFrame parent){
        super(title);
        this.parent = parent;
        setApi(api);
    }



    @Override
    public void activate() {
        setView(EmptyView.getInstance(parent));
        view.connectToAPI(getApi());
    }


    @Override
    public void insert(MutableTreeNode node, int i) {
        EnergySectorAPI_EPU energySectorAPI = new EnergySectorAPI_EPU(); //Each inserted energy sector gets its own API
        // The argument must be a DefaultMutableTreeNode holding a Form, or this line throws
        // ClassCastException.
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        energySectorAPI.controlData(formFromTreeNode);
        // Passing this.parent lets the child's activate look up its view for the same frame as
        // this group.
        HeatingCoolingEPUNode heatingCoolingEPUNode = new HeatingCoolingEPUNode(energySectorAPI, this.parent);
        heatingCoolingEPUNode.setModel(model);
        heatingCoolingEPUNode.setTree(tree);
        new NodeAspectAdaptor(model,heatingCoolingEPUNode,formFromTreeNode,"","setName");
        super.insert(heatingCoolingEPUNode,i);
    }
}
