package com.talmerex.epb.views.result;

import javax.swing.JFrame;

/**
 *
 * This is a concrete version of a row caption that displays the captions for
 * the rows in the results table. This class is a singleton.
 */
public class Results_RH_EPW_RowCaption extends Results_RH_EP_RowCaption{

	private static Results_RH_EPW_RowCaption instance;
	
    protected Results_RH_EPW_RowCaption(JFrame parent){
        super(parent);

    }
    
    public static Results_RH_EPW_RowCaption getInstance( JFrame parent ){
        
        // The parent only matters on the first call; later callers get the existing instance
        // whatever parent they pass.
        if(instance == null)
            instance = new Results_RH_EPW_RowCaption(parent);
        return instance;
        
    }
}
