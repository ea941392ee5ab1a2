package com.talmerex.epb.views.project;

import be.brinonia.epb.software.ui.internal.MarkableComponentPanelView;
import be.brinonia.epb.software.ui.internal.NamedTextFieldAspectAdapter;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * SubProjectLocationInputView provides the implementation of an
 * <b>EPB InputComponent </b>for providing the location data of a subproject to
 * the application. It also sets all data through the rightfull listeners and
 * AspectAdaptors.
 * 
 **/
public class SubProjectLocationInputView
	extends MarkableComponentPanelView
{
	//- Labels
	private static final String	TITLE			= "label.project.location.title";	//$NON-NLS-1$
	/**
	 * Looked up once, when the components are made, so the label text reflects the locale at
	 * construction.
	 */
	private static final String	HOUSENR			= "label.project.location.housenr";	//$NON-NLS-1$
	private static final String	BOXNR				= "label.project.location.boxnr";	//$NON-NLS-1$
	//- Components
	private JLabel			lblHoursenr;
	private JTextField		txfHousenr;
	private JLabel			lblBoxnr;
	private JTextField		txfBoxnr;
	//- Spacers
	private JPanel			space1;
	private JPanel			space2;
	//- AspectAdapters
	private TextFieldAspectAdaptor	housenrAA;
	private TextFieldAspectAdaptor	boxnrAA;
	//- Actions
	private EditStringValueAction	editHousenr;
	private EditStringValueAction	editBoxnr;
	
	/**
	 * SubProjectLocationInputView constructor creates a new component inside the
	 * given parent.
	 * 
	 * @param parent
	 *           parent in which the component will be placed
	 **/
	protected SubProjectLocationInputView(JFrame parent) {
		// The order below matters. The layout adds the components made first, and the adaptors and
		// actions bind to the text fields, so each step needs the one before it.
		super(parent);
		// Create all components
		makeChildComponents();
		// set layout manager and constraints for each child component
		setLayoutManagerAndConstraints();
		// connect the aspectadaptors to the components
		connectAspectAdaptors();
		// connect the actionListeners
		connectActionListeners();
	}
	
	/**
	 * Create and initialize all dedicated child components.
	 **/
	protected void makeChildComponents() {
		// set titled border
		setBorder(javax.swing.BorderFactory.createCompoundBorder(
				new javax.swing.border.TitledBorder(res.getString(TITLE)),
				new javax.swing.border.EmptyBorder(0, 8, 6, 8)));
		// let subcomponents create their childComponents
		makeHousenrInput();
		// Both helpers also create the spacers, so space1 and space2 exist before the layout adds
		// them.
		makeBoxnrInput();
	}
	
	
	/**
	 * Set the LayoutManager for this component and add all child components to
	 * their rightfull position.
	 **/
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		// A single row of six cells: house number label and field, spacer, box label and field,
		// spacer.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(lblHoursenr, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,0,1);
		add(txfHousenr, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2,0,1);
		add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3,0,1);
		add(lblBoxnr, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4,0,1);
		add(txfBoxnr, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5,0,1);
		add(space2, constraints);
	}
	
	/**
	 * Create and initialize all dedicated components for input the housenr
	 * details.
	 **/
	private void makeHousenrInput() {
		lblHoursenr = new JLabel(res.getString(HOUSENR));
		lblHoursenr.setPreferredSize(Lab05);
		txfHousenr = new DTextField();
		txfHousenr.setPreferredSize(Vak02);
		space1 = SpacingFactory.createHorizontalSpacingType2();
		space1.setPreferredSize(Lab05);
	}
	
	/**
	 * Create and initialize all dedicated components for input the box number
	 * details.
	 **/
	private void makeBoxnrInput() {
		lblBoxnr = new JLabel(res.getString(BOXNR));
		lblBoxnr.setPreferredSize(Lab03);
		txfBoxnr = new DTextField();
		txfBoxnr.setPreferredSize(Vak02);
		space2 = SpacingFactory.createHorizontalSpacingType2();
		space2.setPreferredSize(Lab05);
	}
	
	/**
	 * Initialize the Aspectadapters used to connect the
	 * <code> EPBInputComponents</code> of this window to the data.
	 **/
	private void connectAspectAdaptors() {
		// Aspectadapters for location details entry
		housenrAA = new NamedTextFieldAspectAdapter(txfHousenr,
				"housenr");
		// The adapters watch the data items "housenr" and "boxnr"; the actions below write under
		// the same names, so an edit comes back through the matching adapter.
		boxnrAA = new NamedTextFieldAspectAdapter(txfBoxnr,
				"boxnr");
	}
	
	/**
	 * Initialize the ActionListeners to perform the required actions on user
	 * input.
	 *
	 **/
	private void connectActionListeners() {
		// set listeners for direct differentiating inputs
		editHousenr = new EditStringValueAction(res, txfHousenr,
				"housenr");
		// Listening for both Enter and focus loss commits a typed value even when the user tabs or
		// clicks away without pressing Enter.
		txfHousenr.addActionListener(editHousenr);
		txfHousenr.addFocusListener(editHousenr);
		editBoxnr = new EditStringValueAction(res, txfBoxnr,
				"boxnr");
		txfBoxnr.addActionListener(editBoxnr);
		txfBoxnr.addFocusListener(editBoxnr);
	}
	
	/**
	 * Set the statusreporter for all actions.
	 * 
	 * @param statusReporter
	 *           to report status to.
	 **/
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Both actions are created in the constructor, so this can be called any time after
		// construction.
		editHousenr.setStatusReporter(statusReporter);
		editBoxnr.setStatusReporter(statusReporter);
	}
	
	/**
	 * Connect this component to the public <i>API of the application</i>.
	 * <i>By connect it is meant that all components are updated with the
	 * measured data and registered as observer to the API if the have
	 * BooleanDependencyControllers, or ValidatableContentControllers.</i>
	 * 
	 * @param api
	 *           interface to connect this component
	 **/
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Until this call the actions have no API to write to.
		editHousenr.setTargetAPI(api);
		editBoxnr.setTargetAPI(api);
		// Register the aspect
		api.registerDataObserver(housenrAA);
		api.registerDataObserver(boxnrAA);
	}
	
	/**
	 * Disconnect this component as observer to the public <i>API of the
	 * application</i>.
	 **/
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Undoes connectToAPI for the same two actions and adapters.
		editHousenr.disconnect();
		editBoxnr.disconnect();
		// Disconnect the aspect adaptors
		housenrAA.disconnect();
		// The title and labels keep the text read at construction, because localeChanged does
		// nothing.
		boxnrAA.disconnect();
	}
	
	/**
	 * Called on locale changes; this view does nothing here.
	 * 
	 * @param e
	 *           represents the changes in the local.
	 **/
	@Override
	public void localeChanged(LocalChangeEvent e) {
	}
}
