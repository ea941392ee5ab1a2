/*
 * Builds one shared UK administrative input view whose location and interim-sale children are UK
 * singletons and whose equivalence child is a Spring bean, all assigned before the inherited child
 * setup runs.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

public class AdministrativeInputViewSubUK extends AdministrativeInputView {
	
	private static AdministrativeInputViewSubUK instance = null;
	
	@Override
	protected void makeChildComponents() {
		this.locationInputView = SubProjectLocationInputViewSubUK.getInstance(parent);
		this.interimSaleInputView = InterimSaleInputViewSubUK.getInstance(parent);
		// The cast throws ClassCastException if the bean is not a ViewProvider.
		this.equivalenceInputView =  (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");
		this.equivalenceInputView.setEnabled(false);
		
		super.makeChildComponents();
	}

	private AdministrativeInputViewSubUK(JFrame parent) {
		super(parent);
	}

	/**
	 * The first caller's parent is kept; any frame passed later is ignored.
	 */
	public static AdministrativeInputViewSubUK getInstance(JFrame parent) {
		if (instance == null)
			instance = new AdministrativeInputViewSubUK(parent);
		return instance;
	}

}
