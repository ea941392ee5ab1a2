/*
 * Tree node for the uv ventilation flow. It climbs from its form's parent to the enclosing
 * ClaimForm and maps the claim's project type to one of three spaces input views. Inserted
 * children are rewrapped as UvSpaceFlowNode instances over a SpaceAPI that share this node's
 * parent, model and tree.
 */
package com.talmerex.epb.ventilation.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tree.base.ZoneNodeBase;
import com.talmerex.epb.views.ventilation.uv.Spaces2InputViewUV;
import com.talmerex.epb.views.ventilation.uv.Spaces3InputViewUV;
import com.talmerex.epb.views.ventilation.uv.Spaces4InputViewUV;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class UvFlowNode extends ZoneNodeBase
{
	public UvFlowNode(ApplicationAPI api)
	{
		setApi(api);
	}

	@Override
	public void activate()
	{
		// The climb starts one level above this node's form and stops at the first ClaimForm.
		Form data = (Form) api.getData().getElement("parent");
		// walk up to the enclosing claim
		while (data != null && !(data instanceof ClaimForm)) data = (Form)data.getElement("parent");
		
		Object start = data.getElement("type");
		Object finish = data.getElement("destination");

		// NEWLY_BUILD and DISMANTLEMENT map to Spaces2InputViewUV, EXTENSION and PARTLY_REBUILD
		// map to Spaces3InputViewUV, and RENOVATION maps to Spaces4InputViewUV.
		if (start == ProjectType.NEWLY_BUILD || 
		    start == ProjectType.DISMANTLEMENT)
		{
			setView(Spaces2InputViewUV.getInstance(parent));
		}	
		else if (start == ProjectType.EXTENSION || 
				 start == ProjectType.PARTLY_REBUILD)
		{
			setView(Spaces3InputViewUV.getInstance(parent));
		}
		else if (start == ProjectType.RENOVATION)
		{
			setView(Spaces4InputViewUV.getInstance(parent));
		}

		view.connectToAPI(getApi());
	}

	@Override
	public void insert(MutableTreeNode nw, int pose)
	{
		SpaceAPI api = new SpaceAPI();
		// The cast requires a DefaultMutableTreeNode whose user object is a Form.
		Form form = (Form) ((DefaultMutableTreeNode) nw).getUserObject();
		api.controlData(form);

		UvSpaceFlowNode nd = new UvSpaceFlowNode(api);
		nd.setParent(this.parent);
		nd.setModel(this.model);
		nd.setTree(this.tree);

		// The adaptor is built for its side effects and links the form to the new node through the
		// "setName" name, before the node is inserted.
		new NodeAspectAdaptor(model, nd, form, "", "setName");

		super.insert(nd, pose);
	}
}
