package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.DatePickerAspectAdaptor;
import com.talmerex.epb.binding.DateFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.TalmerexDatePicker;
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
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * JPanelView. Contains all the components and objects necessary
 * to implement the input fields for the project 
 * request date and lend date.
 */
public class ProjectInfoDateInputPanel extends JPanelView {

	private static final String TITLE = "project.date.borer.title";
	private static final String REQUEST_DATE = "project.date.borer.requestdate";
	private static final String LEND_DATE = "project.date.borer.lenddate";
	
	//Components:
	private JLabel requestDateLabel;
	private TalmerexDatePicker requestDatePicker;
	
	private JLabel lendDateLabel;
	private TalmerexDatePicker lendDatePicker;
	
	private JPanel spacerPanel;
	private JLabel fillerLabel;
	
	//AspectAdaptors:
	private DatePickerAspectAdaptor requestDateAdaptor;
	private DatePickerAspectAdaptor lendDateAdaptor;
	
	//DataEditors:
	private DateFieldEditor requestDateListener;
	private DateFieldEditor lendDateListener;
	
	private static ProjectInfoDateInputPanel instance;
	
	/**
	 * This is a private Singleton constructor
	 * requires a masterFrame.
	 */
	private ProjectInfoDateInputPanel(JFrame masterFrame) {
		super(masterFrame);
		
		initComponents();
		
		layoutComponents();
		
		createAspectAdaptors();
		
		attachListeners();
		
		// Marks the lend date picker as the end of this panel's focus order; ProjectInfoInputView
		// uses it as its own last component.
		setLastComponent(lendDatePicker);
	}
	
	private void initComponents(){
		this.setBorder(BorderFactory.createTitledBorder(res.getString(TITLE)));
		
		requestDateLabel = new JLabel(res.getString(REQUEST_DATE));
		requestDateLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		requestDateLabel.setPreferredSize(Lab08);
		requestDatePicker = new TalmerexDatePicker();
		// Each picker gets its own formatter that shows and parses dates as two-digit day,
		// two-digit month and four-digit year, separated by dashes.
		requestDatePicker.setDateFormatterFactory(new DefaultFormatterFactory( new DateFormatter(new SimpleDateFormat("dd-MM-yyyy"))));
		requestDatePicker.setPreferredDateFieldSize(Vak03);
		requestDatePicker.setResourceBundle(res);
		
		lendDateLabel = new JLabel(res.getString(LEND_DATE));
		lendDateLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		lendDateLabel.setPreferredSize(Lab08);
		lendDatePicker = new TalmerexDatePicker();
		lendDatePicker.setDateFormatterFactory(new DefaultFormatterFactory(new DateFormatter(new SimpleDateFormat("dd-MM-yyyy"))));
		lendDatePicker.setPreferredDateFieldSize(Vak03);
		lendDatePicker.setResourceBundle(res);
		
		spacerPanel = new JPanel();
		spacerPanel.setOpaque(false);
		
		fillerLabel = new JLabel();
	}
	
	private void layoutComponents(){
		this.setLayout(new GridBagLayout());
		
		// Labels go in column 0 and pickers in column 1, one row per date; row 2 holds only the
		// spacer.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(requestDateLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 0, 1);
		this.add(requestDatePicker, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(lendDateLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 1, 1);
		this.add(lendDatePicker, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(spacerPanel, c);
		
		// The empty label in column 2 is the only cell given a horizontal weight here, so spare
		// width goes to it rather than to the labels and pickers.
		c = ConstraintsFactory.createNewConstraints(2, 1, 1);
		c.weightx = 1;
		this.add(fillerLabel, c);
	}
	
	private void createAspectAdaptors() {
		// The adaptor and the editor both wrap the picker's editor component and use the same key,
		// "requestdata" or "lenddata", so they must be changed together.
		requestDateAdaptor = new DatePickerAspectAdaptor(requestDatePicker.getEditor(), "requestdata");
		
		lendDateAdaptor = new DatePickerAspectAdaptor(lendDatePicker.getEditor(), "lenddata");
	}
	
	private void attachListeners(){
		requestDateListener = new DateFieldEditor(res, requestDatePicker.getEditor(), "requestdata");
		// Registered for both action and focus events, so an edit reaches the editor on Enter as
		// well as when focus leaves the picker.
		requestDatePicker.addActionListener(requestDateListener);
		requestDatePicker.addFocusListener(requestDateListener);
		
		lendDateListener = new DateFieldEditor(res, lendDatePicker.getEditor(), "lenddata");
		lendDatePicker.addActionListener(lendDateListener);
		lendDatePicker.addFocusListener(lendDateListener);
	}
	
	/**
	 * returns the single instance of this panel.
	 * If no instance exists an instance is created first.
	 * 
	 * @param masterFrame
	 * @return single instance of this panel
	 */
	public static ProjectInfoDateInputPanel getInstance(JFrame masterFrame){
		// Lazily created single instance shared with ProjectInfoInputView; the frame is only used
		// on the first call.
		if(instance == null)
			instance = new ProjectInfoDateInputPanel(masterFrame);
		return instance;
	}
	
	/**
	 * sets the statusreporter for the data editors
	 * and the date pickers of this panel.
	 * 
	 * @param statusReporter
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		// The pickers read this.reporter, which the super call sets, so this call must stay
		// first.
		super.setStatusReporter(statusReporter);
		
		requestDateListener.setStatusReporter(statusReporter);
		lendDateListener.setStatusReporter(statusReporter);

		requestDatePicker.setStatusReporter(this.reporter);
		lendDatePicker.setStatusReporter(this.reporter);
		
	}
	
	/**
	 * connects this to the api. Registers aspect adaptors with the api data
	 * provider. Also sets up the data editors to be able to 
	 * back annotate input data.
	 * 
	 */
	public void connectToAPI(ApplicationAPI api){
		// The editors are bound before the adaptors are registered, the same order used in the
		// other input views.
		super.connectToAPI(api);
		
		//attaching listeners:
		requestDateListener.bind(api);
		lendDateListener.bind(api);
		
		//registering AspectAdaptors:
		api.registerDataObserver(requestDateAdaptor);
		api.registerDataObserver(lendDateAdaptor);
	}
	
	/**
	 * disconnects this from the api. Unregisters aspect 
	 * adaptors with the api data provider. Also sets
	 * up the data editors to not be able to back annotate
	 * error messages via the api.
	 * 
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		//detaching listeners:
		requestDateListener.unbind();
		lendDateListener.unbind();
		
		//UnregisteringAspectAdaptors:
		requestDateAdaptor.disconnect();
		lendDateAdaptor.disconnect();
	}
	
	public void localeChanged(LocalChangeEvent evt) {
		// The same bundle instance means nothing to do; otherwise the new bundle is kept for later
		// lookups.
		if (evt.getResources() == res) return;
		res = evt.getResources();
	}
}
