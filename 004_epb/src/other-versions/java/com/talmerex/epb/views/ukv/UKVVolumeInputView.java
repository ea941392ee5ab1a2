/*
 * Shows a labelled cubic metre number field for the volume above the shared facades input view.
 * The field is tied to the setVolumeInCubicMeters aspect in both directions. A
 * TextFieldAspectAdaptor on the field's model is registered as a data observer, and a
 * TextFieldEditor listens to action and focus events on the field. The constructor builds the
 * components, lays them out and then creates the adaptor and editor, which connectToAPI binds and
 * disconnectToAPI releases. The facades view gets the same API, locale and status reporter calls.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UKVVolumeInputView extends JPanelView {

	// title label
	protected static final String VOLUME_LABEL = "label.volume";
	protected static final String UNIT_CUBIC_METERS = "unit.cubicmeter";

	// panels
	protected JLabel volumeLabel;
	protected DNumberField volumeField;
	protected JPanelView facadesView;

	protected JPanel spacer;

	// adaptors
	protected TextFieldAspectAdaptor volumeAdaptor;

	// controllers
	protected TextFieldEditor volumeController;

	// constructor
	protected UKVVolumeInputView(JFrame parent) {
		super(parent);
		// initComponents must run first, because layoutComponents adds its components and
		// initAdaptor and initController read volumeField.
		initComponents();
		layoutComponents();
		initAdaptor();
		initController();
	}

	protected void initComponents() {
		// initialize label
		volumeLabel = new JLabel(resourceBundle.getString(VOLUME_LABEL));
		volumeLabel.setPreferredSize(Lab04);

		// initialize field
		volumeField = new DNumberField(
				resourceBundle.getString(UNIT_CUBIC_METERS));
		// The inner text field, not the DNumberField wrapper, is registered as the first
		// component.
		setFirstComponent(volumeField.getTextField());

		spacer = SpacingFactory.createHorizontalSpacingType4();

		initFacadesView();
	}

	/**
	 * Protected, so a subclass can override it; it runs inside initComponents, before
	 * layoutComponents adds facadesView.
	 */
	protected void initFacadesView() {
		// initialize facades view
		facadesView = FacadesUKVInputView.getInstance(parent);
	}

	/**
	 * Components are added in order: the volume label, the volume field, the spacer and the
	 * facades view.
	 */
	protected void layoutComponents() {
		// set layout manager
		this.setLayout(new GridBagLayout());

		GridBagConstraints c00 = ConstraintsFactory.createNewConstraints(0, 0,
				1);
		this.add(volumeLabel, c00);

		GridBagConstraints c01 = ConstraintsFactory.createNewConstraints(1, 0,
				1);
		this.add(volumeField, c01);

		GridBagConstraints c10 = ConstraintsFactory.createNewConstraints(0, 1,
				2);
		this.add(spacer, c10);

		GridBagConstraints c20 = ConstraintsFactory.createNewConstraints(0, 2,
				2);
		this.add(facadesView, c20);
	}

	protected void initAdaptor() {
		// AspectAdaptors
		volumeAdaptor = new TextFieldAspectAdaptor(
				volumeField.getTextFieldModel(), "setVolumeInCubicMeters");
	}

	protected void initController() {
		// TextFieldEditors
		volumeController = new TextFieldEditor(resourceBundle,
				volumeField.getTextField(), "setVolumeInCubicMeters");
		// The same editor handles both action and focus events from the field, so input is picked
		// up either way.
		volumeField.addActionListener(volumeController);
		volumeField.addFocusListener(volumeController);
	}

	// method for singleton pattern
	private static UKVVolumeInputView instance;

	public static UKVVolumeInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new UKVVolumeInputView(parent);
		}
		return instance;
	}

	/**
	 * The facades view is connected before the volume editor and adaptor; disconnectToAPI releases
	 * the volume bindings first and the facades view last.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		facadesView.connectToAPI(api);

		// connect editors
		volumeController.bind(api);

		// register observers
		api.registerDataObserver(volumeAdaptor);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();

		// disconnect editors
		volumeController.unbind();

		// unregister observers
		volumeAdaptor.disconnect();

		facadesView.disconnectToAPI();
	}

	public void localeChanged(LocaleChangeEvent e) {
		// nothing to do if the bundle is already in use
		if (e.getResourceBundle() == resourceBundle)
			return;
		// update resourceBundle
		resourceBundle = e.getResourceBundle();
		// Only the label text and the facades view are refreshed; the unit text given to
		// volumeField at construction is not reset.
		volumeLabel.setText(resourceBundle.getString(VOLUME_LABEL));

		facadesView.localeChanged(e);

	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		// The facades view and the volume editor both get the same reporter as this view.
		facadesView.setStatusReporter(statusReporter);

		// pass the reporter to the editors
		volumeController.setStatusReporter(statusReporter);
	}

}
