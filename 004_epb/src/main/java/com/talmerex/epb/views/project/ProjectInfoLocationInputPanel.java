/*
 * Builds a titled Swing form for a project's location (city, postal code, street, cadastral info,
 * allotment and lot number) and keeps it in step with an ApplicationAPI in both directions. Each
 * input gets an editor that listens to its field's action and focus events and is bound to the API
 * in connectToAPI. Each input also gets a TextFieldAspectAdaptor on the same Swing document, which
 * connectToAPI registers with the API as a data observer. The editor and adaptor of one input
 * share an aspect name such as "city", and disconnectToAPI undoes everything connectToAPI set up.
 * Only one panel is created, through getInstance, and the constructor must build the components
 * before laying them out or attaching anything to them.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.IntegerFieldEditor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This singleton class is capable to display location data.
 * When the user enters a value in one of the corresponding fields, this panel will pass the data to the connected API.
 * This panel will observe the API for changes and will update its displayed components accordingly.
 * 
 * This class keeps track of the resource bundle of the current locale.
 * 
 */
public class ProjectInfoLocationInputPanel extends JPanelView {

	/**
	 * These are resource bundle keys, not display text. Each is looked up in res when the
	 * components are built and again in localeChanged, so a renamed key must also be renamed in
	 * the bundles.
	 */
	private static final String TITLE = "project.info.borer.title";
	private static final String CITY = "project.info.label.city";
	private static final String POST = "project.info.label.post";
	private static final String STREET = "project.info.label.street";
	private static final String CADASTRAL_INFO = "project.info.label.cadastralinfo";
	private static final String ALLOTMENT = "project.info.label.callotment";
	private static final String LOTNR = "project.info.label.lotnr";
	
	/**
	 * Each input pairs a label with a field. The labels are kept as fields so that localeChanged
	 * can reset their text.
	 */
	private JLabel cityLabel;
	private JTextField cityField;
	private JLabel postLabel;
	private JTextField postField;
	private JLabel streetLabel;
	private JTextField streetField;
	private JLabel cadastralInfoLabel;
	private DTextArea cadastralInfoArea;
	private JLabel allotmentLabel;
	private JTextField allotmentField;
	private JLabel lotNrLabel;
	private JTextField lotNrField;
	
	/**
	 * These components only shape the layout and carry no data binding.
	 */
	private JPanel horizontalSpacer;
	private JPanel verticalSpacer;
	private JLabel fillerLabel;
	
	/**
	 * There is one adaptor per input, each wrapping that input's Swing document. They are
	 * registered in connectToAPI and disconnected in disconnectToAPI.
	 */
	private TextFieldAspectAdaptor cityAdaptor;
	private TextFieldAspectAdaptor postAdaptor;
	private TextFieldAspectAdaptor streetAdaptor;
	private TextFieldAspectAdaptor cadastralInfoAdaptor;
	private TextFieldAspectAdaptor allotmentAdaptor;
	private TextFieldAspectAdaptor lotNrAdaptor;

	/**
	 * There is one editor per input. postListener is the only IntegerFieldEditor; every other
	 * input uses a StringFieldEditor.
	 */
	private StringFieldEditor cityListener;
	private IntegerFieldEditor postListener;
	private StringFieldEditor streetListener;
	private StringFieldEditor cadastralInfoListener;
	private StringFieldEditor allotmentListener;
	private StringFieldEditor lotNrListener;	

	/**
	 * Created lazily, this stays null until the first getInstance call.
	 */
	private static ProjectInfoLocationInputPanel instance;
	
	/**
	 * The constructor is private, so instances come only from getInstance. The order of steps
	 * matters: layout, the adaptors (which read each field's document) and the editors (which
	 * attach to the fields) all need the components that initComponents creates.
	 */
	private ProjectInfoLocationInputPanel(JFrame frame) {
		super(frame);
		
		initComponents();
		layoutComponents();
		
		createAspectAdaptors();
		createListeners();
	}

