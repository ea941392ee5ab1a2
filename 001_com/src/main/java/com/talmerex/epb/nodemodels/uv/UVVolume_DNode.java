package com.talmerex.epb.nodemodels.uv;

import com.talmerex.epb.apis.umax.FacadeAPI_U;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.uv.UVVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * Input node for a UV volume. Every inserted child becomes a FacadeUV_DNode backed by FacadeAPI_U.
 */
public class UVVolume_DNode extends ApplicationTreeNode {

    public UVVolume_DNode(UVVolumeAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(UVVolumeInputView.getInstance(parent));
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void doubleClickEvent() {
        // Ignored.
    }

    @Override
    public void rightClickEvent() {
    }

    /**
     * Calling the insert method on the Volume node will insert the FacadeNode
     * underneath it.
     * @param newChild
     * @param childIndex
     */
    @Override
    public void insert(MutableTreeNode newChild, int childIndex){
        // Wrap any incoming user objects.
        FacadeAPI_U facadeUV = new FacadeAPI_U();
        // newChild must be a DefaultMutableTreeNode holding a Form. Any other type fails here with
        // a ClassCastException.
        DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode) newChild;
        Form userObject = (Form) concreteNode.getUserObject();

        // Creates the U_Control component.
        facadeUV.controlData(userObject);

        // Creates the facadeNode component.
        FacadeUV_DNode facadeNode = new FacadeUV_DNode(facadeUV);
        // The facade node takes this node's parent, tree model and tree view before it is
        // inserted.
        facadeNode.setParent(parent);
        facadeNode.setEnclosingTreeModel(treeModel);
        facadeNode.setEnclosingTreeView(treeView);

        // Sets up the aspectAdaptor.
        new NodeAspectAdaptor(treeModel, facadeNode, userObject, "", "setName");

        // The wrapper is inserted, not newChild, which only supplies the Form.
        super.insert(facadeNode, childIndex);
    }

}
