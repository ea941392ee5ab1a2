/*
 * A K-level results view that registers the two inherited adaptors coveringKVolumeAA and fineAA
 * with the API on connect and disconnects them on disconnect.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;

public class Results_K_Level_EPU_View extends Results_K_Level_View
{
    //==========================================================================
    // Constructor
    //==========================================================================
    /**
     * Creates an instance of this class.
     */
    protected Results_K_Level_EPU_View()
    {
        // The superclass is given a null frame.
        super(null);
    }

    //==========================================================================
    // Implementation of JPanelView
    //==========================================================================
    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        api.registerDataObserver(coveringKVolumeAA);
        api.registerDataObserver(fineAA);
    }
    @Override
    public void disconnectToAPI()
    {
        // Both adaptors are disconnected before the superclass teardown runs.
        coveringKVolumeAA.disconnect();
        fineAA.disconnect();
        super.disconnectToAPI();
    }

}
