/*
 * Labelled tree node that, on activation, shows Results_GEN_UV_View for the parent frame and
 * connects it to the ApplicationAPI passed to the constructor; refresh and dispose do nothing.
 */
package com.talmerex.epb.tree.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.uv.Results_GEN_UV_View;

public class ResultsUVNode extends AbstractLabelNode {

	public ResultsUVNode(String label, ApplicationAPI api) {
		super(label);
		this.setApi(api);
	}
	
	@Override
	public void activate() {
		this.setView(Results_GEN_UV_View.getInstance(parent));
		this.view.connectToAPI(api);
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void dispose() {
		
	}

}
