package com.talmerex.epb.views.project.subuv;

import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

/**
 * Administrative input view for the subuv variant, kept as one lazily created instance that is
 * reached through getInstance.
 */
public class AdministrativeInputViewSubUV extends AdministrativeInputView {
	private static AdministrativeInputViewSubUV instance = null;

	private AdministrativeInputViewSubUV(JFrame parent) {
		super(parent);
	}

	@Override
	protected void makeChildComponents() {
		// The subuv child views are assigned before super.makeChildComponents() runs, so they are
		// already in place during that call.
		locationInputView = SubProjectLocationInputViewUV.getInstance(parent);
		interimSaleInputView = InterimSaleInputViewSubUV.getInstance(parent);
		equivalenceInputView = (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");
		// The equivalence view comes from the Spring context and always starts disabled here.
		equivalenceInputView.setEnabled(false);
		super.makeChildComponents();
	}

	/**
	 * A static method that provides access to the only instance of this
	 * {@link AdministrativeInputViewSubUV}.
	 * 
	 * @param parent,
	 *            the {@link JFrame} to which to add this
	 *            {@link AdministrativeInputViewSubUV} as a child.
	 * @return the AdministrativeInputView
	 */
	public static AdministrativeInputViewSubUV getInstance(JFrame parent) {
		// Only the first call creates the view with its parent; later calls return it and ignore
		// their argument.
		if (instance == null) {
			instance = new AdministrativeInputViewSubUV(parent);
		}

		return instance;
	}
}
