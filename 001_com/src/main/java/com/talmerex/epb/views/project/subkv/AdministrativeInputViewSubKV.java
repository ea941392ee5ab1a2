/*
 * Builds one shared KV administrative input view whose location, interim-sale and equivalence
 * children are KV singletons and a Spring bean, all set before the inherited child setup runs.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

public class AdministrativeInputViewSubKV extends AdministrativeInputView {
	private static final long serialVersionUID = 1L;

	private static AdministrativeInputViewSubKV instance = null;
	
	@Override
	protected void makeChildComponents() {
		this.locationInputView = SubProjectLocationInputViewSubKV.getInstance(parent);
		this.interimSaleInputView = InterimSaleInputViewSubKV.getInstance(parent);
		// The bean must be a ViewProvider, or this cast throws ClassCastException.
		this.equivalenceInputView = (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");

		this.equivalenceInputView.setEnabled(false);
		
		super.makeChildComponents();
	}

	private AdministrativeInputViewSubKV(JFrame parent) {
		super(parent);
	}

	/**
	 * Only the first call's parent is used; later calls return that same view whatever frame they
	 * pass.
	 */
	public static AdministrativeInputViewSubKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new AdministrativeInputViewSubKV(parent);
		return instance;
	}
}
