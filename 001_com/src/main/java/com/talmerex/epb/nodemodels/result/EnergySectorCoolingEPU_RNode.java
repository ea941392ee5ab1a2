package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.result.Results_RC_EPU_View;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class EnergySectorCoolingEPU_RNode extends ApplicationTreeNode
{
    public EnergySectorCoolingEPU_RNode(EnergySectorAPI_EPU api)
    {
        super();

        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        // Selection only shows the results view and connects the sector API. Unlike the heating
        // sector node, it does no volume recalculation.
        setViewToDisplay(Results_RC_EPU_View.getInstance(parent));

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
