/*
 * Stacks the tap-water system efficiency view above the generator efficiency view, with a spacer
 * between them. It forwards connect, disconnect, status reporter and locale events to both child
 * views, which it gets from their own getInstance methods, so they are shared instances.
 * getInstance creates one shared TapNodeView on first use.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TapNodeView extends JPanelView {

	/**
	 * View attributes
	 */
	private TapWaterSystemEffView systemEffView;
	private TapWaterGeneratorEffView generatorEffView;
	private JPanel spacer;
	/**
	 * Singleton
	 */
	private static TapNodeView instance;

	/**
	 * Create the view and assign it a parent frame.
	 * @param parent the parent frame
	 */
	private TapNodeView(JFrame parent) {
		super(parent);
		createComponents();
		layoutComponents();
	}

	/**
	 * Create all view components.
	 */
	private void createComponents() {
		// Both children come from their own getInstance with this view's parent.
		systemEffView = TapWaterSystemEffView.getInstance(parent);
		spacer = SpacingFactory.createHorizontalSpacingType4();
		generatorEffView = TapWaterGeneratorEffView.getInstance(parent);
	}

	/**
	 * Lay out all the view components.
	 */
	private void layoutComponents() {
		setLayout(new GridBagLayout());
		// System view at row 0, spacer at row 1, generator view at row 2.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);

		add(systemEffView, c);
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(spacer, c);

		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(generatorEffView, c);
	}
	
	/**
	 * Get the view instance
	 * @param parent the parent frame
	 * @return the view
	 */
	public static TapNodeView getInstance(JFrame parent) {
		// Created on the first call; later parent arguments are ignored.
		if (instance == null) {
			instance = new TapNodeView(parent);
		}
		return instance;
	}

	/**
	 * {@inheritDoc}
	 */
	public void connectToAPI(ApplicationAPI epb) {
		super.connectToAPI(epb);
		systemEffView.connectToAPI(epb);
		generatorEffView.connectToAPI(epb);
	}

	/**
	 * {@inheritDoc}
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		systemEffView.disconnectToAPI();
		generatorEffView.disconnectToAPI();
	}

	/**
	 * {@inheritDoc} 
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		systemEffView.setStatusReporter(statusReporter);
		generatorEffView.setStatusReporter(statusReporter);
	}

	/**
	 * Passes the event to both children; this view has no texts of its own to refresh.
	 */
	public void localeChanged(LocaleChangeEvent event) {
		systemEffView.localeChanged(event);
		generatorEffView.localeChanged(event);
	}

}
