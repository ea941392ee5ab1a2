/*
 * Tree node for one facade: activating it shows the shared facade U input view bound to the
 * FacadeAPI given at construction; refresh and dispose do nothing.
 */
package com.talmerex.epb.tree.umax;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.umax.FacadeUInputView;

public class FacadeNode extends ViewTreeNode {

	public FacadeNode(FacadeAPI api) {
		setApi(api);
	}
	
	@Override
	public void activate() {
		setView(FacadeUInputView.getInstance(parent));
		view.connectToAPI(getApi());
	}

	@Override
	public void refresh() {
		// do nothing
	}

	@Override
	public void dispose() {
		// do nothing
	}

}
