/*
 * Result node for auxiliary energy of an EPU volume: on selection it shows the results view,
 * recalculates the volume held as the node's API data, and connects the library view to that API.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.views.result.Results_AE_EPU_View;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class AuxEnergyEPU_RNode extends ResultTreeNode
{
    public AuxEnergyEPU_RNode(String i_Name, ApplicationAPI api)
    {
        super(i_Name);

        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        setViewToDisplay(Results_AE_EPU_View.getInstance(parent));
        EPUVolumeAPI api = new EPUVolumeAPI();
        // The node's API data must be an EPUVolumeForm, or this cast throws ClassCastException
        // before any calculation.
        EPUVolumeForm volume = (EPUVolumeForm) this.api.getData();

        api.controlData(volume);
        api.calculateE();

        // Connects the node's own api field, not the local calculator that shadows it and is
        // dropped when the method returns.
        libraryViewProvider.connectToAPI(this.api);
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
