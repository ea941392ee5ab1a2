/*
 * Wall input view that replaces the inherited planes and warm-edges child views with their CP
 * variants, kept as a single lazily created instance.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.views.construction.WallsInputView;

import javax.swing.JFrame;

public class WallsCPInputView extends WallsInputView {

	private WallsCPInputView(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Both child views are assigned before super.createTabs(), so they are in place before the
	 * inherited tab setup runs.
	 */
	@Override
	protected void createTabs() {
		planesView = PlanesCPInputView.getInstance(parent);
		warmEdgesView = WarmEdgesCPInputView.getInstance(parent);
		super.createTabs();
	}
	
	public static WallsCPInputView getInstance(JFrame parent) {
		if(instance == null) {
			instance = new WallsCPInputView(parent);
		}
		return instance;
	}
	
	private static WallsCPInputView instance;
}
