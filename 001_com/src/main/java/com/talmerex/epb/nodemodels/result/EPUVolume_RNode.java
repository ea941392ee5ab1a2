package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.views.application.EmptyView;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class EPUVolume_RNode extends ResultTreeNode
{
    public EPUVolume_RNode()
    {
        // Built with an empty name. This constructor sets no API, so selection connects whatever
        // getAPI returns.
        super("");
    }

    @Override
    public void selectionEvent()
    {
        setViewToDisplay(EmptyView.getInstance(parent));


        // ---Results Library
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void doubleClickEvent()
    {

    }

    @Override
    public void rightClickEvent()
    {

    }

}
