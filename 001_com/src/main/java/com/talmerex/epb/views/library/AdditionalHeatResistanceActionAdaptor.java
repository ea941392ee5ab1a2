/*
 * Connects the extra heat resistance inputs of an awning dialog to the application data. Aspect
 * adaptors push data values into the b1, b2, b3, R-known and R fields and into the computed R
 * label, while action composites write user edits back and then run a shared recalculation. The
 * panel and resource bundle come in through setters and must be set first. After that,
 * connectAspectAdaptors and connectionActions create the adaptors, actions and composites, and
 * only then can connectToAPI, setStatusReporter and disconnectToAPI run without hitting null
 * fields.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.Calculate_R_AwningLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.views.PrecisionConstants;

import java.util.ResourceBundle;

public class AdditionalHeatResistanceActionAdaptor {

	/**
	 * These write one edited field into the data under the property name given at creation.
	 */
	private EditDoubleValueAction b1Action;
	private EditDoubleValueAction b2Action;
	private EditDoubleValueAction b3Action;
	private EditBooleanValueAction RValueKnownAction;
	private EditDoubleValueAction RValueAction;
	/**
	 * A single instance shared by all five composites, so any edit triggers the same R
	 * recalculation.
	 */
	private Calculate_R_AwningLibItemAction calculateAction;

	private DefaultActionComposite b1Composite;
	private DefaultActionComposite b2Composite;
	private DefaultActionComposite b3Composite;
	private DefaultActionComposite RValueKnownComposite;
	private DefaultActionComposite RValueComposite;

	/**
	 * Each adaptor watches one property name that matches its field's edit action, so a value
	 * written by an action comes back to the same field.
	 */
	private TextFieldAspectAdaptor b1AA;
	private TextFieldAspectAdaptor b2AA;
	private TextFieldAspectAdaptor b3AA;
	private CheckBoxAspectAdaptor RValueKnownAA;
	private TextFieldAspectAdaptor RValueAA;
	private LabelAspectAdaptor RShutterAA;

	private AddAwningDialog addAwningDialog;
	private AdditionalHeatResistanceInputPanel additionalHeatResistanceInputPanel;
	private ResourceBundle resourceBundle;


	/**
	 * Only the dialog is taken here; it later serves as the status reporter for the edit actions.
	 */
	public AdditionalHeatResistanceActionAdaptor(AddAwningDialog addAwningDialog) {
		this.addAwningDialog = addAwningDialog;
	}

	public void setAdditionalHeatResistanceInputPanel(
			AdditionalHeatResistanceInputPanel additionalHeatResistanceInputPanel) {
		this.additionalHeatResistanceInputPanel = additionalHeatResistanceInputPanel;
	}
	public void setResourceBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	/**
	 * Needs the panel set and already initialised, because its getters return the fields that the
	 * adaptors bind to.
	 */
	public void connectAspectAdaptors() {
		b1AA = new TextFieldAspectAdaptor(additionalHeatResistanceInputPanel.getB1().getTextFieldModel(), "set_b1");
		b2AA = new TextFieldAspectAdaptor(additionalHeatResistanceInputPanel.getB2().getTextFieldModel(), "set_b2");
		b3AA = new TextFieldAspectAdaptor(additionalHeatResistanceInputPanel.getB3().getTextFieldModel(), "set_b3");
		RValueKnownAA = new CheckBoxAspectAdaptor(additionalHeatResistanceInputPanel.getR_Known().getModel(), "set_R_sh_known");
		RValueAA = new TextFieldAspectAdaptor(additionalHeatResistanceInputPanel.getR_Value().getTextFieldModel(), "set_R_sh");
		// Reads the computed value under get_R into the read-only label, formatted with the
		// library R precision.
		RShutterAA = new LabelAspectAdaptor(additionalHeatResistanceInputPanel.getR_Shutter().getNumberLabel(), "get_R");
		RShutterAA.setFormatter(PrecisionConstants.DCR_LIB_R_waarde_m2KW.getFormatter());
	}

	/**
	 * Each composite receives the target API, and each adaptor is registered as a data observer so
	 * data changes reach the fields.
	 */
	public void connectToAPI(ApplicationAPI applicationAPI) {
		b1Composite.setTargetAPI(applicationAPI);
		b2Composite.setTargetAPI(applicationAPI);
		b3Composite.setTargetAPI(applicationAPI);
		RValueComposite.setTargetAPI(applicationAPI);
		RValueKnownComposite.setTargetAPI(applicationAPI);

		applicationAPI.registerDataObserver(b1AA);
		applicationAPI.registerDataObserver(b2AA);
		applicationAPI.registerDataObserver(b3AA);
		applicationAPI.registerDataObserver(RValueKnownAA);
		applicationAPI.registerDataObserver(RValueAA);
		applicationAPI.registerDataObserver(RShutterAA);
	}

	/**
	 * Releases the same five composites and six adaptors that connectToAPI set up.
	 */
	public void disconnectToAPI() {
		b1Composite.disconnect();
		b2Composite.disconnect();
		b3Composite.disconnect();
		RValueComposite.disconnect();
		RValueKnownComposite.disconnect();
		b1AA.disconnect();
		b2AA.disconnect();
		b3AA.disconnect();
		RValueKnownAA.disconnect();
		RValueAA.disconnect();
		RShutterAA.disconnect();
	}

	/**
	 * Edit errors and status go to the owning dialog; the shared calculate action gets no reporter
	 * here.
	 */
	public void setStatusReporter() {
		b1Action.setStatusReporter(addAwningDialog);
		b2Action.setStatusReporter(addAwningDialog);
		b3Action.setStatusReporter(addAwningDialog);
		RValueAction.setStatusReporter(addAwningDialog);
		RValueKnownAction.setStatusReporter(addAwningDialog);
	}

	/**
	 * Builds each field's composite as its edit action followed by the calculate action, so the
	 * new value is written before R is recalculated.
	 */
	public void connectionActions() {
		//Calculate action
		calculateAction = new Calculate_R_AwningLibItemAction(resourceBundle);
		//B1
		b1Action = new EditDoubleValueAction(resourceBundle,
				additionalHeatResistanceInputPanel.getB1().getTextField(), "set_b1");
		b1Composite = new DefaultActionComposite();
		b1Composite.addAction(b1Action);
		b1Composite.addAction(calculateAction);
		additionalHeatResistanceInputPanel.getB1().addActionListener(b1Composite);
		// Listening for focus as well as action events lets leaving the field trigger the same
		// write and recalculation as pressing Enter.
		additionalHeatResistanceInputPanel.getB1().addFocusListener(b1Composite);
		//B2
		b2Action = new EditDoubleValueAction(resourceBundle,
				additionalHeatResistanceInputPanel.getB2().getTextField(), "set_b2");
		b2Composite = new DefaultActionComposite();
		b2Composite.addAction(b2Action);
		b2Composite.addAction(calculateAction);
		additionalHeatResistanceInputPanel.getB2().addActionListener(b2Composite);
		additionalHeatResistanceInputPanel.getB2().addFocusListener(b2Composite);
		//B3
		b3Action = new EditDoubleValueAction(resourceBundle,
				additionalHeatResistanceInputPanel.getB3().getTextField(), "set_b3");
		b3Composite = new DefaultActionComposite();
		b3Composite.addAction(b3Action);
		b3Composite.addAction(calculateAction);
		additionalHeatResistanceInputPanel.getB3().addActionListener(b3Composite);
		additionalHeatResistanceInputPanel.getB3().addFocusListener(b3Composite);
		//RValueKnown
		RValueKnownAction = new EditBooleanValueAction(resourceBundle,
				additionalHeatResistanceInputPanel.getR_Known(), "set_R_sh_known");
		RValueKnownComposite = new DefaultActionComposite();
		RValueKnownComposite.addAction(RValueKnownAction);
		RValueKnownComposite.addAction(calculateAction);
		// The checkbox gets only an action listener, because a click fires the action event and no
		// focus handling is needed.
		additionalHeatResistanceInputPanel.getR_Known().addActionListener(RValueKnownComposite);
		//RValue
		RValueAction = new EditDoubleValueAction(resourceBundle,
				additionalHeatResistanceInputPanel.getR_Value().getTextField(), "set_R_sh");
		RValueComposite = new DefaultActionComposite();
		RValueComposite.addAction(RValueAction);
		RValueComposite.addAction(calculateAction);
		additionalHeatResistanceInputPanel.getR_Value().addActionListener(RValueComposite);
		additionalHeatResistanceInputPanel.getR_Value().addFocusListener(RValueComposite);
	}

}
