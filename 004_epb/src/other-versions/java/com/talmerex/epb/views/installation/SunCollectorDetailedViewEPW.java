/*
 * Shows four shadowing angle fields inside a titled border, as a single shared panel. Each field
 * gets an editor, wrapped in its own multicaster that listens to both action and focus events,
 * plus an aspect adaptor that pushes model values back into the field. Unlike the API bindings,
 * the field listeners are attached once in the constructor and stay attached across connect and
 * disconnect. A shadowing adaptor, also registered as an enableable, is handed this view, and
 * enableShadowingView switches all sub-components on or off. setCalcEffEnergyContributionAction
 * adds one action to all four multicasters so it runs after any angle edit.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.actions.CalcEffEnergyContributionAction;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ShadowingAdaptor;
import com.talmerex.epb.listeners.ShadowingViewEnabler;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class SunCollectorDetailedViewEPW extends JPanelView implements ShadowingViewEnabler
{
	/**
	 * Resource bundle keys; localeChanged does nothing, so these texts keep the language they were
	 * built with.
	 */
	protected static final String BORDER_TITLE = "label.tse.detailinformation";
	protected static final String SHADOWING_ANGLES = "label.tse.shadowingangles";
	protected static final String ALPHA_H = "label.tse.alphah";
	protected static final String ALPHA_V = "label.tse.alphav";
	protected static final String ALPHA_SL = "label.tse.alphasl";
	protected static final String ALPHA_SR = "label.tse.alphasr";
	protected static final String DEGREE_UNIT = "unit.degrees";
	
	protected JLabel shadowingTitleLabel;
	protected JLabel alphaHLabel;
	protected DNumberField alphaHField;
	protected JLabel alphaVLabel;
	protected DNumberField alphaVField;
	protected JLabel alphaSLLabel;
	protected DNumberField alphaSLField;
	protected JLabel alphaSRLabel;
	protected DNumberField alphaSRField;
	protected JPanel shadowingSpacerPanel;
	
	protected TextFieldEditor alphaHAdaptor;
	protected TextFieldEditor alphaVAdaptor;
	protected TextFieldEditor alphaSLAdaptor;
	protected TextFieldEditor alphaSRAdaptor;
	
	protected ActionListenerMulticaster alphaHListener;
	protected ActionListenerMulticaster alphaVListener;
	protected ActionListenerMulticaster alphaSLListener;
	protected ActionListenerMulticaster alphaSRListener;
	
	protected TextFieldAspectAdaptor alphaHAspectAdaptor;
	protected TextFieldAspectAdaptor alphaVAspectAdaptor;
	protected TextFieldAspectAdaptor alphaSLAspectAdaptor;
	protected TextFieldAspectAdaptor alphaSRAspectAdaptor;
	
	/**
	 * Registered both as an enableable and as a data observer; it receives this view as its
	 * ShadowingViewEnabler.
	 */
	protected ShadowingAdaptor shadowingAdaptor;
	
	/**
	 * Lazily created by getInstance; later frame arguments are ignored.
	 */
	private static SunCollectorDetailedViewEPW instance;
	
	/**
	 * Components must exist before layout, and the field models before the aspect adaptors and
	 * editors are made from them.
	 */
	private SunCollectorDetailedViewEPW( JFrame frame )
	{
		super(frame);
		
		createComponents();
		layoutComponents();
		createAspectAdaptors();
		createListeners();
	}

	protected void createComponents()
	{
		// A titled outer border around an empty inner one with insets of 0 top, 8 left, 6 bottom
		// and 8 right.
		this.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString(BORDER_TITLE)), 
				new EmptyBorder( 0, 8, 6, 8 )));
		
		shadowingTitleLabel = new JLabel(resourceBundle.getString(SHADOWING_ANGLES));
		shadowingTitleLabel.setPreferredSize( Lab07 );
		
		createAlphaHComponents();
		createAlphaVComponents();
		createAlphaSLComponents();
		createAlphaSRComponents();
		
		shadowingSpacerPanel = SpacingFactory.createHorizontalSpacingType2();
		// Width 0 and height 80, so the spacer only adds vertical room below the last row.
		shadowingSpacerPanel.setPreferredSize(new Dimension(0, 80));
		
		// All eight labels and fields get the same component name, so code that finds components
		// by name treats them as one set.
		alphaHLabel.setName("detail schadowing");
		alphaVLabel.setName("detail schadowing");
		alphaSLLabel.setName("detail schadowing");
		alphaSRLabel.setName("detail schadowing");
		
		alphaHField.setName("detail schadowing");
		alphaVField.setName("detail schadowing");
		alphaSLField.setName("detail schadowing");
		alphaSRField.setName("detail schadowing");
	}

	
	
	protected void createAlphaHComponents()
	{
		alphaHLabel = new JLabel(resourceBundle.getString(ALPHA_H));
		alphaHLabel.setPreferredSize( Lab05 );
		
		alphaHField = new DNumberField(resourceBundle.getString(DEGREE_UNIT));
	}

	
	
	protected void createAlphaVComponents()
	{
		alphaVLabel = new JLabel(resourceBundle.getString(ALPHA_V));
		alphaVLabel.setPreferredSize( Lab05 );
		alphaVField = new DNumberField(resourceBundle.getString(DEGREE_UNIT));
	}

	
	
	protected void createAlphaSLComponents()
	{
		alphaSLLabel = new JLabel(resourceBundle.getString(ALPHA_SL));
		alphaSLLabel.setPreferredSize( Lab05 );
		alphaSLField = new DNumberField(resourceBundle.getString(DEGREE_UNIT));
	}

	
	
	protected void createAlphaSRComponents()
	{
		alphaSRLabel = new JLabel(resourceBundle.getString(ALPHA_SR));
		alphaSRLabel.setPreferredSize( Lab05 );
		alphaSRField = new DNumberField(resourceBundle.getString(DEGREE_UNIT));
	}

	
	
	/**
	 * Rows run title, SL, SR, V, H, unlike the creation order; each field spans two columns next
	 * to its one-column label.
	 */
	protected void layoutComponents()
	{
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = null;
		
		gbc = ConstraintsFactory.createNewConstraints(0, 0, 3);
		this.add(shadowingTitleLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(alphaSLLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 1, 2);
		this.add(alphaSLField, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(alphaSRLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 2, 2);
		this.add(alphaSRField, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(alphaVLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 3, 2);
		this.add(alphaVField, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.add(alphaHLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 4, 2);
		this.add(alphaHField, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 5, 1);
		this.add(shadowingSpacerPanel, gbc);
	}

	
	
	protected void createAspectAdaptors()
	{
		// The property names match those given to the editors in createListeners; change both
		// together.
		alphaHAspectAdaptor = new TextFieldAspectAdaptor(alphaHField.getTextFieldModel(), "alphah" );
		alphaVAspectAdaptor = new TextFieldAspectAdaptor(alphaVField.getTextFieldModel(), "alphav" );
		alphaSLAspectAdaptor = new TextFieldAspectAdaptor(alphaSLField.getTextFieldModel(), "alphasl" );
		alphaSRAspectAdaptor = new TextFieldAspectAdaptor(alphaSRField.getTextFieldModel(), "alphasr" );
		
		shadowingAdaptor = new ShadowingAdaptor(this);
		addEnableable( shadowingAdaptor );
	}

	
	
	protected void createListeners()
	{
		// The multicaster is added as both action and focus listener, so an angle is committed on
		// Enter and also when the field loses or gains focus.
		alphaHAdaptor = new TextFieldEditor( resourceBundle, alphaHField.getTextField(), "alphah" );
		alphaHListener = new ActionListenerMulticaster();
		alphaHListener.addListener( alphaHAdaptor );
		alphaHField.addActionListener( alphaHListener );
		alphaHField.addFocusListener( alphaHListener );
		
		alphaVAdaptor = new TextFieldEditor( resourceBundle, alphaVField.getTextField(), "alphav" );
		alphaVListener = new ActionListenerMulticaster();
		alphaVListener.addListener( alphaVAdaptor );
		alphaVField.addActionListener( alphaVListener );
		alphaVField.addFocusListener( alphaVListener );
		
		alphaSLAdaptor = new TextFieldEditor( resourceBundle, alphaSLField.getTextField(), "alphasl" );
		alphaSLListener = new ActionListenerMulticaster();
		alphaSLListener.addListener( alphaSLAdaptor );
		alphaSLField.addActionListener( alphaSLListener );
		alphaSLField.addFocusListener( alphaSLListener );
		
		alphaSRAdaptor = new TextFieldEditor( resourceBundle, alphaSRField.getTextField(), "alphasr" );
		alphaSRListener = new ActionListenerMulticaster();
		alphaSRListener.addListener( alphaSRAdaptor );
		alphaSRField.addActionListener( alphaSRListener );
		alphaSRField.addFocusListener( alphaSRListener );
	}

	
	
	/**
	 * Adaptors are registered before the editors are bound; the field listeners are already
	 * attached from the constructor.
	 */
	public void connectToAPI( ApplicationAPI api )
	{
		super.connectToAPI( api );
		
		api.registerDataObserver( alphaHAspectAdaptor );
		api.registerDataObserver( alphaVAspectAdaptor );
		api.registerDataObserver( alphaSLAspectAdaptor );
		api.registerDataObserver( alphaSRAspectAdaptor );
		api.registerDataObserver( shadowingAdaptor );
		
		alphaHAdaptor.bind(api);
		alphaVAdaptor.bind(api);
		alphaSLAdaptor.bind(api);
		alphaSRAdaptor.bind(api);
	}

	
	
	/**
	 * Action and focus listeners stay on the fields after disconnecting, but their editors are
	 * unbound.
	 */
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		
		alphaHAdaptor.unbind();
		alphaVAdaptor.unbind();
		alphaSLAdaptor.unbind();
		alphaSRAdaptor.unbind();
		
		alphaHAspectAdaptor.disconnect();
		alphaVAspectAdaptor.disconnect();
		alphaSLAspectAdaptor.disconnect();
		alphaSRAspectAdaptor.disconnect();
		
		shadowingAdaptor.disconnect();
	}

	
	
	/**
	 * Unlike the other connection methods, this one does not call the superclass; it only passes
	 * the reporter to the four editors.
	 */
	public void setStatusReporter( StatusReporter reporter )
	{
		alphaHAdaptor.setStatusReporter( reporter );
		alphaVAdaptor.setStatusReporter( reporter );
		alphaSLAdaptor.setStatusReporter( reporter );
		alphaSRAdaptor.setStatusReporter( reporter );
	}

	
	
	public void localeChanged( LocaleChangeEvent evt )
	{
		// The texts of this view are not updated on a locale change.
	}

	
	
	public static SunCollectorDetailedViewEPW getInstance( JFrame frame )
	{
		if( instance == null )
		{
			instance = new SunCollectorDetailedViewEPW( frame );
		}
		
		return instance;
	}



	/**
	 * Enables or disables all sub-components of this panel in one call.
	 */
	public void enableShadowingView(boolean flag)
	{
		setSubComponentsEnabled( flag );
	}
	
	
	/**
	 * Each call adds the action again to all four multicasters, after the editor already in each
	 * one.
	 */
	public void setCalcEffEnergyContributionAction(CalcEffEnergyContributionAction calcEffEnergyContributionAction)
	{
		// Add the listener action to each text field listener.
		// This will cause the action to be performed each time
		// one of the angles is changed.
		alphaHListener.addListener(calcEffEnergyContributionAction);
		alphaVListener.addListener(calcEffEnergyContributionAction);
		alphaSLListener.addListener(calcEffEnergyContributionAction);
		alphaSRListener.addListener(calcEffEnergyContributionAction);
	}
}
