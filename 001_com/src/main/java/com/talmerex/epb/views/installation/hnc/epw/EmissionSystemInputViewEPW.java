/*
 * Builds the EPW emission sub-view as a single shared panel that stacks the emission, distribution
 * and storage panels above a read-only system heating efficiency figure. The constructor first
 * creates the children and spacers, then lays them out, then builds the label adaptor and the
 * calculation action. The adaptor needs the feedback label to exist before it is created.
 * Connection, disconnection, status reporting, locale changes and most enable/disable calls are
 * forwarded to the three child panels. On connect, the efficiency action is pointed at the API and
 * run once so the figure is filled from the start. The five numbered enable hooks leave every
 * component unchanged.
 */
package com.talmerex.epb.views.installation.hnc.epw;

import com.talmerex.epb.actions.calculation.CalculateSysEffHeatingActionEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.installation.hnc.DistributionSystemPanel;
import com.talmerex.epb.views.installation.hnc.EmissionSystemInputView;
import com.talmerex.epb.views.installation.hnc.StorageSystemPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EmissionSystemInputViewEPW extends EmissionSystemInputView 
{

	
	/**
	 * Resource keys for the efficiency caption and its unit text.
	 */
	private static final String SYSTEM_EFF_HEATING = "label.systemeff.heating";
	private static final String SYSTEM_EFF_UNIT    = "label.systemeffunit";

	/**
	 * The three child panels are themselves shared singletons fetched with the same parent frame.
	 */
	private EmissionSystemPanel emissionSystemPanel;
	private DistributionSystemPanel distributionSystemPanel;
	private StorageSystemPanel storageSystemPanel;

	
	private JLabel systemEfficiencyHeatingLabel;
	/**
	 * Number display paired with a unit; its inner number label is the target of the efficiency
	 * adaptor.
	 */
	private DNumberLabel systemEfficiencyHeatingFeedbackLabel;

	/**
	 * Vertical separators between the stacked panels.
	 */
	private JPanel space,space1,space2; 
	
	
	/**
	 * Action for calc. sysstem efficiency 
	 */
	private CalculateSysEffHeatingActionEPW calcSysEffHeatingAction;

	
	/**
	 * Shows the value the data exposes under the "get_eta_sys_heat" aspect in the feedback label.
	 */
	private LabelAspectAdaptor systemEfficiencyHeatingAA;

	
	
	/**
	 * Lazily created shared instance; see getInstance.
	 */
	private static EmissionSystemInputViewEPW instance;
	
	
	/**
	 * Constructor 
	 * @param parent - A JFrame
	 */
	private EmissionSystemInputViewEPW(JFrame parent)
	{
		super(parent);
		
		
		// Children must exist before layout and before connectAspectAdaptors, which reads the
		// feedback label.
		makeChildComponents();

		space = SpacingFactory.createHorizontalSpacingType4();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space2    = SpacingFactory.createHorizontalSpacingType4();
		// The value from SpacingFactory is replaced here: the last separator is a transparent 461
		// by 16 panel.
		space2    = new JPanel();
		space2.setOpaque(false);
		space2.setPreferredSize(new Dimension(461,16));  
		
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
	}
	
	
	
	
	/**
	 * Constructs the components
	 */
	private void makeChildComponents()
	{
		makeEmissionSystemInput();
		makeDistributionSystemInput();
		makeStorageSystemInput();
		// Creates the caption and the number label, starting empty with the localized unit.
		makeSystemEfficiencyHeatingFeedback();
	}
	
	
	
	
	/**
	 * Constructs the emission system input
	 */
	private void makeEmissionSystemInput()
	{
		emissionSystemPanel = EmissionSystemPanel.getInstance(parent);
	}
	
	
	
	
	/**
	 * Constructs the distribution
	 */
	private void makeDistributionSystemInput()
	{
		distributionSystemPanel =
			DistributionSystemPanel.getInstance(parent);
	}
	
	
	
	
	/**
	 * Constructs the storage
	 */
	private void makeStorageSystemInput()
	{
		storageSystemPanel =
			StorageSystemPanel.getInstance(parent);
	}

	
	
	/**
	 * Constructs the system efficiecny heating feedback
	 */
	private void makeSystemEfficiencyHeatingFeedback()
	{
		systemEfficiencyHeatingLabel = 
			new JLabel(res.getString(SYSTEM_EFF_HEATING));
		
		systemEfficiencyHeatingFeedbackLabel 	= 
			new DNumberLabel("",res.getString(SYSTEM_EFF_UNIT));
			
	}
	
	
	
	
	/**
	 * Sets up the GridBagLayout manager for this view
	 */
	private void setLayoutManagerAndConstraints()
	{
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints constraints;
		
		// emission system input
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
		// Panels and spacers use a first argument of 0 and a third of 3, with the second running 0
		// to 4. The last spacer and the caption use 0 and 2, and the value is placed at 2 with a
		// width of 1 on the same row as the caption.
		add(emissionSystemPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 3);
		add(space, constraints);
		
		// distribution system input
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
		add(distributionSystemPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
		add(space1, constraints);
		
		// storage system system input
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
		add(storageSystemPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
		add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
		add(systemEfficiencyHeatingLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 6, 1);
		add(systemEfficiencyHeatingFeedbackLabel, constraints);

	}
	
	
	
	
	/**
	 * Create action listeners
	 */
	private void createActionListeners()
	{
		calcSysEffHeatingAction = 
			new CalculateSysEffHeatingActionEPW(res);
	
	}
	
	
	
	
	/**
	 * Connects the aspect adaptors
	 */
	private void connectAspectAdaptors()
	{
		systemEfficiencyHeatingAA = 
			new LabelAspectAdaptor(systemEfficiencyHeatingFeedbackLabel.getNumberLabel(),
								   "get_eta_sys_heat");
		// Formats the efficiency value with the formatter from DCR_PRO_Rendement instead of raw
		// number text.
		systemEfficiencyHeatingAA.setFormatter(DCR_PRO_Rendement.getFormatter());			
	}
	
	
	
	
	/**
	 * Gets an instance of this view
	 * @return
	 */
	public static EmissionSystemInputViewEPW getInstance(JFrame parent)
	{
		// Lazy singleton; the parent passed after the first call is ignored.
		if (instance==null)
			instance = new EmissionSystemInputViewEPW(parent);
		
		return instance;
	}
	

	
	
	
	/**
	 * Connects the views AA's to the Data element
	 */
	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		// Unlike the EPU view, the child panels and the action share the API passed in rather than
		// a wrapper.
		super.connectToAPI(api);			
		emissionSystemPanel.connectToAPI(api);
		distributionSystemPanel.connectToAPI(api);
		storageSystemPanel.connectToAPI(api);
			
		// register the aa's with the data element
		calcSysEffHeatingAction.setTargetAPI(api);
		// The adaptor is registered before the initial calculation below runs.
		api.registerDataObserver(systemEfficiencyHeatingAA);	
		// do the initial calculation
		calcSysEffHeatingAction.actionPerformed(null);
				
	}
	
	
	
	/**
	 * Disconnects the view AA's to the Data element
	 */
	@Override
	public void disconnectToAPI()
	{
		// Tears down in the same order as connectToAPI, ending with the action and the adaptor.
		super.disconnectToAPI();
		emissionSystemPanel.disconnectToAPI();
		distributionSystemPanel.disconnectToAPI();
		storageSystemPanel.disconnectToAPI();
		
		// disconnect the action listeners
		calcSysEffHeatingAction.disconnect();
		systemEfficiencyHeatingAA.disconnect();
	}
	
	
	
	
	
	/**
	 * Passes the status reporter on to the panels and the action
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter)
	{
		// The efficiency action reports through the same reporter as the panels.
		super.setStatusReporter(statusReporter);
		emissionSystemPanel.setStatusReporter(statusReporter);
		distributionSystemPanel.setStatusReporter(statusReporter);
		storageSystemPanel.setStatusReporter(statusReporter);
		
		calcSysEffHeatingAction.setStatusReporter(statusReporter);
	}
	
	
	
	
	/**
	 * Updates the texts when the locale changes
	 */
	@Override
	public void localeChanged(LocalChangeEvent e)
	{
		// Identity check on the resource bundle: the same bundle object means the texts are
		// already current, so nothing is redrawn.
		if (e.getResources() == res) 
			return;
		
		res = e.getResources();
		emissionSystemPanel.localeChanged(e);
		distributionSystemPanel.localeChanged(e);
		storageSystemPanel.localeChanged(e);
		// Only the caption is re-read; the feedback value keeps being filled by its adaptor.
		systemEfficiencyHeatingLabel.setText(res.getString(SYSTEM_EFF_HEATING));
		repaint();
	}




	@Override
	public void setComponentStatus(boolean status) 
	{
		// The efficiency caption and value are enabled whatever status is passed, and only the
		// child panels follow status.
		systemEfficiencyHeatingLabel.setEnabled(true);
		systemEfficiencyHeatingFeedbackLabel.setEnabled(true);
		emissionSystemPanel.setComponentStatus(status);				
		distributionSystemPanel.setComponentStatus(status);			
		storageSystemPanel.setComponentStatus(status);				
	}


	
	@Override
	public void setComponentStatusCommon(boolean status)
	{
		// Only the emission panel takes part in the common and none statuses.
		emissionSystemPanel.setComponentStatusCommon(status);				
	}

	
	
	
	@Override
	public void setComponentStatusNone(boolean status)
	{
		emissionSystemPanel.setComponentStatusNone(status);				
	}
	
	
	
	
	/**
	 * Disables all components 
	 */
	@Override
	public void disableAll()
	{
		emissionSystemPanel.disableAll();				
		distributionSystemPanel.disableAll();			
		storageSystemPanel.disableAll();	
		// The efficiency widgets are disabled here and re-enabled by setComponentStatus.
		systemEfficiencyHeatingLabel.setEnabled(false);
		systemEfficiencyHeatingFeedbackLabel.setEnabled(false);
	}




	/**
	 * setComponentStatus on the EPU view calls these numbered hooks, but this view keeps its
	 * enabled states through setComponentStatus, disableAll and the Common/None methods instead.
	 */
	@Override
	public void enableComponentStatus1() 
	{
		// do nothing 
		
	}




	@Override
	public void enableComponentStatus2() 
	{
		// do nothing 
		
	}




	@Override
	public void enableComponentStatus3() 
	{
		// do nothing 
		
	}




	@Override
	public void enableComponentStatus4() 
	{
		// do nothing 
		
	}




	@Override
	public void enableComponentStatus5() 
	{
		// do nothing 
		
	}
	


	
	
}
