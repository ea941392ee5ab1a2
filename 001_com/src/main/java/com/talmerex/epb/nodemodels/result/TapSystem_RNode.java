/*
 * Result tree node for a tap system. Selection shows the empty view and runs calculateE on the
 * EPVolumeForm that encloses the system's form, choosing EPWVolumeAPI or EPUVolumeAPI by that
 * form's type, but connects no view to an API. Each inserted child is rebuilt as a TapNode_RNode
 * with a new TapNodeAPI bound to the child's Form and this node's tree model and tree view.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * <p/>
 * TapSystem TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 */
public class TapSystem_RNode extends ResultTreeNode {

    /**
     * Class constructor related to API instance
     * @param name node name
     * @param tapSystemAPI API instance
     */
    public TapSystem_RNode(String name, TapSystemAPI tapSystemAPI) {
        super(name);
        this.setAPI(tapSystemAPI);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EmptyView.getInstance(parent));
        // The system form from this node's API is the starting point of the parent search.
        final TapSystemForm data = (TapSystemForm) api.getData();
        EPVolumeForm epVolumeForm = (EPVolumeForm) FormUtility.getParentOfType(EPVolumeForm.class, data);
        EPVolumeAPI epVolumeAPI = null;
        // For example, an enclosing EPWVolumeForm selects EPWVolumeAPI, while an EPU form, or null
        // when no EPVolumeForm encloses the data, falls through to EPUVolumeAPI.
        if (epVolumeForm instanceof EPWVolumeForm) {
            epVolumeAPI = new EPWVolumeAPI();
        } else {
            epVolumeAPI = new EPUVolumeAPI();
        }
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
        TapNodeAPI tapNodeAPI = new TapNodeAPI();
        // The child must be a DefaultMutableTreeNode carrying a Form, or a cast throws.
        DefaultMutableTreeNode childDefaultMutableNode = (DefaultMutableTreeNode) childMutableNode;
        Form data = (Form) childDefaultMutableNode.getUserObject();
        tapNodeAPI.controlData(data);
        TapNode_RNode tapNode = new TapNode_RNode(tapNodeAPI);
        tapNode.setEnclosingTreeModel(this.treeModel);
        tapNode.setEnclosingTreeView(this.treeView);
        // The adaptor ties the tree model, the new node and the child form together under the
        // setName method name. It is not stored here.
        new NodeAspectAdaptor(this.treeModel, tapNode, data, "", "setName");
        // The wrapper is inserted at the given index in place of the passed child.
        super.insert(tapNode, index);
    }

}
