/*
 * Builds the EPW variant of the administrative input screen as one shared instance. Before the
 * superclass builds its children, it sets the inherited location and interim-sale fields to the
 * shared EPW views and sets the equivalence field to an enabled view from the Spring context.
 * Unlike the EPU variant, it adds no pre-participation panel and overrides nothing else.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

public class AdministrativeInputViewSubEPW extends AdministrativeInputView {
	
	private static AdministrativeInputViewSubEPW instance = null;
	
	
	private AdministrativeInputViewSubEPW(JFrame parent) {
		super(parent);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.AdministrativeInputView#makeChildComponents()
	 */
	@Override
	protected void makeChildComponents() {		
		locationInputView = SubProjectLocationInputViewEPW.getInstance(parent);		
		interimSaleInputView = InterimSaleInputViewEPW.getInstance(parent);
		
		// Looked up by bean name and cast, then enabled before the superclass step runs.
		equivalenceInputView = (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");
		equivalenceInputView.setEnabled(true);
		// Called last so that whatever the superclass does with the fields sees the values
		// assigned above.
		super.makeChildComponents();
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static AdministrativeInputViewSubEPW getInstance(JFrame parent) {
		// Only the first call's parent frame is used.
		if (instance==null) instance = new AdministrativeInputViewSubEPW(parent);
		return instance;
	}
	
}
