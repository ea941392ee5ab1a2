/*
 * Tree node for an EPW group of spaces. Activating it climbs the Form parent chain to the
 * enclosing ClaimForm and picks the Spaces3 or Spaces5 view from its destination. Inserting turns
 * a Form-carrying node into a SpaceEpwNode leaf backed by a new SpaceAPI.
 */
package com.talmerex.epb.tree.epw;

import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tree.base.BuildingNodeBase;
import com.talmerex.epb.views.ventilation.epw.Spaces3InputViewEPW;
import com.talmerex.epb.views.ventilation.epw.Spaces5InputViewEPW;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class SpaceGroupEpwNode extends BuildingNodeBase{

	public SpaceGroupEpwNode(BuildingConstructionAPI api) {
		this.api = api;
	}
	
	@Override
	public void activate() {
		// Walks upward through each Form's "parent" element until a ClaimForm is found; the loop
		// also stops at null, and the lookup below needs a ClaimForm to have been reached.
		Form claims = (Form) api.getData().getElement("parent");
		while(claims != null && !(claims instanceof ClaimForm)) {
			claims = (Form) claims.getElement("parent");
		}
		
		// A destination of RESIDENCE_OFFICE, matched by identity, selects the Spaces3 view; every
		// other destination, including none, selects Spaces5.
		if(claims.getElement("destination") == SubFileFunction.RESIDENCE_OFFICE) {
			setView(Spaces3InputViewEPW.getInstance(parent));
		}else {
			setView(Spaces5InputViewEPW.getInstance(parent));
		}
		view.connectToAPI(getApi());
	}

	@Override
	public void insert(final MutableTreeNode node, int index) {
		//---- Get Data for the new group -----
		final SpaceAPI api = new SpaceAPI();
		// The user object must be a Form; the carrier node is discarded and only the wrapped child
		// is inserted.
		final Form data = (Form) ((DefaultMutableTreeNode) node).getUserObject();
		api.controlData(data);
		final SpaceEpwNode child = new SpaceEpwNode(api);
		child.setParent(parent);
		child.setModel(model);
		child.setTree(tree);

		// --------- Event system -----------
		new NodeAspectAdaptor(model, child, data, "", "setName");
		super.insert(child,index);
	}

}
