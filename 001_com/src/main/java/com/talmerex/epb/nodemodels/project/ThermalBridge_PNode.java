package com.talmerex.epb.nodemodels.project;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.aspectadaptors.LogicalNodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.library.LibraryTreeNode;
import com.talmerex.epb.views.project.ThermalBridgesView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class ThermalBridge_PNode extends LibraryTreeNode
{

    /**
     * Named node that always shows the thermal bridges view. Inserted children are wrapped as
     * sub-project nodes.
     */
    public ThermalBridge_PNode(String i_Name, ProjectAPI api)
    {
        super(i_Name);


        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        // Remove the previously displayed viewport content

        setViewToDisplay(ThermalBridgesView.getInstance(parent));

        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void doubleClickEvent()
    {

    }

    @Override
    public void rightClickEvent()
    {

    }


    /**
     * Precondition: Thermal bridge only takes in subproject
     *               file
     */
    @Override
    public void insert(MutableTreeNode node, int pos)
    {
        // Convert the arguement from a tree node to a form
        // - ASSUMING TREE NODE ONLY HOLDS FORM AS USER OBJECT

        // We are going to always assume the supplied
        // parameter is always SubProject Form


        // -------------------------------- START: Create SubProject
        SubProjectAPI sub = new SubProjectAPI();

        // Throws ClassCastException if the node is not a DefaultMutableTreeNode or its user object
        // is not a Form.
        DefaultMutableTreeNode treeNode =
                (DefaultMutableTreeNode) node;

        Form f = (Form) treeNode.getUserObject();

        // The new SubProjectAPI takes control of the supplied Form. The adaptor below tracks it
        // through the covering-volume properties.
        sub.controlData(f);
        // -------------------------------- END: Create SubProject

        SubProject_PNode subnode = new SubProject_PNode(sub);

        // The child shares this node's frame, tree model and tree view.
        subnode.setParent(parent);
        subnode.setEnclosingTreeModel(treeModel);
        subnode.setEnclosingTreeView(treeView);

        // -------------------------------- Setup data tracking (when the form changes, this will track it)

        new LogicalNodeAspectAdaptor(treeModel,subnode,f,
                "coveringkvolumes","containssubfiles","coveringkvolume");


        // The wrapper is inserted, not the supplied node.
        super.insert(subnode, pos);
    }
}
