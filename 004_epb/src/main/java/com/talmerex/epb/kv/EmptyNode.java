/*
 * Tree node with an empty label that, when activated, shows the shared empty view and connects it
 * to the node's API.
 */
package com.talmerex.epb.kv;

import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.application.EmptyView;

public class EmptyNode extends AbstractLabelNode {

	public EmptyNode() {
		super("");
	}

	@Override
	public void activate()
	{
		this.setView(EmptyView.getInstance(parent));
		this.view.connectToAPI(getApi());
		
	}

	@Override
	public void refresh()
	{
		
	}

	@Override
	public void dispose()
	{
	}

}
