package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;

import javax.swing.JFrame;

/**
 * Singleton variant of the K-level view that also observes the two adaptors coveringKVolumeAA and
 * fineAA.
 */
public class Results_K_Level_EPW_View extends Results_K_Level_View
{
    //==========================================================================
    // Member Fields
    //==========================================================================    
    /**
     * Unique instance of this class.
     */
    private static Results_K_Level_EPW_View instance;

    //==========================================================================
    // Constructor
    //==========================================================================    
    /**
     * Creates an instance of this class.
     *
     * @param jframe the parent frame
     */
    protected Results_K_Level_EPW_View(JFrame jframe) {
        super(jframe);
    }

    //==========================================================================
    // Getters
    //==========================================================================    
    /**
     * Getter for the unique instance of this class.
     *
     * @return the unique instance of this class
     */
    public static Results_K_Level_EPW_View getInstance(JFrame jframe) {
        // Lazily created single instance; jframe is only used on the first call, and later calls
        // return the existing view.
        if (instance == null) {
            instance = new Results_K_Level_EPW_View(jframe);
        }
        return instance;
    }

    //==========================================================================
    // Implementation of JPanelView
    //==========================================================================
    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        // Both adaptors are base-class fields, registered after the base view has connected.
        api.registerDataObserver(coveringKVolumeAA);
        api.registerDataObserver(fineAA);

    }
    @Override
    public void disconnectToAPI() {
        // Here the base view disconnects first, then the two adaptors registered in connectToAPI
        // are released.
        super.disconnectToAPI();
        coveringKVolumeAA.disconnect();
        fineAA.disconnect();
    }
}
