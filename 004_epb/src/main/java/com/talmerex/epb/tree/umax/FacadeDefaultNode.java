/*
 * Label node with an empty title that shows the shared empty view when activated and does nothing
 * on refresh or dispose.
 */
package com.talmerex.epb.tree.umax;

import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.application.EmptyView;

public class FacadeDefaultNode extends AbstractLabelNode {

	public FacadeDefaultNode() {
		// The title is empty, so the node carries no label text of its own.
		super("");
	}


	@Override
	public void activate() {
		setView(EmptyView.getInstance(parent));
		view.connectToAPI(getApi());
	}

	@Override
	public void refresh() {
		//do nothing;
	}

	@Override
	public void dispose() {
		//do nothing
	}
}
