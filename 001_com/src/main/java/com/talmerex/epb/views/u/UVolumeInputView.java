/*
 * Builds one shared panel where the user enters a volume in cubic meters, with a facades sub-view
 * from the Spring context placed below it. The constructor builds the children, lays them out, and
 * then binds the number field twice under the name "setVolumeInCubicMeters": once through an
 * aspect adaptor and once through an edit action that fires on action and focus events. Neither
 * binding reaches any data until connectToAPI hands over the api. connectToAPI, disconnectToAPI
 * and setStatusReporter also pass their argument on to the facades view.
 */
package com.talmerex.epb.views.u;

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

public class UVolumeInputView extends JPanelView{

	private static final String VOLUME_LABEL = "label.volume.verbouwd";
	private static final String UNIT_CUBIC_METERS = "unit.cubicmeter";

	
	/*****************************************************
	 * Child components
	 ****************************************************/
	private JLabel volumeLabel;
	private DNumberField volume;
	private JPanel space1;

	private LibraryViewProvider facadesView;
	
	/*****************************************************
	 * Aspect Adaptors
	 ****************************************************/
	private TextFieldAspectAdaptor volumeAA;

	/*****************************************************
	 * Action Listeners and Buttons
	 ****************************************************/
	protected EditDoubleValueAction editVolumeAction;

	
	/*****************************************************
	 * Static instance
	 ****************************************************/
	private static UVolumeInputView instance;

	
	/*****************************************************
	 * Constructor
	 ****************************************************/
	private UVolumeInputView(JFrame parent) {
		// res and Lab10 are used below but not declared in this class, so they are inherited;
		// super(parent) runs first so that inherited state exists before any child is built.
		super(parent);
		// Order matters: the layout step adds volumeLabel, volume and facadesView, and both
		// connect steps read volume, so all of them must exist first.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	protected void makeChildComponents() {
		volumeLabel = new JLabel(res.getString(VOLUME_LABEL));
		volumeLabel.setPreferredSize(Lab10);
		volume = new DNumberField(res.getString(UNIT_CUBIC_METERS));
		// The inner text field, not the DNumberField wrapper, is registered as the view's first
		// component.
		setFirstComponent(volume.getTextField());
		space1 = SpacingFactory.createHorizontalSpacingType4();
		makeFacadesView();
	}
	
	protected void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		// The label and field share the first row with a third argument of 1; the spacer and
		// facades view get their own rows with 2.
		constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(volumeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,0,1);
		add(volume, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,1,2);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,2,2);
		add(facadesView.getJComponent(), constraints);
	}

	private void makeFacadesView() {
		// The cast throws ClassCastException if the bean under this name is not a
		// LibraryViewProvider.
		facadesView = (LibraryViewProvider) SpringApplicationContext.getBean("uVolumeFacadesScreen");
		
	}	

	/**
	 * Lazy singleton: parent is used only on the first call, and later calls return the same view
	 * and ignore their argument.
	 */
	public static UVolumeInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new UVolumeInputView(parent);
		}
		return instance;
	}

	protected void connectAspectAdaptors() {
		// The adaptor and the edit action both use "setVolumeInCubicMeters"; the adaptor gets no
		// updates until connectToAPI registers it as a data observer.
		volumeAA = new TextFieldAspectAdaptor(volume.getTextFieldModel(), "setVolumeInCubicMeters");
	}
	
	protected void connectActionListeners() {
		editVolumeAction = new EditDoubleValueAction(res, volume.getTextField(), "setVolumeInCubicMeters");
		// Listening to both action and focus events means an edit is handled on either of those
		// events.
		volume.addActionListener(editVolumeAction);
		volume.addFocusListener(editVolumeAction);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Each child receives the same api; until this runs, editVolumeAction has no target.
		facadesView.connectToAPI(api);
		editVolumeAction.setTargetAPI(api);
		api.registerDataObserver(volumeAA);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Undoes every binding that connectToAPI made, including the observer that was registered
		// with the api.
		editVolumeAction.disconnect();
		volumeAA.disconnect();
		facadesView.disconnectToAPI();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		facadesView.setStatusReporter(statusReporter);
		editVolumeAction.setStatusReporter(statusReporter);
	}


}
