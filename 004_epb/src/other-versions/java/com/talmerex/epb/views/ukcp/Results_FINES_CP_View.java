/*
 * Singleton results view that keeps Results_FINES_View's components but overrides initAdaptors
 * with an empty body, so the parent's adaptor setup does not run here. On a locale change it only
 * stores the new bundle, without calling the parent's handler.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;

public class Results_FINES_CP_View extends Results_FINES_View {

	private static Results_FINES_CP_View instance;
	
	protected Results_FINES_CP_View(JFrame parentFrame) {
		super(parentFrame);
	}

    @Override
    protected void initComponents(){
    	super.initComponents();
    }

    @Override
    protected void initAdaptors(){
    }
    
    public static Results_FINES_CP_View getInstance(JFrame parentFrame) {
        if (instance == null)
            instance = new Results_FINES_CP_View(parentFrame);

        return instance;
    }
    
    
	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		if (evt.getResourceBundle() == resourceBundle)
			return;
		resourceBundle = evt.getResourceBundle();
	}
}
