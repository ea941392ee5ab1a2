/*
 * Tree node for a sub project that chooses its input view on activation and wraps each inserted
 * child as a sub file node. An AOR type selects the AOR claim view. Otherwise a satisfied
 * containssubfiles property selects the sub files list view. Failing both, the volume manager's
 * class picks the UKV, UV or U claim view, with the empty view as the fallback. On insert, the
 * child's form becomes the data of a fresh sub file API and node, which share this node's model
 * and tree.
 */
package com.talmerex.epb.project;

import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.application.EmptyView;
import com.talmerex.epb.views.project.ClaimInfoInputViewAOR;
import com.talmerex.epb.views.project.SubFilesInputview;
import com.talmerex.epb.views.project.u.ClaimInfoInputViewU;
import com.talmerex.epb.views.project.ukv.ClaimInfoInputViewUKV;
import com.talmerex.epb.views.project.uv.ClaimInfoInputViewUV;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class SubProjectNode extends ViewTreeNode{

	public SubProjectNode(SubProjectAPI api) {
		this.setApi(api);
	}

	@Override
	public void activate()
	{
		// The type is compared with ==, so it must hold the AOR option instance itself for the
		// first branch to apply.
		Object type = this.api.getData().getElement("type");
		Object volume = this.api.getData().getElement("volume");
		if (type == ProjectType.AOR)
		{
			this.setView(ClaimInfoInputViewAOR.getInstance(parent));
		} else
			if (this.api.getData().hasPropertySatisfied("containssubfiles"))
			{
				this.setView(SubFilesInputview.getInstance(parent));
			} else
			{
				// These checks run in this order, so if one manager type extends another, the
				// first matching check decides. A null volume reaches the empty view.
				if (volume instanceof  UKVVolumeADTManager)
				{
					this.setView(ClaimInfoInputViewUKV.getInstance(parent));
				} else
				if (volume instanceof  UVVolumeADTManager)
				{
					this.setView(ClaimInfoInputViewUV.getInstance(parent));
				} else 
				if (volume instanceof  UVolumeADTManager)
				{
					this.setView(ClaimInfoInputViewU.getInstance(parent));
				}
				else
				{
					this.setView(EmptyView.getInstance(parent));
				}
			}
		this.view.connectToAPI(getApi());
	}

	@Override
	public void refresh()
	{
		
	}

	@Override
	public void dispose() {
		
	}
	
	@Override
	public void insert(MutableTreeNode child, int index) {
		// The inserted child only carries the sub file form; wrap it in a sub file node of its own
		SubFileAPI  subFileApiPrototype = new SubFileAPI();
		// The child must be a DefaultMutableTreeNode whose user object is a Form; otherwise these
		// casts throw ClassCastException.
		Form   subFileForm =  ((Form)((DefaultMutableTreeNode)child).getUserObject());
		subFileApiPrototype.controlData(subFileForm);
		SubFileNode subFileNode = new SubFileNode(subFileApiPrototype);
		
		// The wrapper shares this node's model and tree before it joins the tree.
		subFileNode.setModel(this.model);
		subFileNode.setTree(this.tree);
		NodeAspectAdaptor adaptor = new NodeAspectAdaptor(this.model, subFileNode, subFileForm, "", "subfilename");
		// The wrapper, not the passed child, is what gets inserted at the given index.
		super.insert(subFileNode, index);
	}


}
