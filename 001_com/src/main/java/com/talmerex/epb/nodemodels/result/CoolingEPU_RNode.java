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
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class CoolingEPU_RNode extends ResultTreeNode
{
    public CoolingEPU_RNode(String i_Name, ApplicationAPI api)
    {
        super(i_Name);

        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        // Selection shows only the empty view and recalculates the volume. It does not connect the
        // library view provider.
        setViewToDisplay(EmptyView.getInstance(parent));



        EPUVolumeAPI api = new EPUVolumeAPI();
        // The data must be an EPUVolumeForm or the cast throws.
        EPUVolumeForm volume = (EPUVolumeForm) this.api.getData();

        api.controlData(volume);
        api.calculateE();
    }

    @Override
    public void doubleClickEvent()
    {

    }

    @Override
    public void rightClickEvent()
    {

    }

    @Override
    public void insert(MutableTreeNode node, int pos)
    {
        // Convert the arguement from a tree node to a form
        // - ASSUMING TREE NODE ONLY HOLDS FORM AS USER OBJECT

        // -------------------------------- START: Create EnergySectorAPI
        EnergySectorAPI_EPU sub = new EnergySectorAPI_EPU();

        // Throws ClassCastException if the node is not a DefaultMutableTreeNode or its user object
        // is not a Form.
        DefaultMutableTreeNode treeNode =
                (DefaultMutableTreeNode) node;

        Form f = (Form) treeNode.getUserObject();

        sub.controlData(f);
        // -------------------------------- END: Create EnergySectorAPI



        EnergySectorCoolingEPU_RNode subnode = new EnergySectorCoolingEPU_RNode(sub);

        // The sector child shares this node's frame, tree model and tree view, so its results view
        // opens in the same window.
        subnode.setParent(parent);


        subnode.setEnclosingTreeModel(treeModel);
        subnode.setEnclosingTreeView(treeView);


        // -------------------------------- Setup data tracking (when the form changes, this will track it)

        new NodeAspectAdaptor(treeModel,subnode,f,
                "","setName");

        // The wrapper is inserted, not the supplied node.
        super.insert(subnode, pos);
    }
}
