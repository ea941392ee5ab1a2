package com.talmerex.epb.nodemodels.umax;

import com.talmerex.epb.apis.umax.FacadeAPI_U;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.u.UVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * Input node for a U volume. Every child inserted here is replaced by a new FacadeU_DNode backed
 * by FacadeAPI_U.
 */
public class UVolume_DNode extends ApplicationTreeNode{

    public UVolume_DNode(UVolumeAPI api){
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        //display view for U volume
        setViewToDisplay(UVolumeInputView.getInstance(parent));
        libraryViewProvider.connectToAPI(getAPI());//connects view to api
    }

    @Override
    public void doubleClickEvent() {
        //Do nothing. (Only single click promts the display of a view)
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
        FacadeAPI_U facadeU = new FacadeAPI_U();
        // newChild must be a DefaultMutableTreeNode holding a Form. Any other type fails here with
        // a ClassCastException.
        DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode) newChild;
        Form userObject = (Form) concreteNode.getUserObject();

        // Creates the U_Control component.
        facadeU.controlData(userObject);

        // Creates the facadeNode component.
        FacadeU_DNode facadeNode = new FacadeU_DNode(facadeU);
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
