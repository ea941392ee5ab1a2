/*
 * Builds a Swing panel with a fresh-air rate number field and a moisture-transport checkbox, and
 * keeps one shared instance of it. The constructor creates the widgets and lays them out. It also
 * creates aspect adaptors that mirror two model properties into the widgets, and builds action
 * composites that pair each widget's edit action with one shared efficiency-calculation action.
 * Nothing is wired to a model until connectToAPI, which points every action at the API, registers
 * the adaptors as data observers and only then attaches the listeners; disconnectToAPI undoes all
 * of that.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateHumidificationGenerationEffAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HumidifierGeneratorView extends JPanelView
{
	/**
	 * Resource keys looked up in res; localeChanged reads the same keys again so the text follows
	 * the active language.
	 */
	private static final String MOISTURE_TRANSPORT = "label.moisturetransport";
	private static final String DESIGN_FRESH_AIR_RATE = "label.designfreshairrate";
	private static final String FRESH_AIR_UNIT_LABEL = "label.designfreshairrateunit";
	private JLabel freshAirRateLabel;
	private DNumberField freshAirRateDNumberField;
	private JCheckBox moistureTransportCheckBox;
	private JPanel space1;
	private EditDoubleValueAction editFreshAirRateAction;
	private EditBooleanValueAction editMoistureTransportAction;
	private CalculateHumidificationGenerationEffAction calculateGenerationEffAction;
	private DefaultActionComposite editFreshAirRateActionComposite;
	private DefaultActionComposite editMoistureTransportActionComposite;
	
	private TextFieldAspectAdaptor designFreshAirRateAA;
	private CheckBoxAspectAdaptor moistureTransportAA;
	
	
	/**
	 * Private so that instances come only from getInstance. makeChildComponents must run first
	 * because connectAspectAdaptors and createActionListeners both read the number field and the
	 * checkbox it creates. Listeners are not attached here; that waits for connectToAPI.
	 */
	private HumidifierGeneratorView (JFrame parent)
	{
		super (parent);
		makeChildComponents ();
		setLayoutManagerAndConstraints ();
		connectAspectAdaptors ();
		createActionListeners();
	}	

	private void makeChildComponents ()
	{
		makeDesignFreshAirRateInput();
		space1 = SpacingFactory.createHorizontalSpacingType2();
		makeMoistureTransportInput();
	}

	private void makeDesignFreshAirRateInput ()
	{
		freshAirRateLabel = new JLabel (res.getString (DESIGN_FRESH_AIR_RATE));
		freshAirRateLabel.setPreferredSize (Lab12);
		
		// The resource string becomes the unit text shown with the number field; localeChanged
		// resets it through setUnitText.
		freshAirRateDNumberField = new DNumberField (res.getString (FRESH_AIR_UNIT_LABEL));
		
	}

	private void makeMoistureTransportInput()
	{
		moistureTransportCheckBox = new JCheckBox();
		moistureTransportCheckBox.setOpaque (false);
		moistureTransportCheckBox.setText(res.getString(MOISTURE_TRANSPORT));
		moistureTransportCheckBox.setPreferredSize (Lab12);
	}

	private void setLayoutManagerAndConstraints ()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		// Each component's cell comes from the ConstraintsFactory arguments, and space1 is added
		// as a component of its own alongside the fresh-air controls and the checkbox.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(freshAirRateLabel,constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add (freshAirRateDNumberField,constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add (space1,constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
		add(moistureTransportCheckBox,constraints);

	}
	
	/**
	 * One CalculateHumidificationGenerationEffAction instance is shared by both composites, and
	 * each composite lists its own edit action first and that calculation action second. The
	 * aspect strings passed to the edit actions match those given to the aspect adaptors, so
	 * editing and observing address the same model property.
	 */
	private void createActionListeners()
	{
		calculateGenerationEffAction = new CalculateHumidificationGenerationEffAction(res);
		
		editFreshAirRateAction = new EditDoubleValueAction(res, freshAirRateDNumberField.getTextField(), "set_V_supply_j_design");
		editFreshAirRateActionComposite = new DefaultActionComposite();
		editFreshAirRateActionComposite.addAction(editFreshAirRateAction);
		editFreshAirRateActionComposite.addAction(calculateGenerationEffAction);
		
		editMoistureTransportAction = new EditBooleanValueAction(res, moistureTransportCheckBox, "setAbleToTransportVapor");
		editMoistureTransportActionComposite = new DefaultActionComposite();
		editMoistureTransportActionComposite.addAction(editMoistureTransportAction);
		editMoistureTransportActionComposite.addAction(calculateGenerationEffAction);
	}
	
	/**
	 * Called only from connectToAPI, after every action has its target API. The number field
	 * registers the composite for both action and focus events, while the checkbox uses action
	 * events only. Connect and disconnect must alternate, because Swing registers a listener again
	 * each time it is added.
	 */
	private void connectActionListeners()
	{
		freshAirRateDNumberField.addActionListener(editFreshAirRateActionComposite);
		freshAirRateDNumberField.addFocusListener(editFreshAirRateActionComposite);
		
		moistureTransportCheckBox.addActionListener(editMoistureTransportActionComposite);
	}
	
	private void disconnectActionListeners()
	{
		freshAirRateDNumberField.removeActionListener(editFreshAirRateActionComposite);
		freshAirRateDNumberField.removeFocusListener(editFreshAirRateActionComposite);
		
		moistureTransportCheckBox.removeActionListener(editMoistureTransportActionComposite);
	}

	private void connectAspectAdaptors ()
	{
		designFreshAirRateAA = new TextFieldAspectAdaptor(freshAirRateDNumberField.getTextFieldModel(), "set_V_supply_j_design");
		
		moistureTransportAA = new CheckBoxAspectAdaptor(moistureTransportCheckBox.getModel(), "setAbleToTransportVapor");
	}
	
	/**
	 * Lazily created singleton; getInstance is unsynchronized, so calls should come from one
	 * thread, and the parent passed after the first call is ignored.
	 */
	private static HumidifierGeneratorView instance;

	public static HumidifierGeneratorView getInstance(JFrame parent)
	{
		if (instance == null)
		{
			instance = new HumidifierGeneratorView(parent);
		}
		return instance;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talmerex.epb.views.application.JPanelView#connectToAPI(com.talmerex.epb.apis.application.ApplicationAPI)
	 */
	@Override
	public void connectToAPI (ApplicationAPI api)
	{
		super.connectToAPI(api);
		
		// Every action receives the API before the listeners are attached at the end, so no widget
		// event can reach an action that has no target.
		calculateGenerationEffAction.setTargetAPI(api);
		
		editFreshAirRateAction.setTargetAPI(api);
		editMoistureTransportAction.setTargetAPI(api);

		// Registering the adaptors as observers is what lets model changes reach the text field
		// model and the checkbox model.
		api.registerDataObserver(designFreshAirRateAA);
		api.registerDataObserver(moistureTransportAA);
		
		connectActionListeners();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talmerex.epb.views.application.JPanelView#disconnectToAPI()
	 */
	@Override
	public void disconnectToAPI ()
	{
		super.disconnectToAPI();
		
		// Teardown mirrors connectToAPI: the actions drop their API, the listeners are removed and
		// the adaptors stop observing.
		editFreshAirRateAction.disconnect();
		calculateGenerationEffAction.disconnect();
		editMoistureTransportAction.disconnect();
		disconnectActionListeners();
		
		designFreshAirRateAA.disconnect();
		moistureTransportAA.disconnect();
	}
	
	@Override
	public void setStatusReporter (StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);
		
		// Only the two edit actions get the reporter; the calculation action is not given one
		// here.
		editFreshAirRateAction.setStatusReporter(statusReporter);
		editMoistureTransportAction.setStatusReporter(statusReporter);
	}
	
	@Override
	public void localeChanged (LocalChangeEvent e)
	{
		// Compared by identity, not equals: if the event carries the same resources object already
		// held in res, nothing is relabelled. For example, two events in a row with one resources
		// object update the text only on the first.
		if (e.getResources() == res) 
			return;
		
		res = e.getResources();
		
		freshAirRateLabel.setText(res.getString(DESIGN_FRESH_AIR_RATE));
		freshAirRateDNumberField.setUnitText(res.getString(FRESH_AIR_UNIT_LABEL));
		
		moistureTransportCheckBox.setText(res.getString(MOISTURE_TRANSPORT));
		
		repaint();
		
		// The edit actions hold their own resources and are updated too; the calculation action is
		// not.
		editFreshAirRateAction.updateLocale(res);
		editMoistureTransportAction.updateLocale(res);
	}

}
