package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.library.AddFloorLayerAction;

import javax.swing.JFrame;

public class FloorLibItemLayersView extends LibItemLayersView {

	private static FloorLibItemLayersView instance;

	protected FloorLibItemLayersView(JFrame parent) {
	  super(parent);
	}

	@Override
	protected void createActionListeners() {
		// The super call runs first, so inherited fields set there are in place. Both composites
		// pair their own action with the same calculate_U_Action, added after it.
		super.createActionListeners();
		addAction = new AddFloorLayerAction(res);
		addActionComposite = new DefaultActionComposite();
		addActionComposite.addAction(addAction);
		addActionComposite.addAction(calculate_U_Action);
		
		removeAction = new RemoveTableElementAction(res, layersTable);
		removeActionComposite = new DefaultActionComposite();
		removeActionComposite.addAction(removeAction);
		removeActionComposite.addAction(calculate_U_Action);
		
	}
	
  /**
   * Factory method for singleton pattern.
   * 
   * @param parent
   *          the view needs to attach itself to the view hierarchy so
   *          appropriate updating sequences are in place.
   * 
   * @return the singleton instance of this table view
   */
	public static FloorLibItemLayersView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new FloorLibItemLayersView(parent);
		}
		return instance;
	}

}
