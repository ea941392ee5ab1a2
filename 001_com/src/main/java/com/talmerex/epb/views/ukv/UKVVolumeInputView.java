package com.talmerex.epb.views.ukv;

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

/**
 * Input view for the building volume in cubic meters, with the facades screen from the Spring
 * context placed below it. One shared instance is reached through getInstance.
 */
public class UKVVolumeInputView extends JPanelView {
    // Labels translations keys:
    protected static final String VOLUME_LABEL = "label.volume";

    protected static final String UNIT_CUBIC_METERS = "unit.cubicmeter";

	// Sub components:
	protected JLabel volumeLabel;
	protected DNumberField volume;

    protected LibraryViewProvider facadesView;
	protected JPanel space1;

	// Aspect adaptors:
	protected TextFieldAspectAdaptor volumeAA;
	// Event handling:
	protected EditDoubleValueAction editVolumeAction;

	/**
	 * The value of this private static field is the only
	 * instance of this class.
	 */
	private static UKVVolumeInputView instance;

	/**
	 * Order matters: the layout adds facadesView and volume, and the adaptor and action wrap the
	 * volume field, so all must be made first.
	 */
	protected UKVVolumeInputView(JFrame parent) {
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Prepares the components needed for this class to
	 * retrieve the necessary data from the API.
	 */
	protected void makeChildComponents() {
		volumeLabel = new JLabel(res.getString(VOLUME_LABEL));
		volumeLabel.setPreferredSize(Lab04);

		volume = new DNumberField(res.getString(UNIT_CUBIC_METERS));
		// Set the first component so the focus can be easily
		// set on this field.
		setFirstComponent(volume.getTextField());

		space1 = SpacingFactory.createHorizontalSpacingType4();

		// Must run before setLayoutManagerAndConstraints, which adds the facades component.
		makeFacadesView();
	}

    /**
     * Each call replaces facadesView with whatever the context returns for that bean name.
     */
    public void makeFacadesView() {
        facadesView = (LibraryViewProvider) SpringApplicationContext.getBean("ukvVolumeFacadesScreen");
    }

    protected void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints;

		// Volume:
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(volumeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		this.add(volume, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1,
				2);
		this.add(space1, constraints);

		// Facades view data:
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		this.add(facadesView.getJComponent(), constraints);
	}

	protected void connectAspectAdaptors() {
		volumeAA = new TextFieldAspectAdaptor(volume.getTextFieldModel(),
				"setVolumeInCubicMeters");
	}

	protected void connectActionListeners() {
		// Uses the same name string as volumeAA, so the edited value and the displayed value go
		// through the same setting.
		editVolumeAction = new EditDoubleValueAction(res, volume
				.getTextField(), "setVolumeInCubicMeters");
		// Add listeners:
		volume.addActionListener(editVolumeAction);
		// The action listens for both action and focus events, so an edit is handled either way.
		volume.addFocusListener(editVolumeAction);
	}

	/**
	 * Returns the singleton instance of this class, creating it
	 * first if necessary.
	 */
	public static UKVVolumeInputView getInstance(JFrame parent) {
		if (instance == null)
			instance = new UKVVolumeInputView(parent);
		return instance;
	}

	/**
	 * Connects this view to an API and hooks up the necessary
	 * data connections pipelines.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
        facadesView.connectToAPI(api);
		// Connect actions:
		editVolumeAction.setTargetAPI(api);
		// Connect aspect adaptors:
		api.registerDataObserver(volumeAA);
	}

	/**
	 * Disconnects this view from all observers and closes all associated
	 * data connections.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		editVolumeAction.disconnect();
		volumeAA.disconnect();
        facadesView.disconnectToAPI();
	}

	/**
	 * The reporter is passed on to the facades screen and the edit action, both created in the
	 * constructor.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
        facadesView.setStatusReporter(statusReporter);
		editVolumeAction.setStatusReporter(statusReporter);
	}
}
