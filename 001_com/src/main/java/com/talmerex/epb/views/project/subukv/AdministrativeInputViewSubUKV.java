/*
 * Builds one shared UKV administrative input view whose location and interim-sale children are UKV
 * singletons and whose equivalence child is a Spring bean, all assigned before the inherited child
 * setup runs.
 */
package com.talmerex.epb.views.project.subukv;

import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

public class AdministrativeInputViewSubUKV extends AdministrativeInputView {
	private static AdministrativeInputViewSubUKV instance = null;
	
	@Override
	protected void makeChildComponents() {
		this.locationInputView = SubProjectLocationInputViewSubUKV.getInstance(parent);
		this.interimSaleInputView = InterimSaleInputViewSubUKV.getInstance(parent);
		// The cast throws ClassCastException if the bean is not a ViewProvider.
		this.equivalenceInputView = (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");

		this.equivalenceInputView.setEnabled(false);
		
		super.makeChildComponents();
	}

	private AdministrativeInputViewSubUKV(JFrame parent) {
		super(parent);
	}

	/**
	 * The first caller's parent is kept; any frame passed later is ignored.
	 */
	public static AdministrativeInputViewSubUKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new AdministrativeInputViewSubUKV(parent);
		return instance;
	}
}
