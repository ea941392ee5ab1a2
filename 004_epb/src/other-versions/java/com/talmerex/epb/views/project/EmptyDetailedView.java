package com.talmerex.epb.views.project;

import com.talmerex.epb.views.application.EmptyView;

import javax.swing.JFrame;

/**
 * This EmptyView displays nothing and only takes
 * the preferred size of the detailed sub-project
 * input space.
 */
public class EmptyDetailedView extends EmptyView {

	private static EmptyDetailedView instance;
	
	/**
	 * private constructor for Singleton
	 */
	private EmptyDetailedView(JFrame parent) {
		super(parent);
		
		// Uses the same preferred size as the detailed input views, so swapping this in keeps the
		// surrounding layout steady.
		setPreferredSize(SubProjDetailView);
	}

	/**
	 * Lazily created single instance; the parent is only used on the first call.
	 */
	public static EmptyView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new EmptyDetailedView(parent);
		}
		return instance;
	}

}
