package com.talmerex.epb.views.result;

import javax.swing.JFrame;

/**
 * The Class Results_GEN_NONRESVENT_EPU_View.
 */
public class Results_GEN_NONRESVENT_EPU_View
	extends Results_GEN_NONRESVENT_View {
	
	/** The instance. */
	private static  Results_GEN_NONRESVENT_EPU_View instance;

	/**
	 * Instantiates a new results_ gen_ nonres v ent_ ep u_ view.
	 *
	 * @param parent the parent
	 */
	protected Results_GEN_NONRESVENT_EPU_View(JFrame parent) {
		super(parent);
	}

	/**
	 * Gets the single instance of Results_GEN_NONRESVENT_EPU_View.
	 *
	 * @param parent the parent
	 * @return single instance of Results_GEN_NONRESVENT_EPU_View
	 */
	public static  Results_GEN_NONRESVENT_EPU_View getInstance(JFrame parent) {
		// This class keeps its own static instance, separate from the EPW variant. parent matters
		// only on the first call.
		if (instance == null)
			instance = new  Results_GEN_NONRESVENT_EPU_View(parent);
		return instance;
	}	 	    
}
