/*
 * Shows one shared panel of auxiliary energy for an installation: a pumps sub-panel and a
 * pilot-flames sub-panel stacked under a title, followed by two read-only number lines for pump
 * energy and pilot-flame power. The numbers come from LabelAspectAdaptors that read get_W_pumps
 * and get_Q_pilot once connectToAPI registers them as data observers. Connecting, disconnecting,
 * status reporting and locale changes are each passed on to both sub-panels. The adaptors are
 * built in the constructor, which getInstance always runs before handing out the view.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AuxEnergyEPUView extends JPanelView
{
    /**
     * Resource-bundle keys for the title, the two line captions and their unit texts.
     */
    private static final String TITLE = "label.auxenergyinstallation.title";
    private static final String PUMPS_LABEL = "label.pumps";
    private static final String PILOT_FLAMES_LABEL = "label.pilotflames";
    private static final String PUMPS_UNIT_LABEL = "label.pumps.kwh";
    private static final String PILOT_FLAMES_UNIT_LABEL = "label.pilotflames.w";
    
    private JLabel titleLabel;
    /**
     * Both sub-panels are shared singletons fetched from their own classes, not built here.
     */
    private PumpsPanel pumpsPanel;
    private PilotFlamesPanel pilotFlamesPanel;
    
    private JLabel pumpsLabel;
    private DNumberLabel pumpsEnergyLabel;
    private JLabel pilotFlamesLabel;
    private DNumberLabel pilotFlamesPowerLabel;
    
    private JPanel topSpacer;
    private JPanel middleSpacer;
    private JPanel bottomSpacer;
    
    private LabelAspectAdaptor pumpsAspectAdaptor;
    private LabelAspectAdaptor pilotFlamesAspectAdaptor;
    
    
    private static AuxEnergyEPUView instance;
    
    
	/**
	 * connectAspectAdaptors needs the number labels made in createComponents, so it must follow
	 * it.
	 */
	private AuxEnergyEPUView(JFrame parent) {
		super(parent);

        createComponents();
        
        layoutComponents();
        
        connectAspectAdaptors();
        
        connectActionListeners();  
	}

    private void createComponents()
    {
        titleLabel = new JLabel(resourceBundle.getString(TITLE));
        
        topSpacer = SpacingFactory.createHorizontalSpacingType4();
        
        createPumpsPanel();
        
        middleSpacer = SpacingFactory.createHorizontalSpacingType4();
        
        createPilotFlamesPanel();
        
        bottomSpacer = SpacingFactory.createHorizontalSpacingType4();

        // The number labels are made after the sub-panels and spacers; creation order has no
        // effect on placement, which comes from the cells in layoutComponents.
        createPumpsLabels();
        
        createPilotFlamesLabels();
    }
    
    private void createPumpsPanel()
    {
        pumpsPanel = PumpsPanel.getInstance(parent);
    }
    
    private void createPilotFlamesPanel()
    {
        // The EPU variant of the pilot-flames panel is stored through the PilotFlamesPanel field
        // type.
        pilotFlamesPanel = PilotFlamesEPUPanel.getInstance(parent);    
    }
    
    private void createPumpsLabels()
    {
        pumpsLabel = new JLabel(resourceBundle.getString(PUMPS_LABEL));
        // Only the pumps caption gets a fixed preferred size, from the inherited Lab11_UP2.
        pumpsLabel.setPreferredSize(Lab11_UP2);
        // Created with no number text; the adaptor from connectAspectAdaptors writes into its
        // inner number label, and the unit text comes from the bundle.
        pumpsEnergyLabel = new DNumberLabel("", resourceBundle.getString(PUMPS_UNIT_LABEL));
    }
    
    private void createPilotFlamesLabels()
    {
        pilotFlamesLabel = new JLabel(resourceBundle.getString(PILOT_FLAMES_LABEL));
        pilotFlamesPowerLabel = new DNumberLabel("", resourceBundle.getString(PILOT_FLAMES_UNIT_LABEL));
    }
    
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        
        GridBagConstraints constraints;
        
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1); // cell (0, 0)
        // The title alone is stretched across its cell horizontally.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(titleLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1); // cell(0, 1)
        add(topSpacer, constraints);
        
        // The sub-panels get 2 as the third argument, matching the two columns used by the label
        // rows 6 and 7, while every other row gets 1.
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 2); // cell(0, 2)
        add(pumpsPanel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1); // cell(0, 3)
        add(middleSpacer, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 2); // cell(0, 4)
        add(pilotFlamesPanel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1); // cell(0, 5)
        add(bottomSpacer, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1); // cell(0, 6)
        add(pumpsLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 6, 1); // cell(1, 6)
        add(pumpsEnergyLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 7, 1); // cell(0, 7)
        add(pilotFlamesLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 7, 1); // cell(1, 7)
        add(pilotFlamesPowerLabel, constraints);
    }
        
    /**
     * Empty; none of this panel's own components take input.
     */
    public void connectActionListeners()
    {

    }

    /**
     * Public, but calling it again after connectToAPI would replace the registered adaptors with
     * new, unregistered ones, and disconnectToAPI would then disconnect only the new ones.
     */
    public void connectAspectAdaptors()
    {
        
        pumpsAspectAdaptor = new LabelAspectAdaptor(pumpsEnergyLabel.getNumberLabel(), "get_W_pumps");
        // The formatters come from inherited fields, with a different one for pump energy and
        // pilot-flame power.
        pumpsAspectAdaptor.setFormatter(DCR_PRO_Energieverbruik_kWh.getFormatter());
        
        
        pilotFlamesAspectAdaptor = new LabelAspectAdaptor(pilotFlamesPowerLabel.getNumberLabel(), "get_Q_pilot");
        pilotFlamesAspectAdaptor.setFormatter(DCR_PRO_Aantal.getFormatter());
    }
    
    
	
	public static AuxEnergyEPUView getInstance(JFrame parent)
	{
		if (instance == null)
		{
			instance = new AuxEnergyEPUView(parent);
		}
		return instance;
	}

    public void localeChanged(LocaleChangeEvent event)
    {
        if (event.getResourceBundle() == resourceBundle) return;
        
        resourceBundle = event.getResourceBundle();
        
        // set the text labels
        titleLabel.setText(resourceBundle.getString(TITLE));
        
        // pass the locale change on to the sub panels
        pumpsPanel.localeChanged(event);
        
        // Both sub-panels receive the same event, and each applies its own identity check against
        // its bundle.
        pilotFlamesPanel.localeChanged(event);
        
        pumpsLabel.setText(resourceBundle.getString(PUMPS_LABEL));
        pumpsEnergyLabel.setUnitText(resourceBundle.getString(PUMPS_UNIT_LABEL));
        
        pilotFlamesLabel.setText(resourceBundle.getString(PILOT_FLAMES_LABEL));
        pilotFlamesPowerLabel.setUnitText(resourceBundle.getString(PILOT_FLAMES_UNIT_LABEL));
    }

    
    public void connectToAPI(ApplicationAPI applicationAPI)
    {
        super.connectToAPI(applicationAPI);
        
        pumpsPanel.connectToAPI(applicationAPI);
        pilotFlamesPanel.connectToAPI(applicationAPI);
        
        // The sub-panels are connected before these two adaptors are registered.
        applicationAPI.registerDataObserver(pumpsAspectAdaptor);
        applicationAPI.registerDataObserver(pilotFlamesAspectAdaptor);

    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        
        pumpsPanel.disconnectToAPI();
        pilotFlamesPanel.disconnectToAPI();
        
        pumpsAspectAdaptor.disconnect();
        pilotFlamesAspectAdaptor.disconnect();
    }
    
    /**
     * Only the base view and the two sub-panels take the reporter; the label adaptors here are not
     * given one.
     */
    public void setStatusReporter(StatusReporter statusReporter)
    {
    	super.setStatusReporter(statusReporter);
    	
    	pumpsPanel.setStatusReporter(statusReporter);
    	pilotFlamesPanel.setStatusReporter(statusReporter);
    }
}
