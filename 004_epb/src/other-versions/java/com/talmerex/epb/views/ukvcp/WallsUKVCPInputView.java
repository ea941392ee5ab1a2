package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.views.construction.WallsInputView;

import javax.swing.JFrame;

/**
 * Input panel for the wall tab above the plane and warm edge tabs.
 *
 * @see WallsInputView for more information about the superclass
 */
public class WallsUKVCPInputView extends WallsInputView{

	private static WallsUKVCPInputView wallsUkvcpView = null;
	
	private WallsUKVCPInputView(JFrame parent){
		super(parent);
	}
	
	protected void createTabs() {
		// Assigned before super.createTabs() so the superclass builds the tabs from these UKVCP
		// views.
		planesView = PlanesUKVCPInputView.getInstance(parent);
		warmEdgesView = WarmEdgesUKVCPInputView.getInstance(parent);
		
		super.createTabs();
	}

	public static WallsUKVCPInputView getInstance(JFrame parent){
		// parent only matters on the first call.
		if (wallsUkvcpView == null){
			wallsUkvcpView = new WallsUKVCPInputView(parent);
		}
		return wallsUkvcpView;
	}
}
