/*
 * Builds a narrow panel of row captions that sits beside the result tables: a blank label on top,
 * then three localized captions stacked in one column. Caption texts are read from the current
 * resource bundle at construction and re-read when a locale change arrives, while the blank label
 * keeps its single space. The panel holds no API connections, so connect and disconnect do
 * nothing.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_TW_EPW_RowCaptions extends JPanelView {

	// Label keys
	private static final String NED = "label.results.tw.ned";
	private static final String GED = "label.results.tw.ged";
	private static final String EEC = "label.results.tw.eec";

	// Components that need updating
	private JLabel blankLabel;
	private JLabel nedLabel;
	private JLabel gedLabel;
	private JLabel eecLabel;

	private static Results_TW_EPW_RowCaptions instance;

	private Results_TW_EPW_RowCaptions(JFrame parent) {
		super(parent);
		createLabels();
		layoutComponents();

	}

	/**
	 * The blank label has no resource key, so localeChanged never touches it. The three captions
	 * take their text from res right after super(parent) has run.
	 */
	private void createLabels() {
		blankLabel = new JLabel(" ");
		nedLabel = new JLabel(res.getString(NED));
		gedLabel = new JLabel(res.getString(GED));
		eecLabel = new JLabel(res.getString(EEC));

		blankLabel.setPreferredSize(Lab00);
		nedLabel.setPreferredSize(Lab05);
		gedLabel.setPreferredSize(Lab05);
		eecLabel.setPreferredSize(Lab06);
	}

	private void layoutComponents() {

		setLayout(new GridBagLayout());
		GridBagConstraints c = null;
		int row = 0;

		// row++ passes the current value and then advances it, so the four labels land in rows 0,
		// 1, 2 and 3 in the order they are added. Swapping these pairs reorders the captions.
		c = ConstraintsFactory.createNewConstraints(0, row++, 1);
		this.add(blankLabel, c);
		c = ConstraintsFactory.createNewConstraints(0, row++, 1);
		this.add(nedLabel, c);
		c = ConstraintsFactory.createNewConstraints(0, row++, 1);
		this.add(gedLabel, c);
		c = ConstraintsFactory.createNewConstraints(0, row++, 1);
		this.add(eecLabel, c);
	}

	public void connectToAPI(ApplicationAPI api) {
	}

	public void disconnectToAPI() {
	}

	/**
	 * Only the first call builds the panel with the given parent. Every later call returns that
	 * same panel and ignores its argument.
	 */
	public static Results_TW_EPW_RowCaptions getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_TW_EPW_RowCaptions(parent);
		}
		return instance;
	}

	/**
	 * When the oberservable has notified its observers of a
	 * {@code LocalChangeEvent} the {@code localeChanged} method is called to
	 * handle the {@code LocalChangeEvent}. Implementing classes should update
	 * any GUI components that contain labels/titles using the given
	 * {@code LocalChangeEvent}.
	 * 
	 * @param event
	 *            LocalChangeEvent
	 */
	public void localeChanged(LocalChangeEvent event) {
		// This is a reference comparison. If the event carries the very bundle already held,
		// nothing is refreshed. Any other bundle object, even one with equal contents, triggers a
		// full text update.
		if (event.getResources() == res)
			return;

		res = event.getResources();

		nedLabel.setText(res.getString(NED));
		gedLabel.setText(res.getString(GED));
		eecLabel.setText(res.getString(EEC));
	}

	/**
	 * Opens the panel alone in a frame with a null parent. This object is separate from the one
	 * getInstance hands out.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setContentPane(new Results_TW_EPW_RowCaptions(null));
		frame.pack();
		frame.setVisible(true);
	}
}
