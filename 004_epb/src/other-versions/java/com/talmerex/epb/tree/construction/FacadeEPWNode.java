/*
 * Leaf node that accepts only a FacadeAPI_EPW and, when activated, shows FacadeEPWInputView for
 * the parent frame connected to that API.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.construction.FacadeEPWInputView;

public class FacadeEPWNode extends ViewTreeNode {
	public FacadeEPWNode(FacadeAPI_EPW api){
		super();
		this.setApi(api);
	}

	@Override
	public void activate() {
		this.setView(FacadeEPWInputView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
	}

	@Override
	public void refresh() {
		
	}
	@Override
	public void dispose() {
		
	}
}
