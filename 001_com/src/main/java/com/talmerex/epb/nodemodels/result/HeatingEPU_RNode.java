/*
 * Result tree node for the heating of an EPU volume whose API holds an EPUVolumeForm. Selecting it
 * shows the empty view and runs calculateE on that form through a new EPUVolumeAPI, but connects
 * no view to an API. Children are not inserted as given: insert reads the Form from each child's
 * user object and wraps it in an EnergySectorHeatingEPU_RNode backed by its own
 * EnergySectorAPI_EPU.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * <p/>
 * EPUVolume node TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 * @see com.talmerex.epb.forms.construction.EPUVolumeForm
 */
public class HeatingEPU_RNode extends ResultTreeNode {

    /**
     * Class constructor related to API instance
     * @param name node name
     * @param epVolumeAPI API instance
     */
    public HeatingEPU_RNode(String name, ApplicationAPI epVolumeAPI) {
        super(name);
        this.setAPI(epVolumeAPI);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EmptyView.getInstance(parent));
        EPUVolumeAPI epVolumeAPI = new EPUVolumeAPI();
        // The cast throws ClassCastException if the API holds any other form type.
        EPUVolumeForm epVolumeForm = (EPUVolumeForm) api.getData();
        epVolumeAPI.controlData(epVolumeForm);
        epVolumeAPI.calculateE();
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

    @Override
    public void insert(MutableTreeNode childMutableNode, int index) {
        EnergySectorAPI_EPU energySectorAPI = new EnergySectorAPI_EPU();
        // The child must be a DefaultMutableTreeNode whose user object is a Form, or one of these
        // two casts throws.
        DefaultMutableTreeNode childDefaultMutableNode = (DefaultMutableTreeNode) childMutableNode;
        Form data = (Form) childDefaultMutableNode.getUserObject();
        energySectorAPI.controlData(data);
        EnergySectorHeatingEPU_RNode energySectorNode = new EnergySectorHeatingEPU_RNode(energySectorAPI);
        energySectorNode.setParent(this.parent);
        energySectorNode.setEnclosingTreeModel(this.treeModel);
        energySectorNode.setEnclosingTreeView(this.treeView);
        new NodeAspectAdaptor(this.treeModel, energySectorNode, data, "", "setName");
        // Only the new wrapper node is inserted at the requested index; the node passed in is not
        // added to the tree.
        super.insert(energySectorNode, index);
    }

}
