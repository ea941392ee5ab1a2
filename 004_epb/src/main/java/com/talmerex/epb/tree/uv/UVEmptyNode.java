/*
 * Tree node with an empty label that shows EmptyView when activated and connects it to whatever
 * API the node holds.
 */
package com.talmerex.epb.tree.uv;

import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.application.EmptyView;

public class UVEmptyNode extends AbstractLabelNode {

	/**
	 * No API is set here, so activate passes on whatever getApi returns unless setApi is called
	 * from outside.
	 */
	public UVEmptyNode() {
		super("");
	}
	
	@Override
	public void activate() {
		this.setView(EmptyView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
		
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void dispose() {
		
	}

}
