package com.talmerex.epb.nodemodels.project;

import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.views.application.EmptyView;
import com.talmerex.epb.views.project.ClaimInfoInputViewAOR;
import com.talmerex.epb.views.project.SubFilesInputview;
import com.talmerex.epb.views.project.u.ClaimInfoInputViewU;
import com.talmerex.epb.views.project.ukv.ClaimInfoInputViewUKV;
import com.talmerex.epb.views.project.uv.ClaimInfoInputViewUV;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * Picks its view from the sub-project's "type" and "volume" data. Inserted children are wrapped as
 * sub-file nodes.
 */
public class SubProject_PNode extends ApplicationTreeNode
{
    public SubProject_PNode(SubProjectAPI api)
    {
        super();

        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        // An AOR type always wins. A null type never reaches the sub-files view, even when
        // "containssubfiles" is satisfied.
        Object type = api.getData().getElement("type");
        Object kind = api.getData().getElement("volume");

        // Check type
        if (type == ProjectType.AOR)
        {
            setViewToDisplay(ClaimInfoInputViewAOR.getInstance(parent));
        }
        else if (type != null &&
                api.getData().hasPropertySatisfied("containssubfiles"))
        {
            // Not an AOR, type is not null,
            // and has property containssubfiles

            // show subfiles view
            setViewToDisplay(SubFilesInputview.getInstance(parent));
        }
        else
        {
            // Else, based off kind
            if (kind instanceof UKVVolumeADTManager)
            {
                // Volume kind is consulted only when the type is not AOR and the sub-files branch
                // did not apply. The first matching instanceof test wins.
                setViewToDisplay(ClaimInfoInputViewUKV.getInstance(parent));
            }
            else if (kind instanceof UVVolumeADTManager)
            {
                setViewToDisplay(ClaimInfoInputViewUV.getInstance(parent));
            }
            else if (kind instanceof UVolumeADTManager)
            {
                // UVolumeADTManager is tested last, after the UKV and UV managers.
                setViewToDisplay(ClaimInfoInputViewU.getInstance(parent));
            }
            else
            {
                // A null or unrecognised volume kind falls back to the empty view.
                setViewToDisplay(EmptyView.getInstance(parent));
            }
        }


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
     * Precondition: sub project only takes in sub
     *               file
     */
    @Override
    public void insert(MutableTreeNode node, int pos)
    {
        // Convert the arguement from a tree node to a form
        // - ASSUMING TREE NODE ONLY HOLDS FORM AS USER OBJECT

        // We are going to always assume the supplied
        // parameter is always SubFile Form


        // -------------------------------- START: Create SubFile
        SubFileAPI sub = new SubFileAPI();

        // Throws ClassCastException if the node is not a DefaultMutableTreeNode or its user object
        // is not a Form.
        DefaultMutableTreeNode treeNode =
                (DefaultMutableTreeNode) node;

        Form f = (Form) treeNode.getUserObject();

        // The new SubFileAPI takes control of the supplied Form, which is then tracked by the
        // adaptor below.
        sub.controlData(f);
        // -------------------------------- END: Create SubFile

        SubFile_PNode subnode = new SubFile_PNode(sub);

        // -------------------------------- START: Create SubFile Node

        subnode.setEnclosingTreeModel(treeModel);
        // The child shares this node's tree model and view. The new wrapper is inserted, not the
        // supplied node.
        subnode.setEnclosingTreeView(treeView);



        // -------------------------------- Setup data tracking (when the form changes, this will track it)

        new NodeAspectAdaptor(treeModel,subnode,f,
                "","subfilename");

        // -------------------------------- END: Create SubFile Node


        super.insert(subnode, pos);
    }
}
