/*
 * Builds a singleton panel with the electric auxiliary energy view at the top and the pilot flames
 * panel below it, each followed by a spacer, and ends with a row showing a localized label beside
 * a number label. The number label is filled from the model through an aspect adaptor reading
 * "get_Q_pilot". Connecting, disconnecting, locale changes and status reporting are applied to
 * this panel and passed on to both child views. The adaptor receives data only between
 * connectToAPI and disconnectToAPI.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AuxEnergyEPWView extends JPanelView {
	
//	##########################################################################	
	private static final String PILOT_FLAMES_LABEL = "label.pilotflames";
	private static final String PILOT_FLAMES_UNIT_LABEL = "label.pilotflames.w";
//	##########################################################################
	
	private ElectricAuxEnergyView electricAuxEnergyView;
	private PilotFlamesPanel pilotFlamesPanel;
	
	private JLabel pilotFlamesLabel;
	private DNumberLabel pilotFlamesNumberLabel;
	
	private JPanel topSpacer;
	private JPanel lowerSpacer;
	
	private LabelAspectAdaptor pilotFlamesAdaptor;
		
//	##########################################################################
	private static AuxEnergyEPWView instance;
	/**
	 * The order matters: connectAspectAdaptors wraps pilotFlamesNumberLabel, so createComponents
	 * must run first or the adaptor would get a null label.
	 */
	private AuxEnergyEPWView(JFrame frame){
		super(frame);
		createComponents();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
//	##########################################################################
	private void createComponents(){
		createElectricView();
		topSpacer = SpacingFactory.createHorizontalSpacingType4();		
		createPilotFlamesPanel();
		lowerSpacer = SpacingFactory.createHorizontalSpacingType4();
		createLabels();
	}
	
	private void createElectricView(){
		// The child view comes from its own singleton accessor, so the same instance is shared
		// with any other caller of ElectricAuxEnergyView.getInstance.
		electricAuxEnergyView = ElectricAuxEnergyView.getInstance(parent);
	}
	
	private void createPilotFlamesPanel(){
		// The field is declared as PilotFlamesPanel but holds the EPW panel from its singleton
		// accessor; only the PilotFlamesPanel methods are used on it afterwards.
		pilotFlamesPanel = PilotFlamesEPWPanel.getInstance(parent);
	}
	
	private void createLabels(){
		
		pilotFlamesLabel = new JLabel(resourceBundle.getString(PILOT_FLAMES_LABEL));
		pilotFlamesLabel.setPreferredSize(Lab11_UP2);
		// The value starts as an empty string and stays empty until the adaptor registered in
		// connectToAPI writes a number into it.
		pilotFlamesNumberLabel = new DNumberLabel("", 
				resourceBundle.getString(PILOT_FLAMES_UNIT_LABEL));
		
	}
	
//	##########################################################################
	private void layoutComponents(){
		// Rows 0 to 4 stack the children top to bottom, and the label row is the only one that
		// also uses column 1, with the number beside its label.
		setLayout(new GridBagLayout());
		// Electric auxiliary energy
		add(electricAuxEnergyView, ConstraintsFactory.createNewConstraints(0, 0, 2));
		// spacer
		add(topSpacer, ConstraintsFactory.createNewConstraints(0, 1, 1));
		// Pilot flames 
		add(pilotFlamesPanel, ConstraintsFactory.createNewConstraints(0, 2, 2));
		// lower spacer
		add(lowerSpacer, ConstraintsFactory.createNewConstraints(0, 3, 1));
		// Pilot flames label
		add(pilotFlamesLabel, ConstraintsFactory.createNewConstraints(0,4,1));
		add(pilotFlamesNumberLabel, ConstraintsFactory.createNewConstraints(1,4,1));
		
	}
	
//	##########################################################################
	public void connectActionListeners() {		
		
	}
	
	
//	##########################################################################
	public void connectAspectAdaptors() {
		// The adaptor targets the inner number label, not the wrapper, so the unit text set on the
		// wrapper is left unchanged when values arrive.
		pilotFlamesAdaptor = new LabelAspectAdaptor(pilotFlamesNumberLabel.getNumberLabel(), "get_Q_pilot");
		pilotFlamesAdaptor.setFormatter(DCR_PRO_Aantal.getFormat());
		
	}
	
	
//	##########################################################################
	public static AuxEnergyEPWView getInstance(JFrame frame){
		
		// The instance is created lazily; once it exists, the frame passed on later calls is
		// ignored.
		if( instance == null )
			instance = new AuxEnergyEPWView(frame);
		
		return instance;
	}
	
//	##########################################################################
	public void localeChanged(LocaleChangeEvent event) {
		
		// An identical bundle means the texts are already current, so the method returns without
		// updating this panel or its children.
		if( event.getResourceBundle() == resourceBundle )
			return;
		
		// The new bundle is stored before the children are updated, and the same event is passed
		// to them so they compare against their own bundles.
		resourceBundle = event.getResourceBundle();
		electricAuxEnergyView.localeChanged(event);
		pilotFlamesPanel.localeChanged(event);
		pilotFlamesLabel.setText(resourceBundle.getString(PILOT_FLAMES_LABEL));
		pilotFlamesNumberLabel.setUnitText(resourceBundle.getString(PILOT_FLAMES_UNIT_LABEL));
	}
	
//	##########################################################################
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		electricAuxEnergyView.connectToAPI(api);
		pilotFlamesPanel.connectToAPI(api);
		// The adaptor is registered only after both children are connected, so this view's own
		// value binding is set up last.
		api.registerDataObserver(pilotFlamesAdaptor);
	}
	
//	############################################################################
	public void disconnectToAPI(){
		super.disconnectToAPI();
		// Unlike connectToAPI, the adaptor is released before the children are disconnected.
		pilotFlamesAdaptor.disconnect();
		electricAuxEnergyView.disconnectToAPI();
		pilotFlamesPanel.disconnectToAPI();
		
	}
	
//	############################################################################
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		electricAuxEnergyView.setStatusReporter(statusReporter);
		pilotFlamesPanel.setStatusReporter(statusReporter);
	}
	
	
}// end of class
