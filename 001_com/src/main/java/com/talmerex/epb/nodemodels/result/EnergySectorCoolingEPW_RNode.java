package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.result.Results_RC_EPW_View;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class EnergySectorCoolingEPW_RNode extends ApplicationTreeNode
{
    public EnergySectorCoolingEPW_RNode(EnergySectorAPI api)
    {
        super();

        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        // Selection only shows the results view and connects the sector API. No volume
        // recalculation happens here.
        setViewToDisplay(Results_RC_EPW_View.getInstance(parent));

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
