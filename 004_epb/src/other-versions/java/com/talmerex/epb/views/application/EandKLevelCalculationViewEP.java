/*
 * Abstract panel holding an E-level label, a K-level label and a calculate button in one row. The
 * constructor builds the components, lays them out, wires the button to a
 * CalculationActionListener, and then calls the subclass's createAdaptors. Subclasses decide how
 * the labels bind to data. connectToAPI attaches the level providers and registers both adaptors
 * as data observers, and disconnectToAPI undoes this. Controller creation reads the MainView
 * through ApplicationWindow.FRAME, so these views can be built only after FRAME holds a frame
 * whose content pane is a MainView.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;
import com.talmerex.epb.binding.action.CalculationCommand;
import com.talmerex.epb.binding.calculation.CalculationActionListener;
import com.talmerex.epb.binding.calculation.KLevelModel;
import com.talmerex.epb.binding.calculation.LevelDataProvider;
import com.talmerex.epb.framework.DCenteredFeedbackLabel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.editors.ToolbarView;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;

public abstract class EandKLevelCalculationViewEP extends JPanelView
{
	protected static final String K_LEVEL = "label.klevel";
	protected static final String E_LEVEL = "label.elevel";
	protected static final String CALC = "button.calc";
	
	protected DCenteredFeedbackLabel elevelLabel;
	protected DCenteredFeedbackLabel klevelLabel;
	protected JButton calcButton;	
	
	protected LevelDataProvider elevelDataProvider;
	protected KLevelModel klevelDataProvider;
	
	protected CalculationCommand calcListener;
	
	protected ColorLabelAspectAdaptor elevelAdaptor;
	protected ColorLabelAspectAdaptor klevelAdaptor;
	
	// Constructor and creation	
	protected EandKLevelCalculationViewEP(JFrame parent)
	{
		super(parent);	
		
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
				BorderFactory.createEmptyBorder(4, 4, 4, 4)));
		
		// The order matters: layout needs the components, the controllers need calcButton, and the
		// subclass adaptors need both labels. createAdaptors runs before subclass fields are
		// initialised, so it may use inherited fields only.
		createComponents();
		layoutComponents();
		createControllers();
		createAdaptors();
	}
	
	protected void createComponents()
	{		
		elevelLabel = new DCenteredFeedbackLabel();
		elevelLabel.setName("E-Label on CalculationView");
		elevelLabel.setPreferredSize(BUTTON_DIM_46_LOW);
		elevelLabel.setMinimumSize(BUTTON_DIM_46_LOW);
		elevelLabel.setMaximumSize(BUTTON_DIM_46_LOW);
		
		klevelLabel = new DCenteredFeedbackLabel();
		klevelLabel.setName("K_Label on CalculationView");
		klevelLabel.setPreferredSize(BUTTON_DIM_46_LOW);
		klevelLabel.setMinimumSize(BUTTON_DIM_46_LOW);
		klevelLabel.setMaximumSize(BUTTON_DIM_46_LOW);
		
		calcButton = new JButton(resourceBundle.getString(CALC));
		calcButton.setPreferredSize(BUTTON_DIM_64_LOW);
		calcButton.setMinimumSize(BUTTON_DIM_64_LOW);
		calcButton.setMaximumSize(BUTTON_DIM_64_LOW);
	}
	
	protected void layoutComponents()
	{
		setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
		add(elevelLabel);
		add(Box.createRigidArea(BUTTON_SPACING));
		add(klevelLabel);
		add(Box.createRigidArea(BUTTON_SPACING));
		add(calcButton);	
		add(Box.createHorizontalGlue());	
	}
	
	protected void createControllers()
	{
		// mainAPI
		MainAPI mainAPI = getMainAPI2();
		
		// levelProviders		
		elevelDataProvider = new LevelDataProvider(resourceBundle, null);
		// These providers stay unconnected until connectToAPI supplies an ApplicationAPI.
		klevelDataProvider = new KLevelModel(resourceBundle, null);
		
		// toolbarView
		ToolbarView toolbarView = getMainView().getToolbarView();
		
		// Calculation Listener
		calcListener = new CalculationActionListener(mainAPI, toolbarView, elevelDataProvider, klevelDataProvider);
	
		// Connect	
		calcButton.addActionListener(calcListener);
	}
	
	protected final MainAPI getMainAPI2()
	{
		return getMainView().getMainAPI();
	}
	
	/* This is a helper method */
	protected final MainView getMainView()
	{
		// Throws if FRAME is still null, and fails the cast if the content pane is not a MainView.
		return (MainView)ApplicationWindow.FRAME.getContentPane();
	}
	
	protected abstract void createAdaptors();
	
	public void connectToAPI(ApplicationAPI connectedAPI)
	{	
		// The adaptors must already exist, as the constructor ensures; connectedAPI is not stored
		// in the inherited field.
		elevelDataProvider.connect(connectedAPI);
		klevelDataProvider.connect(connectedAPI);
		
		connectedAPI.registerDataObserver(elevelAdaptor);
		connectedAPI.registerDataObserver(klevelAdaptor);
	}
	
	public void disconnectToAPI()
	{		
		// Tears down in roughly the reverse order of connectToAPI: observers first, then the
		// providers.
		elevelAdaptor.disconnect();
		klevelAdaptor.disconnect();

		klevelDataProvider.disconnect();
		elevelDataProvider.disconnect();
	}

	/**
	 * Empty, so the labels and button keep the texts loaded at construction when the locale
	 * changes.
	 */
	@Override
	public void localeChanged(LocaleChangeEvent changeEvent) {
		// Meets localechangeListener requirements	
	}	
}
