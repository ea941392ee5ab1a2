package com.talmerex.epb.views.result;

import javax.swing.JFrame;

/**
 * The Class Results_GEN_NONRESVENT_EPW_View.
 */
public class Results_GEN_NONRESVENT_EPW_View
	extends Results_GEN_NONRESVENT_View {
	
	/** The instance. */
	private static  Results_GEN_NONRESVENT_EPW_View instance;

	/**
	 * Instantiates a new results_ gen_ nonres v ent_ ep w_ view.
	 *
	 * @param parent the parent
	 */
	protected Results_GEN_NONRESVENT_EPW_View(JFrame parent) {
		super(parent);
	}

	/**
	 * Gets the single instance of Results_GEN_NONRESVENT_EPW_View.
	 *
	 * @param parent the parent
	 * @return single instance of Results_GEN_NONRESVENT_EPW_View
	 */
	public static  Results_GEN_NONRESVENT_EPW_View getInstance(JFrame parent) {
		// This class keeps its own static instance, separate from the EPU variant. parent matters
		// only on the first call.
		if (instance == null)
			instance = new  Results_GEN_NONRESVENT_EPW_View(parent);
		return instance;
	}

    
}
