package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.result.Results_CO2_EPW_View;

import javax.swing.JFrame;

/**
 * For the node to relate to the
 * View {@link #selectionEvent()} through its
 * parent.
 *
 * <p>Setting the parent is <b>MUST</b></p>
 */
public class CO2_EPW_RNode extends CO2_RNode
{
    public CO2_EPW_RNode(String i_Name, ApplicationAPI api, JFrame parent)
    {
        super(i_Name, api, parent);
        setAPI(api);

        this.parent = parent;
    }

    @Override
    public void selectionEvent()
    {
        setViewToDisplay(Results_CO2_EPW_View.getInstance(parent));

        // Recalculates through the shared CO2_RNode helper, which picks the residential or
        // non-residential API from the form type.
        calculateE();


        libraryViewProvider.connectToAPI(this.api);
    }
}
