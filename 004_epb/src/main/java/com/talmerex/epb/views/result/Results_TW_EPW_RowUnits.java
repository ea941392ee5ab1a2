/*
 * Builds a column of unit labels that the results view places to the right of its tables: a blank
 * top label, then three labels whose text comes from the resource bundle. The texts are set at
 * construction and re-read in localeChanged from the same three key constants, so changing a key
 * only means editing its constant. The connection hooks are empty because the panel shows only
 * bundle text.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_TW_EPW_RowUnits extends JPanelView implements GuiDimensions {
	// Label keys
	private static final String NED = "label.nedcoolingunit";
	private static final String GED = "label.nedcoolingunit";
	private static final String EEC = "label.nedcoolingunit";

	// Components that need updating
	private JLabel blankLabel;
	private JLabel firstUnitLabel;
	private JLabel secondUnitLabel;
	private JLabel thirdUnitLabel;
	
	private static Results_TW_EPW_RowUnits instance;
	
	    private Results_TW_EPW_RowUnits(JFrame parent) {
		super(parent);
		    createLabels();
		    layoutComponents();
	}

	    /**
	     * The blank row gets Lab00, and all three unit labels share Lab01, so they have the same
	     * preferred size.
	     */
	    private void createLabels() {
			blankLabel = new JLabel(" ");
			firstUnitLabel = new JLabel(res.getString(NED));
			secondUnitLabel = new JLabel(res.getString(GED));
			thirdUnitLabel = new JLabel(res.getString(EEC));
			
			blankLabel.setPreferredSize(Lab00);
			firstUnitLabel.setPreferredSize(Lab01);
			secondUnitLabel.setPreferredSize(Lab01);
			thirdUnitLabel.setPreferredSize(Lab01);
		}
		
		private void layoutComponents() {
	
			setLayout(new GridBagLayout());
			GridBagConstraints c = null;
			int row = 0;
	
			// The row counter starts at 0 and advances after each call, giving rows 0 to 3.
			// Because of the blank first row, the unit labels line up with the captions panel,
			// which uses the same blank-then-three layout.
			c = ConstraintsFactory.createNewConstraints(0, row++, 1);
			this.add(blankLabel, c);
			c = ConstraintsFactory.createNewConstraints(0, row++, 1);
			this.add(firstUnitLabel, c);
			c = ConstraintsFactory.createNewConstraints(0, row++, 1);
			this.add(secondUnitLabel, c);
			c = ConstraintsFactory.createNewConstraints(0, row++, 1);
			this.add(thirdUnitLabel, c);
		}

	public void connectToAPI(ApplicationAPI api) {
	}

	public void disconnectToAPI() {
	}

	/**
	 * The first call builds the panel with the given parent. Every later call returns that panel,
	 * and the argument has no effect.
	 */
	public static Results_TW_EPW_RowUnits getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_TW_EPW_RowUnits(parent);
		}
		return instance;
	}

	/**
	 * When the oberservable has notified its observers of a
	 * {@code LocalChangeEvent} the {@code localeChanged} method is called to
	 * handle the {@code LocalChangeEvent}. Implementing classes should update any
	 * GUI components that contain labels/titles using the given
	 * {@code LocalChangeEvent}.
	 * 
	 * @param event
	 *            LocalChangeEvent
	 */
	public void localeChanged(LocalChangeEvent event) {
		// Returns early when the event's bundle is the same object as res. Otherwise res is
		// replaced before the three texts are re-read, so they come from the new bundle.
		if (event.getResources() == res)
			return;

		res = event.getResources();
		
		firstUnitLabel.setText(res.getString(NED));
		secondUnitLabel.setText(res.getString(GED));
		thirdUnitLabel.setText(res.getString(EEC));
	}

	/**
	 * Preview entry point that shows this panel alone in a frame with a null parent, apart from
	 * the getInstance panel.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setContentPane(new Results_TW_EPW_RowUnits(null));
		frame.pack();
		frame.setVisible(true);
	}
}
