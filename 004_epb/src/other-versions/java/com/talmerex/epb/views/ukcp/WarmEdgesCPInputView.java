/*
 * Warm-edge input view whose line and point table models read rows through their EPU API types,
 * kept as one lazily created shared instance that uses the parent frame only on first creation.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPU;
import com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPU;
import com.talmerex.epb.views.construction.WarmEdgesInputView;

import javax.swing.JFrame;

public class WarmEdgesCPInputView extends WarmEdgesInputView {

	private WarmEdgesCPInputView(JFrame parent) {
		super(parent);
	}

	/**
	 * Both table models must already exist when this runs, since each is dereferenced without a
	 * null check.
	 */
	protected void registerAspectObservers() {
        lineTableModel.setAPIType(LineWarmEdgeAPI_EPU.class);
        pointTableModel.setAPIType(PointWarmEdgeAPI_EPU.class);
	}
	
	public static WarmEdgesCPInputView getInstance(JFrame parent) {
		if(instance == null)
		{
			instance = new WarmEdgesCPInputView(parent);
		}
		return instance;
	}
	
	private static WarmEdgesCPInputView instance;

}
