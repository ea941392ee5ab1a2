/*
 * Tree node for a ventilation zone that shows the zone input view when selected and turns each
 * inserted Form-carrying tree node into an energy-sector child. On insert, a fresh
 * EnergySectorAPI_EPU receives the form and is wrapped in an EnergySectorEPU_DNode. The child gets
 * this node's frame, tree model and tree view, and a NodeAspectAdaptor links it to the form before
 * the base insert places it at the given index.
 */
package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.construction.VentilationZoneEPUInputView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEPU_DNode extends ApplicationTreeNode {

    /* Constructors ********************************************************* */

    public VentilationZoneEPU_DNode(VentilationZoneAPI_EPU aPI, JFrame parent) {
        this.setAPI(aPI);
        this.parent = parent;
    }
    
    /* Methods: Public ****************************************************** */

    @Override
    public void selectionEvent() {
        // The view is fetched through getInstance with this node's frame on each selection and is
        // then connected to this node's API.
        this.setViewToDisplay(VentilationZoneEPUInputView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {

    }

    @Override
    public void rightClickEvent() {

    }

    @Override
    public void insert(MutableTreeNode node, int i) {
        EnergySectorAPI_EPU enAPI = new EnergySectorAPI_EPU();
        // The incoming node must be a DefaultMutableTreeNode whose user object is a Form, or these
        // casts throw ClassCastException; only its form is used, and the node itself is never
        // inserted.
        DefaultMutableTreeNode cN = (DefaultMutableTreeNode) node;
        Form form = (Form) cN.getUserObject();
        enAPI.controlData(form);
        EnergySectorEPU_DNode childNode = new EnergySectorEPU_DNode(enAPI);
        // The child has no frame of its own, so it is passed on here from the frame given to this
        // node's constructor.
        childNode.setParent(this.parent);
        childNode.setEnclosingTreeModel(this.treeModel);
        childNode.setEnclosingTreeView(this.treeView);
        // Listen to changes in the facades
        new NodeAspectAdaptor(this.treeModel, childNode,
            form, "facades", "setName");
        // Do usual action, node is inserted
        super.insert(childNode, i);
    }
}
