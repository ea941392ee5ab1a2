/*
 * Shows two check boxes and a warning text in a titled panel, and keeps each box in step with an
 * application API under its own property key. getInstance creates one shared instance lazily. The
 * constructor builds the components, lays them out and then creates the adaptors and editors,
 * which need the boxes to exist. connectToAPI binds both editors and registers both adaptors, and
 * disconnectToAPI unbinds and disconnects them.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DetailedExtentionInputView extends JPanelView{
	//resource keys
	protected static final String TITLE = 
		"label.project.extension.title";

	protected static String atLeast800Key = 
		"label.project.extension.atleast800";
	protected static final String RESIDENTIAL_UNITS = 
		"label.project.extension.residentialunits";
	protected static final String EDIT_WARNING = 
		"warning.editsubprojectprops.msg";

	//view related controls

	protected JCheckBox atLeast800Box;
	protected JCheckBox residentialUnitsBox;

	protected JLabel spacerLabel;
	private JLabel warningLabel;

	//aspect adaptors and listeners
	protected CheckBoxAspectAdaptor atLeast800Adaptor;
	protected CheckBoxAspectAdaptor residentialUnitsAdaptor;

	protected CheckBoxEditor atLeast800Listener;
	protected CheckBoxEditor residentialUnitsListener;

	/**
	 * Holds the single shared view once getInstance has created it.
	 */
	private static DetailedExtentionInputView instance;

	protected DetailedExtentionInputView(JFrame parentFrame) {
		super(parentFrame);
		createComponents();
		layoutComponents();
		createAdaptors();
		createListeners();
	}

	protected void createComponents(){

		//build / modify subproject details panel components
		this.setPreferredSize(SubProjDetailView);
		// The border pairs the localized title with inner padding of 0 top, 8 left, 6 bottom and 8
		// right.
		this.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString(TITLE)),
				new EmptyBorder(0, 8, 6, 8)));

		//build extension components
		atLeast800Box = new JCheckBox(resourceBundle.getString(atLeast800Key));
		// Non-opaque boxes let the panel background show through.
		atLeast800Box.setOpaque(false);
		atLeast800Box.setPreferredSize(Lab09);

		residentialUnitsBox = new JCheckBox(resourceBundle
				.getString(RESIDENTIAL_UNITS));
		residentialUnitsBox.setOpaque(false);
		// This box uses the taller size Lab09_HIGH, and top alignment keeps both its box and its
		// text at the top of that space.
		residentialUnitsBox.setPreferredSize(Lab09_HIGH);
		residentialUnitsBox.setVerticalAlignment(SwingConstants.TOP);
		residentialUnitsBox.setVerticalTextPosition(SwingConstants.TOP);

		spacerLabel = new JLabel();

		warningLabel = new JLabel(resourceBundle
				.getString(EDIT_WARNING));
		// The warning takes the width of Lab09 and a fixed height of 80, with its text aligned to
		// the top.
		warningLabel.setPreferredSize(
				new Dimension((int)Lab09.getWidth(), 80)
		);
		warningLabel.setVerticalAlignment(SwingConstants.TOP);

	}

	protected void layoutComponents(){
		this.setLayout(new GridBagLayout());
		// A grid width of 0 equals GridBagConstraints.REMAINDER, so each component takes the rest
		// of its row. Zero weights keep the two boxes at their preferred height.
		this.add(atLeast800Box, new GridBagConstraints(
				0, 0, 					//position 
				0, 1,					//size 
				0d, 0d,					//weight 
				GridBagConstraints.FIRST_LINE_START,//anchor 
				GridBagConstraints.HORIZONTAL,//fill 
				new Insets(0,0,0,0),	//insets 
				0, 0)					//padding
		);

		this.add(residentialUnitsBox, new GridBagConstraints(
				0, 1, 
				0, 1, 
				0d, 0d, 
				GridBagConstraints.FIRST_LINE_START, 
				GridBagConstraints.HORIZONTAL, 
				new Insets(0,0,0,0), 0, 0)
		);

		// Only this row has non-zero weights, so it takes all extra space. The LAST_LINE_START
		// anchor places the warning at the bottom left of that space.
		this.add(warningLabel, new GridBagConstraints(
				0, 2, 
				0, 1,
				100d, 100d, 
				GridBagConstraints.LAST_LINE_START,
				GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0), 0, 0)
		);
	}

	private void createAdaptors() {
		// The adaptor works on the box's button model, while the editor below takes the box
		// itself. Both use the same key.
		atLeast800Adaptor =	new CheckBoxAspectAdaptor(
				atLeast800Box.getModel(),
				"volumegrt800");

		residentialUnitsAdaptor = new CheckBoxAspectAdaptor(
				residentialUnitsBox.getModel(),
				"containtshousingunit");

	}

	private void createListeners() {

		atLeast800Listener = new CheckBoxEditor(resourceBundle, atLeast800Box, 
				"volumegrt800");

		// Only an action listener is attached. Toggling a check box fires an action event, so
		// clicks reach the editor.
		atLeast800Box.addActionListener(atLeast800Listener);

		residentialUnitsListener = new CheckBoxEditor(resourceBundle, residentialUnitsBox,
				"containtshousingunit");

		residentialUnitsBox.addActionListener(residentialUnitsListener);

	}

	/**
	 * The frame is used only on the first call; every later call returns the existing instance
	 * whatever frame is passed.
	 */
	public static DetailedExtentionInputView getInstance(JFrame frame) {
		if (instance == null)
			instance = new DetailedExtentionInputView(frame);
		return instance;
	}

	/**
	 * One reporter is shared by both editors.
	 */
	public void setStatusReporter(StatusReporter reporter) {
		atLeast800Listener.setStatusReporter(reporter);
		residentialUnitsListener.setStatusReporter(reporter);
	}

	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		atLeast800Listener.bind(api);
		residentialUnitsListener.bind(api);

		api.registerDataObserver(atLeast800Adaptor);
		api.registerDataObserver(residentialUnitsAdaptor);
	}

	public void disconnectToAPI(){
		super.disconnectToAPI();

		atLeast800Listener.unbind();
		residentialUnitsListener.unbind();

		atLeast800Adaptor.disconnect();
		residentialUnitsAdaptor.disconnect();
	}

	public void localeChanged(LocaleChangeEvent lce) {
		// The bundles are compared by identity, and on a different instance only the stored
		// reference changes. Texts already placed in the components are not read again here.
		if(lce.getResourceBundle() == resourceBundle)
			return;
		resourceBundle = lce.getResourceBundle();
	}
}
