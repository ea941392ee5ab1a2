package com.talmerex.epb.nodemodels.project;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.nodemodels.library.LibraryTreeNode;
import com.talmerex.epb.views.project.ClaimOverviewFeedbackView;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class Overview_PNode extends LibraryTreeNode
{
    public Overview_PNode(String i_Name, ProjectAPI api)
    {
        super(i_Name);


        setAPI(api);
    }


    /**
     * Selecting the node shows the claim overview view for the owning frame, then connects the
     * library view provider to this node's project API.
     */
    @Override
    public void selectionEvent()
    {
        // Remove the previously displayed viewport content

        setViewToDisplay(ClaimOverviewFeedbackView.getInstance(parent));


        libraryViewProvider.connectToAPI(getAPI());
    }
}
