package com.talmerex.epb.nodemodels.project;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.aspectadaptors.LogicalNodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.project.ProjectView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class Project_PNode extends ApplicationTreeNode
{

    /**
     * Wraps a project API. Only nodes passed through insert below get wrapped as sub-projects.
     */
    public Project_PNode(ProjectAPI api)
    {
        super();

        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        setViewToDisplay(ProjectView.getInstance(parent));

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
     * Precondition: project file only takes in subproject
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

        sub.controlData(f);
        // -------------------------------- END: Create SubProject

        SubProject_PNode subnode = new SubProject_PNode(sub);

        // The child shares this node's frame, tree model and tree view, so its selection and
        // inserts act in the same window and tree.
        subnode.setParent(parent);
        subnode.setEnclosingTreeModel(treeModel);
        subnode.setEnclosingTreeView(treeView);

        // -------------------------------- Setup data tracking (when the form changes, this will track it)

        new LogicalNodeAspectAdaptor(treeModel,subnode,f,
                "subfiles","containssubfiles","subprojectname");


        // The new wrapper node is inserted, not the supplied node, which is only read for its
        // Form.
        super.insert(subnode, pos);
    }
}
