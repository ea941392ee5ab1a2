/*
 * Tree node for a ventilation zone that shows the zone input view when selected and turns each
 * inserted Form-carrying tree node into an energy-sector child. On insert, a new
 * EnergySectorAPI_EPW receives the form and is wrapped in an EnergySectorEPW_DNode. The child
 * inherits this node's frame, tree model and tree view, and it is tied to the form by a
 * NodeAspectAdaptor before the base insert adds it at index i.
 */
package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.construction.VentilationZoneEPWInputView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEPW_DNode extends ApplicationTreeNode {

    /* Constructors ********************************************************* */

    public VentilationZoneEPW_DNode(VentilationZoneAPI_EPW aPI, JFrame parent) {
        this.setAPI(aPI);
        this.parent = parent;
    }

    /**
     * The no-argument constructor sets neither an API nor a frame, so selectionEvent then works
     * with whatever the base class holds for them.
     */
    public VentilationZoneEPW_DNode() {}

    /* Methods: Public ****************************************************** */

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(
            VentilationZoneEPWInputView.getInstance(this.parent));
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
        // The API is declared as EnergySectorAPI but created as EnergySectorAPI_EPW, and the child
        // constructor accepts it through that wider type.
        EnergySectorAPI enAPI = new EnergySectorAPI_EPW();
        // The incoming node must be a DefaultMutableTreeNode holding a Form, or a
        // ClassCastException is thrown before anything is inserted.
        DefaultMutableTreeNode cN = (DefaultMutableTreeNode) node;
        Form form = (Form) cN.getUserObject();
        enAPI.controlData(form);
        EnergySectorEPW_DNode childNode = new EnergySectorEPW_DNode(enAPI);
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
