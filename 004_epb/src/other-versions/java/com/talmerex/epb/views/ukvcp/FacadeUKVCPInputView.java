/*
 * Facade input view that plugs the UKVCP walls and windows views into its superclass layout and
 * adds their title labels and a spacer.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.ukv.FacadeUKVInputView;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class FacadeUKVCPInputView extends FacadeUKVInputView{

	private static FacadeUKVCPInputView facadeUkvcpView = null;
	
	protected FacadeUKVCPInputView(JFrame parent){
		super(parent);
	}

	/**
	 * This override does not call super, so only these components are set up here. The walls and
	 * windows subviews are shared singletons.
	 */
	protected void initComponents() {
		wallsView = WallsUKVCPInputView.getInstance(parent);
		windowsView = WindowsUKVCPInputView.getInstance(parent);
		
		wallsTitleLabel = new JLabel(res.getString("table.wall.title"));
		spacer = SpacingFactory.createHorizontalSpacingType4();
		windowsTitleLabel = new JLabel(res.getString("table.window.title"));
	}

	
	public static FacadeUKVInputView getInstance(JFrame parent){
		if (facadeUkvcpView== null){
			facadeUkvcpView = new FacadeUKVCPInputView(parent);
		}
		return facadeUkvcpView;
	}
}
