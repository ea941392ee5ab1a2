package com.talmerex.epb.nodemodels.ukv;

import com.talmerex.epb.apis.ukv.FacadeAPI_UKV;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.ukv.UKVVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * Input node for a UKV volume. Every child inserted here is replaced by a new FacadeUKV_DNode.
 */
public class UKVVolume_DNode extends ApplicationTreeNode {
    
    public UKVVolume_DNode(UKVVolumeAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(UKVVolumeInputView.getInstance(parent));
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
        FacadeAPI_UKV facadeUKV = new FacadeAPI_UKV();
        // newChild must be a DefaultMutableTreeNode holding a Form. Any other type fails here with
        // a ClassCastException.
        DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode) newChild;
        Form userObject = (Form) concreteNode.getUserObject();
        
        // Creates the UKV_Control component.
        facadeUKV.controlData(userObject);
        
        // Creates the facadeNode component.
        FacadeUKV_DNode facadeNode = new FacadeUKV_DNode(facadeUKV);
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
