/*
 * Builds the shared volume input panel used in this package: a label and number field at the top,
 * with the facades sub-view looked up under "ukcpVolumeFacadesScreen" below them. As in the other
 * volume view, construction runs four steps in a fixed order, and the field is bound to
 * "setVolumeInCubicMeters" through both an aspect adaptor and an edit action. The data link only
 * exists between connectToAPI and disconnectToAPI, which, like setStatusReporter, also forward to
 * the facades view.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CPVolumeInputView  extends JPanelView {

	
	
	/*****************************************************
	 * Static Resourcebundle constants:
	 ****************************************************/
	private static final String VOLUME_LABEL = "label.volume";
	/**
	 * Resource key for the unit text that DNumberField shows beside the number.
	 */
	private static final String UNIT_LABEL = "label.volumeunit";
	
	/*****************************************************
	 * Child components
	 ****************************************************/
	private JLabel volumeLabel;
	/**
	 * Number field for the volume; its inner text field and model are what the adaptor and the
	 * action bind to.
	 */
	private DNumberField volumeValueTextField;
	/**
	 * Created in makeChildComponents; connectToAPI, disconnectToAPI and setStatusReporter all
	 * dereference it, so it must be set before they are called.
	 */
	private LibraryViewProvider facadesView;
	private JPanel space1;
	/*****************************************************
	 * Aspect Adaptors
	 ****************************************************/
	private TextFieldAspectAdaptor volumeAA;
	/*****************************************************
	 * Action Listeners and Buttons
	 ****************************************************/
	private EditDoubleValueAction editVolumeAction;
	
	/*****************************************************
	 * Static instance
	 ****************************************************/
	private static CPVolumeInputView instance;
	
	/*****************************************************
	 * Constructor
	 ****************************************************/
	protected CPVolumeInputView(JFrame parent) {
		// super(parent) runs first because makeChildComponents uses the inherited res, Lab04 and
		// Lab08.
		super(parent);

		// Each later step reads components made here, so this call must come first.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents() {
		volumeLabel = new JLabel(res.getString(VOLUME_LABEL));
		volumeLabel.setPreferredSize(Lab04);		
		// This form of the constructor also takes a size, Lab08; it is used for the unit text
		// here.
		volumeValueTextField = new DNumberField(res.getString(UNIT_LABEL),Lab08);
		space1 = SpacingFactory.createHorizontalSpacingType4();
		// The cast throws ClassCastException if the bean under this name is not a
		// LibraryViewProvider.
		facadesView = (LibraryViewProvider) SpringApplicationContext.getBean("ukcpVolumeFacadesScreen");
	}
	
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(volumeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,0,1);
		add(volumeValueTextField, constraints);

		// Here the spacer row uses 1 as the third argument, while the facades view below uses 2.
		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,2,2);
		add(facadesView.getJComponent(), constraints);
	}

	private void connectAspectAdaptors() {
		// Binds the field's model to the same name the edit action writes to, so that both refer
		// to one value.
		volumeAA = new TextFieldAspectAdaptor(volumeValueTextField.getTextFieldModel(),
				"setVolumeInCubicMeters");
	}
	
	private void connectActionListeners() {
		// The action holds res and the inner text field; it only reaches the data after
		// setTargetAPI is called in connectToAPI.
		editVolumeAction = new EditDoubleValueAction(res, volumeValueTextField.getTextField(), "setVolumeInCubicMeters");
		volumeValueTextField.addActionListener(editVolumeAction);
		volumeValueTextField.addFocusListener(editVolumeAction);
	}
	
	
	
	
	/**
	 * Lazy singleton: only the first call creates the view with its parent, and every later call
	 * returns that view.
	 */
	public static CPVolumeInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new CPVolumeInputView(parent);
		}
		return instance;
	}

	
	
	/*****************************************************
	 * connectAPI
	 ****************************************************/
	/**
	 * When a DAO is available to which the components of this view can be 
	 * connected this method lets you do that.
	 * 
	 * @param api
	 *            the <code>ApplicationAPI</code> to which to connect the
	 *            various components and action listeners
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		editVolumeAction.setTargetAPI(api);
		// The adaptor only receives data changes once it is registered here; it is removed again
		// in disconnectToAPI.
		api.registerDataObserver(volumeAA);
		facadesView.connectToAPI(api);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Releases the action, the adaptor and the facades view, mirroring what connectToAPI set
		// up.
		editVolumeAction.disconnect();
		volumeAA.disconnect();
		facadesView.disconnectToAPI();
	}


	/*****************************************************
	 * setStatusReporter
	 ****************************************************/
	/**
	 * Hookup a <CODE>StatusReporter</CODE> to the view. This method allows the
	 * view to give feedback back to the user about the status of the
	 * application. Example: The view is initializing itself, the
	 * {@link com.talmerex.epb.apis.application.ApplicationAPI ApplicationAPI} is
	 * unavailable etc.
	 * 
	 * @param statusReporter
	 *            the statusReporter implementation
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// The edit action and the facades view share the view's reporter.
		editVolumeAction.setStatusReporter(statusReporter);
		facadesView.setStatusReporter(statusReporter);
	}
}