	/**
	 * Creates the titled border and every label, field and spacer, reading the label texts from
	 * res at this moment; later locale switches go through localeChanged.
	 */
	private void initComponents() {
		setBorder(BorderFactory.createTitledBorder(res.getString(TITLE)));
		
		cityLabel = new JLabel(res.getString(CITY));
		cityLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		cityLabel.setPreferredSize(Lab05);
		cityField = new DTextField();
		cityField.setPreferredSize(Vak11);
		
		postLabel = new JLabel(res.getString(POST));
		postLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		postLabel.setPreferredSize(Lab03);
		postField = new DTextField();
		postField.setPreferredSize(Vak02);
		
		streetLabel = new JLabel(res.getString(STREET));
		streetLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		streetLabel.setPreferredSize(Lab05);
		streetField = new DTextField();
		streetField.setPreferredSize(Vak11);
		
		cadastralInfoLabel = new JLabel(res.getString(CADASTRAL_INFO));
		cadastralInfoLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		cadastralInfoLabel.setPreferredSize(Lab05);
		// The cadastral input is a multi-line area rather than a field: it wraps at word
		// boundaries, shows two rows, and gets its own margin and etched border.
		cadastralInfoArea = new DTextArea();
		cadastralInfoArea.setPreferredSize(Vak16);
		cadastralInfoArea.setLineWrap(true);
		cadastralInfoArea.setWrapStyleWord(true);
		cadastralInfoArea.setRows(2);
		cadastralInfoArea.setMargin(InsetsFactory.createInsetsTextField());
		cadastralInfoArea.setBorder(BorderFactory.createEtchedBorder(Color.WHITE, Color.GRAY));
		
		allotmentLabel = new JLabel(res.getString(ALLOTMENT));
		allotmentLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		allotmentLabel.setPreferredSize(Lab05);
		allotmentField = new DTextField();
		allotmentField.setPreferredSize(Vak11);
		
		lotNrLabel = new JLabel(res.getString(LOTNR));
		lotNrLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		lotNrLabel.setPreferredSize(Lab03);
		lotNrField = new DTextField();
		lotNrField.setPreferredSize(Vak02);
		
		horizontalSpacer = SpacingFactory.createHorizontalSpacingType2();
		verticalSpacer = SpacingFactory.createVerticalSpacingType1();
		fillerLabel = new JLabel();
	}
	/**
	 * Reading the factory arguments as column, row and column span: row 0 holds the city field
	 * across columns 1 to 3, then post in columns 4 and 5. Row 1 holds street, row 2 the cadastral
	 * area across columns 1 to 5, and row 3 allotment and lot number mirroring row 0. Row 4 and
	 * column 6 hold the spacers and the filler.
	 */
	private void layoutComponents() {
		
		setLayout(new GridBagLayout());
		
		GridBagConstraints rowData = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(cityLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(1, 0, 3);
		this.add(cityField, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(4, 0, 1);
		this.add(postLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(5, 0, 1);
		this.add(postField, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(streetLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(1, 1, 1);
		this.add(streetField, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(cadastralInfoLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(1, 2, 5);
		this.add(cadastralInfoArea, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(allotmentLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(1, 3, 3);
		this.add(allotmentField, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(4, 3, 1);
		this.add(lotNrLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(5, 3, 1);
		this.add(lotNrField, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.add(horizontalSpacer, rowData);
		rowData = ConstraintsFactory.createNewConstraints(6, 0, 1);
		this.add(verticalSpacer, rowData);
		rowData = ConstraintsFactory.createNewConstraints(6, 4, 1);
		// A horizontal weight on the trailing filler lets spare width go to column 6, to the right
		// of the inputs.
		rowData.weightx = 1.0;
		this.add(fillerLabel, rowData);
	}
	/**
	 * Each aspect string must match the one passed to the same input's editor in createListeners;
	 * for example, both city objects use "city".
	 */
	private void createAspectAdaptors() {
		
		cityAdaptor = new TextFieldAspectAdaptor(cityField.getDocument(), "city");
		postAdaptor = new TextFieldAspectAdaptor(postField.getDocument(), "post");
		streetAdaptor = new TextFieldAspectAdaptor(streetField.getDocument(), "street");
		cadastralInfoAdaptor = new TextFieldAspectAdaptor(cadastralInfoArea.getDocument(), "cadastralinfo");
		allotmentAdaptor = new TextFieldAspectAdaptor(allotmentField.getDocument(), "allotment");
		lotNrAdaptor = new TextFieldAspectAdaptor(lotNrField.getDocument(), "lotnr");		
	}
	/**
	 * Each editor is registered for both action events (Enter) and focus events of its input.
	 * setStatusReporter and connectToAPI call methods on these editors, so they must exist before
	 * either is called, which the constructor ensures.
	 */
	private void createListeners() {
		
		cityListener = new StringFieldEditor(res, cityField, "city");
		cityField.addActionListener(cityListener);
		cityField.addFocusListener(cityListener);
		
		postListener = new IntegerFieldEditor(res, postField, "post");
		postField.addActionListener(postListener);
		postField.addFocusListener(postListener);
		
		streetListener = new StringFieldEditor(res, streetField, "street");
		streetField.addActionListener(streetListener);
		streetField.addFocusListener(streetListener);
		
		// JTextArea has no addActionListener, so the cadastral editor is attached only as a focus
		// listener and is reached only through focus events.
		cadastralInfoListener = new StringFieldEditor(res, cadastralInfoArea, "cadastralinfo");
		cadastralInfoArea.addFocusListener(cadastralInfoListener);
		
		allotmentListener = new StringFieldEditor(res, allotmentField, "allotment");
		allotmentField.addActionListener(allotmentListener);
		allotmentField.addFocusListener(allotmentListener);
		
		lotNrListener = new StringFieldEditor(res, lotNrField, "lotnr");
		lotNrField.addActionListener(lotNrListener);
		lotNrField.addFocusListener(lotNrListener);
		
	}
	
	/**
	 * Creates the panel on the first call only; later calls return that same panel and ignore the
	 * frame they pass.
	 */
	public static ProjectInfoLocationInputPanel getInstance(JFrame frame) {
		if (instance == null)
			instance = new ProjectInfoLocationInputPanel(frame);
		
		return instance;
	}
	/**
	 * Hands the same reporter to the base view and to every one of the six editors.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		cityListener.setStatusReporter(statusReporter);
		postListener.setStatusReporter(statusReporter);
		streetListener.setStatusReporter(statusReporter);
		cadastralInfoListener.setStatusReporter(statusReporter);
		allotmentListener.setStatusReporter(statusReporter);
		lotNrListener.setStatusReporter(statusReporter);
	}
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		
		//Register a binder on each field, this will ensure that data entered by a user will propagate to the system.
		cityListener.bind(api);
		postListener.bind(api);
		streetListener.bind(api);
		cadastralInfoListener.bind(api);
		allotmentListener.bind(api);
		lotNrListener.bind(api);
		
		//Register an observer to the system to listen for changes in the data.
		api.registerDataObserver(cityAdaptor);
		api.registerDataObserver(postAdaptor);
		api.registerDataObserver(streetAdaptor);
		api.registerDataObserver(cadastralInfoAdaptor);
		api.registerDataObserver(allotmentAdaptor);
		api.registerDataObserver(lotNrAdaptor);
	}
	/**
	 * Mirrors connectToAPI for the same six inputs. The adaptors are detached through their own
	 * disconnect call rather than through the API.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		//Remove the binders from this view
		cityListener.unbind();
		postListener.unbind();
		streetListener.unbind();
		cadastralInfoListener.unbind();
		allotmentListener.unbind();
		lotNrListener.unbind();
		
		//remove the observers
		cityAdaptor.disconnect();
		postAdaptor.disconnect();
		streetAdaptor.disconnect();
		cadastralInfoAdaptor.disconnect();
		allotmentAdaptor.disconnect();
		lotNrAdaptor.disconnect();
	}
	/**
	 * The border cast depends on initComponents having installed the TitledBorder returned by
	 * BorderFactory.createTitledBorder; any other kind of border set later would make this method
	 * throw ClassCastException.
	 */
	@Override
	public void localeChanged(LocalChangeEvent event) {
		// Bundles are compared by reference. The stored reference is replaced and the label and
		// border texts are read again from the new bundle.
		if(event.getResources() == res)
			return; // ignore locales what we have
		
		// we can now assume that this is a new locale.
		res = event.getResources();
		
		((TitledBorder) getBorder()).setTitle(res.getString(TITLE));
		cityLabel.setText(res.getString(CITY));
		postLabel.setText(res.getString(POST));
		streetLabel.setText(res.getString(STREET));
		cadastralInfoLabel.setText(res.getString(CADASTRAL_INFO));
		allotmentLabel.setText(res.getString(ALLOTMENT));
		lotNrLabel.setText(res.getString(LOTNR));
	}
}
