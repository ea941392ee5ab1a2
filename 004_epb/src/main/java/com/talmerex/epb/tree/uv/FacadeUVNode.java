/*
 * Leaf tree node for a facade: it holds the FacadeAPI given at construction and, when activated,
 * shows FacadeUVInputView for the parent frame and connects it to that API.
 */
package com.talmerex.epb.tree.uv;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.uv.FacadeUVInputView;

public class FacadeUVNode extends ViewTreeNode {
	
	public FacadeUVNode(FacadeAPI api){
		super();
		this.setApi(api);
	}

	@Override
	public void activate() {
		// The view is set first so that connectToAPI reaches the instance just obtained for this
		// frame.
		this.setView(FacadeUVInputView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void dispose() {
		
	}
	
}
