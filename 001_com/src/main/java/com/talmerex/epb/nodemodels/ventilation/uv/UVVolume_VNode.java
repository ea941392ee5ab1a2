/*
 * Volume node whose selection picks one of three spaces views from the owning sub-project's type
 * and two of its properties, then connects the library view provider to its API. Inserting a child
 * wraps the child's Form in a new SpaceAPI and inserts a SpaceUV_VNode instead of the given node.
 * That node shares this node's parent, tree model and tree view.
 */
package com.talmerex.epb.nodemodels.ventilation.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.nodemodels.ventilation.epb.Volume_VNode;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.utils.ClaimQueryUtility;
import com.talmerex.epb.views.ventilation.uv.Spaces2InputViewUV;
import com.talmerex.epb.views.ventilation.uv.Spaces3InputViewUV;
import com.talmerex.epb.views.ventilation.uv.Spaces4InputViewUV;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class UVVolume_VNode extends Volume_VNode {

    public UVVolume_VNode(ApplicationAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        SubProjectForm subProject = ClaimQueryUtility.getSubProject((VolumeForm) api.getData());
        ProjectType projectType = (ProjectType) subProject.getElement("type");
        // The type groups match SpaceUV_VNode. Build types give Spaces2InputViewUV, and EXTENSION
        // or PARTLY_REBUILD do too when either property holds, with Spaces3InputViewUV otherwise.
        // RENOVATION gives Spaces4InputViewUV, and null or other types set no view.
        if (projectType == ProjectType.NEWLY_BUILD
                || projectType == ProjectType.COMPLETELY_REBUILD
                || projectType == ProjectType.DISMANTLEMENT) {
            setViewToDisplay(Spaces2InputViewUV.getInstance(parent));
        } else if (projectType == ProjectType.EXTENSION || projectType == ProjectType.PARTLY_REBUILD) {
            if (subProject.hasPropertySatisfied("volumegrt800")
                    || subProject.hasPropertySatisfied("containtshousingunit")) {
                setViewToDisplay(Spaces2InputViewUV.getInstance(parent));
            } else {
                setViewToDisplay(Spaces3InputViewUV.getInstance(parent));
            }
        } else if (projectType == ProjectType.RENOVATION) {
            setViewToDisplay(Spaces4InputViewUV.getInstance(parent));
        }
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void insert(MutableTreeNode newChild, int childIndex) {
        SpaceAPI spaceAPI = new SpaceAPI();
        // newChild must be a DefaultMutableTreeNode with a Form as its user object, or the casts
        // throw ClassCastException. The child gets its parent, model and view before super.insert
        // receives it.
        DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode) newChild;
        Form data = (Form) concreteNode.getUserObject();
        spaceAPI.controlData(data);
        SpaceUV_VNode childNode = new SpaceUV_VNode(spaceAPI);
        childNode.setParent(parent);
        childNode.setEnclosingTreeModel(treeModel);
        childNode.setEnclosingTreeView(treeView);
        new NodeAspectAdaptor(treeModel, childNode, data, "", "setName");
        super.insert(childNode, childIndex);
    }
}
