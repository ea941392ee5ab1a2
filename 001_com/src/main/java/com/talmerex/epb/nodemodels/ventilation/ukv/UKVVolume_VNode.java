/*
 * Volume node whose selection picks a spaces input view from the project type of the sub-project
 * that owns the volume form. Inserting a child swaps each Form-holding node for a SpaceUKV_VNode
 * that shares this node's parent, tree model and tree view. Every selection ends by connecting the
 * library view provider to this node's API.
 */
package com.talmerex.epb.nodemodels.ventilation.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.nodemodels.ventilation.epb.Volume_VNode;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.utils.ClaimQueryUtility;
import com.talmerex.epb.views.ventilation.ukv.Spaces2InputViewUKV;
import com.talmerex.epb.views.ventilation.ukv.Spaces3InputViewUKV;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class UKVVolume_VNode extends Volume_VNode {

    public UKVVolume_VNode(ApplicationAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        // The project type is read afresh on every selection rather than cached.
        SubProjectForm subProject = ClaimQueryUtility.getSubProject((VolumeForm) api.getData());
        ProjectType projectType = (ProjectType) subProject.getElement("type");

        // These five types share Spaces2InputViewUKV and RENOVATION gets Spaces3InputViewUKV. For
        // any other type, including null, no view is set here before connecting.
        if (projectType == ProjectType.NEWLY_BUILD
                || projectType == ProjectType.COMPLETELY_REBUILD
                || projectType == ProjectType.EXTENSION
                || projectType == ProjectType.PARTLY_REBUILD
                || projectType == ProjectType.DISMANTLEMENT) {
            setViewToDisplay(Spaces2InputViewUKV.getInstance(parent));
        } else if (projectType == ProjectType.RENOVATION) {
            setViewToDisplay(Spaces3InputViewUKV.getInstance(parent));
        }
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void insert(MutableTreeNode newChild, int childIndex) {

        SpaceAPI spaceAPI = new SpaceAPI();
        // The child's Form becomes the controlled data of a new SpaceAPI, and the resulting
        // SpaceUKV_VNode, not newChild, is what super.insert receives; the casts throw
        // ClassCastException on any other node or user object type.
        DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode) newChild;
        Form data = (Form) concreteNode.getUserObject();
        spaceAPI.controlData(data);
        SpaceUKV_VNode childNode = new SpaceUKV_VNode(spaceAPI);
        childNode.setParent(parent);
        childNode.setEnclosingTreeModel(treeModel);
        childNode.setEnclosingTreeView(treeView);
        new NodeAspectAdaptor(treeModel, childNode, data, "", "setName");
        super.insert(childNode, childIndex);
    }
}
