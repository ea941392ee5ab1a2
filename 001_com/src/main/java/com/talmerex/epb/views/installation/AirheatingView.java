/*
 * Shows a title and two grouped radio buttons for the calculation method, with a spacer below
 * them. One action listens to both buttons and a dual button group adaptor watches both button
 * models, each bound to the "setIsCalculationMethodHeatDefault" aspect. A
 * RadioButtonViewSelectionListener gets the group, the default and detailed views, this panel and
 * a grid position below the spacer. Connection, disconnection and the status reporter are passed
 * on to detailedInfoView when one is set.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditBooleanDualRadioButtonValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.RadioButtonViewSelectionListener;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AirheatingView extends JPanelView {
	private static final String TITLE = "label.auxventilation.calcmethod";
	private static final String DEFAULT = "label.auxventilation.defaultmethod";
	private static final String CHARACTERISTIC = "label.auxventilation.characteristicmethod";

	private JLabel title;
	private JRadioButton defaultRadioButton;
	private JRadioButton characteristicRadioButton;
	private ButtonGroup radioButtonGroup;

	/* Actions */
	private EditBooleanDualRadioButtonValueAction editRadioButtonGroupAction;
	
	/* Aspect adaptors */
	private DualButtonGroupAspectAdaptor buttonGroupAA;
	
	/* Aux Components */
	private JPanel space1;
	
	private static AirheatingView instance;
	
	private AirheatingView(JFrame parent) {
		super(parent);
		
		/* Make Children */
		makeChildComponents();
		
		/* Set layout (add components) */
		setLayoutManagerAndConstraints();
		
		/* connect Aspect Adaptors */
		connectAspectAdaptors();
		
		/* Create actions */
		createActionListeners();
		// Calls AirheatingDefaultView.getInstance and AirheatingDetailedView.getInstance, so both
		// views are built here with this view's parent frame if they do not exist yet.
		connectGUIActionListeners();

	}
	
	private void makeChildComponents() {
		title = new JLabel(res.getString(TITLE));
		defaultRadioButton = new JRadioButton(res.getString(DEFAULT));
		// Not opaque, so the panel's background shows behind the button.
		defaultRadioButton.setOpaque(false);
		characteristicRadioButton = new JRadioButton(res.getString(CHARACTERISTIC));
		characteristicRadioButton.setOpaque(false);
		radioButtonGroup = new ButtonGroup();
		radioButtonGroup.add(defaultRadioButton);
		radioButtonGroup.add(characteristicRadioButton);
		
		space1 = SpacingFactory.createHorizontalSpacingType4();
	}
	
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(title, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
		add(defaultRadioButton, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
		add(characteristicRadioButton, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(space1, constraints);
	}
	
	private void createActionListeners() {
		editRadioButtonGroupAction = 
				new EditBooleanDualRadioButtonValueAction(res, characteristicRadioButton, 
						defaultRadioButton, "setIsCalculationMethodHeatDefault");
		// The same action instance serves both buttons; it gets the characteristic button first
		// and the default button second, the same order connectAspectAdaptors uses for the two
		// models.
		characteristicRadioButton.addActionListener(editRadioButtonGroupAction);
		defaultRadioButton.addActionListener(editRadioButtonGroupAction);
	}
	
	private void connectAspectAdaptors() {
		buttonGroupAA = 
			new DualButtonGroupAspectAdaptor(characteristicRadioButton.getModel(), 
					defaultRadioButton.getModel(), "setIsCalculationMethodHeatDefault");
	}
	
	private void connectGUIActionListeners() {
		// Position 4 follows the spacer placed at 3 in setLayoutManagerAndConstraints.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		JPanelView[] views = 
			{AirheatingDefaultView.getInstance(parent), AirheatingDetailedView.getInstance(parent)};
		// The listener is not kept in a field; nothing later in this class refers to it.
		new RadioButtonViewSelectionListener(radioButtonGroup, 
			views, this, constraints);
	}

	public static AirheatingView getInstance(JFrame parent) {
		if(instance == null) {
			instance = new AirheatingView(parent);
		}
		return instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		if(detailedInfoView != null) {
			detailedInfoView.connectToAPI(api);
		}
		// Cleared again with null in disconnectToAPI.
		setConnectedAPI(api);
		
		editRadioButtonGroupAction.setTargetAPI(api);
		api.registerDataObserver(buttonGroupAA);
		
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		editRadioButtonGroupAction.disconnect();
		
		buttonGroupAA.disconnect();
		if(detailedInfoView != null) {
			detailedInfoView.disconnectToAPI();
		}
		setConnectedAPI(null);
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		if(detailedInfoView != null) {
			detailedInfoView.setStatusReporter(statusReporter);
		}
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		if(e.getResources() == res){
			return;
		}
		
		res = e.getResources();
		// Unlike in AirheatingDetailedView, the three visible texts are reloaded from the new
		// bundle, then the panel is repainted.
		title.setText(res.getString(TITLE));
		defaultRadioButton.setText(res.getString(DEFAULT));
		characteristicRadioButton.setText(res.getString(CHARACTERISTIC));
		
		repaint();
	}
}
