/*
 * Singleton variant of the FINES results view that keeps the superclass's child components but
 * connects no aspect adaptors, only stores new locale resources, and replaces the NED heat fine
 * value and label with blank components.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_FINES_CP_View extends Results_FINES_View {
	private static Results_FINES_CP_View instance = null;

	protected Results_FINES_CP_View(final JFrame parent) {
		// Exists only to defeat instantiation.
		super(parent);
	}

	@Override
	protected void makeChildComponents() {
		super.makeChildComponents();
	}

	@Override
	protected void connectAspectAdaptors() {
		// do nothing
	}

	/**
	 * <p>
	 * The static singleton instance exposure point.
	 * </p>
	 */
	public static Results_FINES_CP_View getInstance(final JFrame parent) {
		// The first call's parent is kept; later calls return that instance and ignore their
		// argument.
		if (instance == null) {
			instance = new Results_FINES_CP_View(parent);
		}
		return instance;
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		if (e.getResources() == res)
			return;
		res = e.getResources();
	}

	
	@Override
	protected DNumberLabel getNEDHeatFine() {
		DNumberLabel nedHeatFine = new DNumberLabel();
		// A fresh hidden label on each call, so no NED heat fine value is shown.
		nedHeatFine.setVisible(false);
		return nedHeatFine;
	}

	@Override
	protected JLabel getNEDHeatFineLabel() {
		return new JLabel();
	}

}
