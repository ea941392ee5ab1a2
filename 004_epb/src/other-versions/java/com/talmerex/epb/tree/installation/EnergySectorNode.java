/*
 * Group node for energy sectors that keeps its frame. Activate shows the EmptyView. Insert builds
 * an EnergySectorIlluminationNode for each incoming form, with a new EnergySectorAPI_EPU and the
 * same frame.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.LogicalNodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorNode extends ApplicationGroupNode {

    public EnergySectorNode(String title, ApplicationAPI api, JFrame parent){
        super(title);
        setApi(api);
        this.parent = parent;
    }



    @Override
    public void activate() {
        setView(EmptyView.getInstance(parent));
        view.connectToAPI(getApi());
    }


    @Override
    public void insert(MutableTreeNode node, int i) {
        // Expects a DefaultMutableTreeNode holding a Form, or the casts throw. The built child,
        // not the argument, is inserted at index i.
        EnergySectorAPI_EPU energySectorAPI = new EnergySectorAPI_EPU(); //Each inserted energy sector gets its own API
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        energySectorAPI.controlData(formFromTreeNode);
        EnergySectorIlluminationNode energySectorIlluminationNode = new EnergySectorIlluminationNode(energySectorAPI, this.parent);
        energySectorIlluminationNode.setModel(model);
        energySectorIlluminationNode.setTree(tree);
        // Unlike the other group nodes, this uses LogicalNodeAspectAdaptor. It passes "spaces",
        // then "setIlluminationCalculationTypeCustom", then "setName", and keeps no reference to
        // the adaptor.
        new LogicalNodeAspectAdaptor(model,energySectorIlluminationNode,formFromTreeNode,"spaces", "setIlluminationCalculationTypeCustom", "setName");
        super.insert(energySectorIlluminationNode,i);
    }
}
