/*
 * Project tree node built on the library-node base that stores its project API and, on activation,
 * shows the claim overview feedback view connected to that API.
 */
package com.talmerex.epb.project;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.library.LibraryNode;
import com.talmerex.epb.views.project.ClaimOverviewFeedbackView;

public class ClaimOverviewNode extends LibraryNode
{

	public ClaimOverviewNode(String name, ProjectAPI api)
	{
		super(name);
		this.setApi(api);
	}
	
	@Override
	public void activate()
	{
		this.setView(ClaimOverviewFeedbackView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}
