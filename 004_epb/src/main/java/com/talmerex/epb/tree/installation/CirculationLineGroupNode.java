/*
 * Group node for circulation lines: activate shows the EmptyView, and insert wraps each incoming
 * form in a CirculationLineNode. Each such node gets its own CirculationLineAPI, and the base
 * class inserts it.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class CirculationLineGroupNode extends ApplicationGroupNode {

    public CirculationLineGroupNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }

    @Override
    public void activate() {
        setView(EmptyView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    /**
     * Expects a DefaultMutableTreeNode carrying a Form; any other node or user object makes the
     * casts throw. The given node is discarded after its Form is read.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {

        CirculationLineAPI circulationLineAPI = new CirculationLineAPI();
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        circulationLineAPI.controlData(formFromTreeNode);
        CirculationLineNode circulationLineNode = new CirculationLineNode((circulationLineAPI));
        // The child gets the model and tree before the adaptor and the insert, so it carries them
        // as soon as it joins the tree.
        circulationLineNode.setModel(model);
        circulationLineNode.setTree(tree);
        new NodeAspectAdaptor(model, circulationLineNode, formFromTreeNode, "", "setName");
        super.insert(circulationLineNode, i);
    }
}
