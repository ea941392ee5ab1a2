/*
 * Builds a titled panel with a check box for using a default flow leak and a number panel for
 * entering a flow leak value, and binds both to the application API. The constructor creates the
 * widgets, lays them out, then creates the check box adaptor, the action listener and the border
 * observer, the adaptor and observer both keyed on the useDefaultFlowLeakForHeating aspect.
 * connectToAPI registers the adaptor and observer and connects the number panel and listener;
 * disconnectToAPI detaches them again. Locale and status reporter changes are passed down to the
 * same parts.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.binding.actions.FlowLeakCheckBoxListener;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.dependency.BorderConnectionObserver;
import com.talmerex.epb.listeners.dependency.DependentComponentsListener;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class AirtightnessInputPanel extends JPanelView implements GuiDimensions, DependentComponentsListener {

	protected static final String FLOW_LEAK_KNOWN_LABEL = "label.defaultflowleak";
	protected static final String PANEL_BORDER = "border.inexfilt";
	protected static final String FLOW_LEAK_LABEL = "label.flowleakvalue";
	protected static final String FLOW_LEAK_UNIT_LABEL = "label.flowleakunit";

	protected JCheckBox defaultFlowLeakCheckBox;
	protected JLabel flowLeakValueLabel;

	protected EQ_DNumberPanel flowLeakPanel;
	protected JLabel fillerLabel;

	protected FlowLeakCheckBoxListener flowLeakListener;

	protected CheckBoxAspectAdaptor useDefaultAdaptor;
	protected BorderConnectionObserver flowLeakDataObserver;
	
	/**
	 * The init steps must run in this order: layout adds the widgets, and the adaptor and listener
	 * read the check box, so initComponents comes first. resourceBundle must already be set by the
	 * superclass constructor, because the border title is read from it here.
	 */
	protected AirtightnessInputPanel(JFrame parent) {
		super(parent);

		this.setBorder( BorderFactory.createCompoundBorder( new TitledBorder(  resourceBundle.getString(PANEL_BORDER) ), 
                new EmptyBorder( 0, 8,  6, 8 ) ) );
		
		initComponents();
		layoutComponents();
		initAdaptor();
		initListeners();
		initDataObserver();
	}

	private void initDataObserver() {
		// Passes this panel, which implements DependentComponentsListener, to the observer for the
		// useDefaultFlowLeakForHeating aspect; the observer is registered with the API only in
		// connectToAPI.
		flowLeakDataObserver = new BorderConnectionObserver("useDefaultFlowLeakForHeating", this, true);
	}

	private void initComponents() {

		this.defaultFlowLeakCheckBox = new JCheckBox(resourceBundle.getString(FLOW_LEAK_KNOWN_LABEL));
		this.flowLeakValueLabel = new JLabel(resourceBundle.getString(FLOW_LEAK_LABEL));

		flowLeakPanel = new EQ_DNumberPanel(parent,"setFlowLeak_heat", "FlowLeakEQForm", FLOW_LEAK_LABEL, 
				FLOW_LEAK_UNIT_LABEL, DCR_PRO_Lek_Debiet_m3h_of_m3hm.getInstance(), resourceBundle);

		this.defaultFlowLeakCheckBox.setPreferredSize(Lab06);
		// The check box starts selected before any value from the API is known.
		this.defaultFlowLeakCheckBox.setSelected(true);
		this.flowLeakValueLabel.setPreferredSize(Lab09);

		fillerLabel = new JLabel();
	}
	
	private void layoutComponents() {
		this.setLayout(new GridBagLayout());
		GridBagConstraints newConstraints;

		newConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(defaultFlowLeakCheckBox, newConstraints);

		newConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
		this.add(flowLeakValueLabel, newConstraints);

		newConstraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		this.add(flowLeakPanel, newConstraints);

		// The empty label at column 3, row 2 takes all spare width (weightx 1), so the real
		// widgets keep their preferred widths on the left instead of being spread across the
		// panel.
		newConstraints = ConstraintsFactory.createNewConstraints(3, 2, 1);
		newConstraints.weightx = 1;
		this.add(fillerLabel, newConstraints);
	}
	
	private void initListeners() {

		flowLeakListener = new FlowLeakCheckBoxListener(resourceBundle);

		// set the listeners
		defaultFlowLeakCheckBox.addActionListener(flowLeakListener);
	}

	private void initAdaptor() {

		useDefaultAdaptor = new CheckBoxAspectAdaptor(defaultFlowLeakCheckBox.getModel(), "useDefaultFlowLeakForHeating");
	}
	
	/**
	 * Connects this view and its components to the API.
	 */
	public void connectToAPI(ApplicationAPI apiInstance) {
		super.connectToAPI(apiInstance);

		// register the aspect adaptor and the data observer at the API
		apiInstance.registerDataObserver(useDefaultAdaptor);
		apiInstance.registerDataObserver(flowLeakDataObserver);

		flowLeakPanel.connectToAPI(apiInstance);

		// connect the flow leak listener to the API
		flowLeakListener.connectToAPI(apiInstance);
	}
	
	public void disconnectToAPI() {
		super.disconnectToAPI();

		flowLeakDataObserver.disconnect();
		
		flowLeakPanel.disconnectToAPI();
		useDefaultAdaptor.disconnect();

		flowLeakListener.disconnectToAPI();

	}

	public void localeChanged(LocaleChangeEvent lce) {

		// Identity check, not equals: an event carrying the very same bundle object returns at
		// once and nothing is relabeled.
		if (lce.getResourceBundle() == this.resourceBundle) return;
		
		// The new bundle is stored before use. The border update that follows casts getBorder() to
		// the CompoundBorder with a TitledBorder outside built in the constructor, so installing
		// any other border on this panel would make it throw a ClassCastException.
		this.resourceBundle = lce.getResourceBundle();

		defaultFlowLeakCheckBox.setText(resourceBundle.getString(FLOW_LEAK_KNOWN_LABEL));
		flowLeakValueLabel.setText(resourceBundle.getString(FLOW_LEAK_LABEL));

		((TitledBorder)((CompoundBorder)getBorder()).getOutsideBorder()).setTitle(resourceBundle.getString(PANEL_BORDER));
		
		// The number panel gets the event and the check box listener gets the bundle, so their own
		// texts follow the new locale too.
		flowLeakPanel.localeChanged(lce);

		flowLeakListener.setResourceBundle(resourceBundle);
	}
	
	/**
	 * Passes the new StatusReporter to the components of this view.
	 * @param sr the StatusReporter
	 */
	public void setStatusReporter(StatusReporter sr) {

		super.setStatusReporter(sr);

		flowLeakPanel.setStatusReporter(sr);

		flowLeakListener.setStatusReporter(sr);
	}

	public void adaptDependentComponents(boolean useDefault) {
		// Enables the number panel's button exactly when useDefault is true and disables it
		// otherwise.
		flowLeakPanel.getButton().setEnabled(useDefault);
	}
}
