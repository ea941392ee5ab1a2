/*
 * Shows one shared panel where the user picks between a default and a characteristic calculation
 * method, and places the matching sub-view below the choice. The two radio buttons share one
 * ButtonGroup. RadioButtonEditor writes a click through setIsCalculationMethodHeatDefault, and
 * DualButtonGroupAspectAdaptor updates the button models when the data changes. A
 * RadioViewSwitcher, built last in the constructor, is given the group, the default and detailed
 * airheating views, this panel and cell (0, 4). connectToAPI and disconnectToAPI also pass the API
 * to the inherited detailed view when one is set.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.binding.RadioButtonEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.RadioViewSwitcher;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AirheatingView extends JPanelView
{
	private static final String TITLE = "label.auxventilation.calcmethod";
	private static final String DEFAULT = "label.auxventilation.defaultmethod";
	private static final String CHARACTERISTIC = "label.auxventilation.characteristicmethod";
    private JLabel calcMethodLabel;
    private JRadioButton defaultMethodButton;
    private JRadioButton characteristicMethodButton;
    private ButtonGroup methodGroup;
    private JPanel methodSpacer;
    
    private RadioButtonEditor methodListener;
    
    private DualButtonGroupAspectAdaptor methodAspectAdaptor;
    
    private static AirheatingView instance;
    
    
	/**
	 * createViewSwitcher runs last because it needs methodGroup, which createComponents fills, and
	 * the layout rows above cell (0, 4).
	 */
	private AirheatingView(JFrame parent) {
		super(parent);

        createComponents();
        
        layoutComponents();
        
        createAspectAdaptor();
        
        createListeners();
        
        createViewSwitcher();
		
	}
    
    private void createComponents()
    {
        calcMethodLabel = new JLabel(resourceBundle.getString(TITLE));
        
        defaultMethodButton = new JRadioButton(resourceBundle.getString(DEFAULT));
        // Non-opaque buttons let the panel's own background show behind them.
        defaultMethodButton.setOpaque(false);
        characteristicMethodButton = new JRadioButton(resourceBundle.getString(CHARACTERISTIC));
        characteristicMethodButton.setOpaque(false);
        // The group makes the two buttons mutually exclusive; the same group is later handed to
        // the view switcher.
        methodGroup = new ButtonGroup();
        methodGroup.add(defaultMethodButton);
        methodGroup.add(characteristicMethodButton);
        
        methodSpacer = SpacingFactory.createHorizontalSpacingType4();
    }
    
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints;
        
        
        
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1); // cell (0, 0)
        add(calcMethodLabel, constraints);
        
        // Only the radio buttons get the check-box insets; the label and spacer use the default
        // constraints.
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox()); // cell (0, 1)
        add(defaultMethodButton, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox()); // cell (0, 2)
        add(characteristicMethodButton, constraints);
        
        // Row 4 is left free here; createViewSwitcher puts the sub-view there.
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1); // cell (0, 3)
        add(methodSpacer, constraints);
    }
    
    private void createListeners()
    {
        // The editor and the adaptor both take the characteristic button first and the default
        // button second; keep that order the same in both so they agree on which button stands for
        // which value.
        methodListener = new RadioButtonEditor(resourceBundle, characteristicMethodButton, defaultMethodButton, "setIsCalculationMethodHeatDefault");
        // One listener serves both buttons, so a click on either reaches the same setter.
        characteristicMethodButton.addActionListener(methodListener);
        defaultMethodButton.addActionListener(methodListener);
    }
    
    private void createAspectAdaptor()
    {
		methodAspectAdaptor = new DualButtonGroupAspectAdaptor(characteristicMethodButton.getModel(), defaultMethodButton.getModel(), "setIsCalculationMethodHeatDefault");
    }
    
    private void createViewSwitcher()
    {
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 4, 1); // cell (0, 4)
        // Asking for both singletons here creates them on first use, so both sub-views exist once
        // this view is built.
        JPanelView[] switchingViews = {AirheatingDefaultView.getInstance(parent), AirheatingDetailedView.getInstance(parent)};

        
        // Not kept in a field; nothing in this class refers to the switcher after construction.
        new RadioViewSwitcher(methodGroup, switchingViews, this, constraints);
    }
	
	/**
	 * Lazily creates the single instance; the parent frame counts only on the first call.
	 */
	public static AirheatingView getInstance(JFrame parent)
	{
		if (instance == null)
		{
			instance = new AirheatingView(parent);
		}
		return instance;
	}


    
    public void connectToAPI(ApplicationAPI applicationAPI)
    {
        super.connectToAPI(applicationAPI);
        
        // detailedInformationView is inherited and may be null, hence the check.
        if (detailedInformationView != null) detailedInformationView.connectToAPI(applicationAPI);
        assignAPI(applicationAPI);
        
        methodListener.bind(applicationAPI);
        applicationAPI.registerDataObserver(methodAspectAdaptor);
    }

    /**
     * Apart from the base call, teardown reverses connectToAPI: the listener and adaptor are
     * released first, then the detailed view, and the API assignment is cleared last.
     */
    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        methodListener.unbind();
        methodAspectAdaptor.disconnect();

        
        if (detailedInformationView != null) detailedInformationView.disconnectToAPI();
        
        assignAPI((ApplicationAPI)null);
    }

    public void setStatusReporter(StatusReporter statusReporter)
    {
    	super.setStatusReporter(statusReporter);
    	
    	if (detailedInformationView != null) detailedInformationView.setStatusReporter(statusReporter);
    }
	
	/**
	 * Refreshes the label and both button captions and then repaints so the new text shows; an
	 * event carrying the current bundle is ignored.
	 */
	public void localeChanged(LocaleChangeEvent event)
	{
		if (event.getResourceBundle() == resourceBundle) return;
		
		resourceBundle = event.getResourceBundle();
		
        calcMethodLabel.setText(resourceBundle.getString(TITLE));
        defaultMethodButton.setText(resourceBundle.getString(DEFAULT));
        characteristicMethodButton.setText(resourceBundle.getString(CHARACTERISTIC));
        
        repaint();
	}
}
