package com.talmerex.epb.views.project.subuv;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

/**
 * Interim sale input view for the subuv variant, kept as a single lazily created instance.
 */
public class InterimSaleInputViewSubUV extends InterimSaleInputView {
	private static InterimSaleInputViewSubUV instance = null;

	private InterimSaleInputViewSubUV(JFrame parent) {
		super(parent);
	}

	/**
	 * A static method that provides access to the only instance of this
	 * {@link InterimSaleInputViewSubUV}.
	 * 
	 * @param parent,
	 *            the {@link JFrame} to which to add this {@link InterimSaleInputViewSubUV}
	 *            as a child.
	 * @return the {@link InterimSaleInputViewSubUV}
	 */
	public static InterimSaleInputViewSubUV getInstance(JFrame parent) {
		// The parent only matters on the first call; later calls return the existing view
		// unchanged.
		if (instance == null) {
			instance = new InterimSaleInputViewSubUV(parent);
		}
		return instance;
	}
}
