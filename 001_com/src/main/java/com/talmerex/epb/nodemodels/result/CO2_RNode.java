package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

import javax.swing.JFrame;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public abstract class CO2_RNode extends ResultTreeNode
{
    public CO2_RNode(String i_Name, ApplicationAPI api, JFrame parent)
    {
        super(i_Name);
        setAPI(api);

        this.parent = parent;
    }



    /**
     * Recalculates the volume held by this node, using the
     * residential API for EPW volumes and the non-residential one otherwise.
     */
    protected void calculateE()
    {
        // Throws ClassCastException unless the data is an EPVolumeForm. A null form passes the
        // cast and goes to EPUVolumeAPI.
        EPVolumeForm form = (EPVolumeForm) api.getData();
        // This local shadows the node's api field, so only the form, not the node's API, reaches
        // the calculation.
        EPVolumeAPI api = null;
        if (form instanceof EPWVolumeForm)
        {
            api = new EPWVolumeAPI();
        }
        else
        {
            api = new EPUVolumeAPI();
        }

        api.controlData(form);
        api.calculateE();
    }


}
