/*
 * Result node for one EPU energy sector: on selection it shows the sector results view,
 * recalculates the EPUVolumeForm that FormUtility returns for the sector's form, and then connects
 * the library view to the sector's API.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.result.Results_RH_EPU_View;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class EnergySectorHeatingEPU_RNode extends ApplicationTreeNode
{
    public EnergySectorHeatingEPU_RNode(EnergySectorAPI_EPU api)
    {
        super();

        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        setViewToDisplay(Results_RH_EPU_View.getInstance(parent));

        // ---Results Library
        EnergySectorForm form = (EnergySectorForm) api.getData();
        EPUVolumeAPI volume = new EPUVolumeAPI();

        // The calculation runs on the EPUVolumeForm that getParentOfType finds for this sector
        // form, not on the sector form itself; the cast requires that result to be an
        // EPUVolumeForm.
        EPUVolumeForm frm = (EPUVolumeForm) FormUtility.
                getParentOfType(EPUVolumeForm.class,form);

        volume.controlData(frm);
        // Recalculation happens before the library is connected, so the library sees the values
        // that were just computed.
        volume.calculateE();

        // Connects the sector API, not the temporary volume API used for the calculation.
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
