/*
 * Sector node that shows the empty view on activation and never stores an inserted node as given:
 * insert swaps each one for an RH EPU results node built from its Form.
 */
package com.talmerex.epb.tree.nodes;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EpuRhSectorNode extends AbstractLabelNode {

    public EpuRhSectorNode(String name, ApplicationAPI api) {
        super(name);
        setApi(api);
    }

    public void activate() {
        //set view
        setView(EmptyView.getInstance(parent));
    }

    @Override
    public void refresh() {
    }

    @Override
    public void dispose() {

    }

    @Override
    public void insert(MutableTreeNode newChild, int childIndex) {
        EnergySectorAPI_EPU energySectorAPI_EPU1 = new EnergySectorAPI_EPU();
        // Throws ClassCastException unless newChild is a DefaultMutableTreeNode whose user object
        // is a Form.
        Form form = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
        energySectorAPI_EPU1.controlData(form);

        RhEpuResultsNode childNode = new RhEpuResultsNode(energySectorAPI_EPU1);
        // Copied before insertion so the child can pass this frame to its view's getInstance when
        // it is activated.
        childNode.setParent(parent);
        childNode.setModel(model);
        childNode.setTree(tree);

        // add aspects
        new NodeAspectAdaptor(model, childNode, form, "", "setName");

        // Done last, so the child is fully wired and tied to the form before it joins the tree.
        super.insert(childNode, childIndex);
    }
}
