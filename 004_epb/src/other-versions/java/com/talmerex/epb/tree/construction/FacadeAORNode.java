/*
 * Leaf node that holds the FacadeAPI given at construction and, when activated, shows
 * FacadeAORInputView for the parent frame connected to that API.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.aor.FacadeAORInputView;

public class FacadeAORNode extends ViewTreeNode {

	public FacadeAORNode(FacadeAPI api){
		super();
		this.setApi(api);
	}

	@Override
	public void activate() {
		this.setView(FacadeAORInputView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
	}

	@Override
	public void refresh() {
		
	}
	@Override
	public void dispose() {
		
	}
}
