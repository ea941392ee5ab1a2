/*
 * Shows three labelled date pickers inside a titled border and keeps each picker in step with an
 * application API. The constructor builds the controls, places them on a grid, and then gives each
 * picker an aspect adaptor and an editor listener that use the same property key. connectToAPI
 * binds the three editors and registers the three adaptors as data observers, and disconnectToAPI
 * unbinds and disconnects them again. Editors report status only after setStatusReporter has
 * handed them a reporter.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.DatePickerAspectAdaptor;
import com.talmerex.epb.binding.DateFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.TalmerexDatePicker;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

public class DateInputView extends JPanelView{

	/**
	 * Resource keys for the border title and the three label texts, all read through res when the
	 * controls are built.
	 */
	private static final String TITLE = "label.project.date.title";

	private static final String STARTWORKING_DATE = "label.project.date.startworking";

    private static final String STARTDECLARATION_DATE = "label.project.date.startdeclaration";
    
    private static final String OCCUPATION_DATE = "label.project.date.occupation";
	
	private JLabel startWorkingLabel;
	private TalmerexDatePicker startWorkingPicker;
    
	private JLabel startDeclarationLabel;
	private TalmerexDatePicker startDeclarationPicker;
    
	private JLabel occupationLabel;
	private TalmerexDatePicker occupationPicker;
    
	/**
	 * Filler placed only on the first row, to the right of the first picker.
	 */
	private JPanel spacingPanel;
	
	/**
	 * Each adaptor is registered with the API as a data observer and is tied to the editor of one
	 * picker.
	 */
	private DatePickerAspectAdaptor startWorkingAdaptor;
	private DatePickerAspectAdaptor startDeclarationAdaptor;
	private DatePickerAspectAdaptor occupationAdaptor;
	
	/**
	 * Each editor is registered on its picker for both action and focus events and uses the same
	 * key as the adaptor for that picker.
	 */
	private DateFieldEditor startWorkingListener;
	private DateFieldEditor startDeclarationListener;
	private DateFieldEditor occupationListener;
	
	/**
	 * The order matters: initialize creates the components that layoutView adds, and
	 * createAdaptors and createListeners call getEditor on pickers that must already exist. Adding
	 * a null component to the panel would throw a NullPointerException.
	 */
	protected DateInputView(JFrame parentFrame){
		super(parentFrame);
		
		initialize();
		layoutView();
		createAdaptors();
		createListeners();
	}
	
	protected void initialize() {
		// The outer titled border shows the localized title, and the inner empty border adds
		// padding of 0 top, 8 left, 6 bottom and 8 right.
		this.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(res.getString(TITLE)),
				new EmptyBorder(0, 8, 6, 8)));
		createStartWorkingControls();
		createStartDeclarationControls();
		createOccupationControls();
	}

	protected void layoutView() {
		// Labels get first argument 0, pickers 1 and the spacer 2, while the second argument is 0,
		// 1 and 2 for the three dates, so each label shares a row value with its picker.
		this.setLayout(new GridBagLayout());
		
		//startWorkingLabel
		GridBagConstraints startWorkingLabelConstraints =
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(startWorkingLabel, startWorkingLabelConstraints);
		
		//startWorkingPicker
		GridBagConstraints startWorkingPickerConstraints =
			ConstraintsFactory.createNewConstraints(1, 0, 1);
		this.add(startWorkingPicker, startWorkingPickerConstraints);
		
		//spacingPanel
		GridBagConstraints spacingPanelConstraints =
			ConstraintsFactory.createNewConstraints(2, 0, 1);
		this.add(spacingPanel, spacingPanelConstraints);
		
		//startDeclarationLabel
		GridBagConstraints startDeclarationLabelConstraints =
			ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(startDeclarationLabel, startDeclarationLabelConstraints);

		//startDeclarationPicker
		GridBagConstraints startDeclarationPickerConstraints =
			ConstraintsFactory.createNewConstraints(1, 1, 1);
		this.add(startDeclarationPicker, startDeclarationPickerConstraints);
		
		//occupationLabel
		GridBagConstraints occupationLabelConstraints =
			ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(occupationLabel, occupationLabelConstraints);
		
		//occupationPicker
		GridBagConstraints occupationPickerconstraints =
			ConstraintsFactory.createNewConstraints(1, 2, 1);
		this.add(occupationPicker, occupationPickerconstraints);
	}

	protected void createStartWorkingControls() {
		startWorkingLabel = 
			new JLabel(res.getString(STARTWORKING_DATE));
		// All three labels use the same preferred size, Lab08.
		startWorkingLabel.setPreferredSize(Lab08);
		
		startWorkingPicker = new TalmerexDatePicker();
		// The date is shown and parsed as two-digit day, two-digit month and four-digit year,
		// separated by dashes. Each picker gets its own SimpleDateFormat, so no formatter instance
		// is shared between pickers.
		startWorkingPicker.setDateFormatterFactory(
				new DefaultFormatterFactory(
						new DateFormatter(
								new SimpleDateFormat("dd-MM-yyyy"))));
		startWorkingPicker.setPreferredDateFieldSize(Vak03);
		startWorkingPicker.setResourceBundle(res);
		
		// The spacer is built here with the first-row controls because layoutView adds it and
		// needs it to be non-null.
		spacingPanel = SpacingFactory.createHorizontalSpacingType2();
		spacingPanel.setPreferredSize(Lab10);
	}

	protected void createStartDeclarationControls() {
		startDeclarationLabel = 
			new JLabel(res.getString(STARTDECLARATION_DATE));
		startDeclarationLabel.setPreferredSize(Lab08);
		
		startDeclarationPicker = new TalmerexDatePicker();		
		startDeclarationPicker.setDateFormatterFactory(
				new DefaultFormatterFactory(
						new DateFormatter(
								new SimpleDateFormat("dd-MM-yyyy"))));
		startDeclarationPicker.setPreferredDateFieldSize(Vak03);
		startDeclarationPicker.setResourceBundle(res);
		
	}
	
	protected void createOccupationControls() {
		occupationLabel = 
			new JLabel(res.getString(OCCUPATION_DATE));
		occupationLabel.setPreferredSize(Lab08);
		
		occupationPicker = new TalmerexDatePicker();
		occupationPicker.setDateFormatterFactory(
				new DefaultFormatterFactory(
						new DateFormatter(
								new SimpleDateFormat("dd-MM-yyyy"))));
		occupationPicker.setPreferredDateFieldSize(Vak03);
		occupationPicker.setResourceBundle(res);
	}
	
	protected void createAdaptors() {
		// The key given to each adaptor must match the key given to the editor for the same picker
		// in createListeners, or display and edits would use different properties.
		startWorkingAdaptor = new DatePickerAspectAdaptor(
				startWorkingPicker.getEditor(),
				"startworkingdate");
		
		startDeclarationAdaptor = new DatePickerAspectAdaptor(
				startDeclarationPicker.getEditor(),
				"startdeclarationdate");
		
		occupationAdaptor = new DatePickerAspectAdaptor(
				occupationPicker.getEditor(),
				"occupationdate");
	}
	
	protected void createListeners() {
		// Every editor receives the bundle, the picker's editor and the property key, and it is
		// then attached to the picker as both action and focus listener.
		startWorkingListener = new DateFieldEditor(res,
				startWorkingPicker.getEditor(),
				"startworkingdate");
		
		startWorkingPicker.addActionListener(startWorkingListener);
		startWorkingPicker.addFocusListener(startWorkingListener);
		
		startDeclarationListener = new DateFieldEditor(res,
				startDeclarationPicker.getEditor(),
				"startdeclarationdate");
		
		startDeclarationPicker.addActionListener(startDeclarationListener);
		startDeclarationPicker.addFocusListener(startDeclarationListener);

		occupationListener = new DateFieldEditor(res,
				occupationPicker.getEditor(),
				"occupationdate");
		
		occupationPicker.addActionListener(occupationListener);
		occupationPicker.addFocusListener(occupationListener);
	}
	
	/**
	 * One reporter is shared by all three editors. They exist once the constructor has finished,
	 * so this can be called at any time after that.
	 */
	public void setStatusReporter(StatusReporter reporter) {
		startWorkingListener.setStatusReporter(reporter);
		startDeclarationListener.setStatusReporter(reporter);
		occupationListener.setStatusReporter(reporter);
	}
	
	public void connectToAPI(ApplicationAPI api){
		// The base class connects first, and then the editors are bound and the adaptors
		// registered with the same API.
		super.connectToAPI(api);
		startWorkingListener.bind(api);
		startDeclarationListener.bind(api);
		occupationListener.bind(api);
		
		api.registerDataObserver(startWorkingAdaptor);
		api.registerDataObserver(startDeclarationAdaptor);
		api.registerDataObserver(occupationAdaptor);
	}

	public void disconnectToAPI(){
		// Undoes connectToAPI in the same grouping: base class first, then the editors, then the
		// adaptors.
		super.disconnectToAPI();
		
		startWorkingListener.unbind();
		startDeclarationListener.unbind();
		occupationListener.unbind();
		
		startWorkingAdaptor.disconnect();
		startDeclarationAdaptor.disconnect();
		occupationAdaptor.disconnect();
	}

	public void localeChanged(LocalChangeEvent lce) {
		// The bundles are compared by identity, so the same instance returns early. Otherwise only
		// the stored reference is replaced, and nothing here reads the label or title texts again.
		if(lce.getResources() == res)
			return;
		res = lce.getResources(); 
	}
}
