/*
 * Layers view for roof and ceiling library items, shared as one lazily created instance; it
 * overrides only the add and remove action setup.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.library.AddRoofNCeilingLayerAction;

import javax.swing.JFrame;

public class RoofNCeilingLibItemLayersView  extends LibItemLayersView {
	private static RoofNCeilingLibItemLayersView  instance;
	protected RoofNCeilingLibItemLayersView(JFrame parent){		
		super(parent);		
	}

	/**
	 * Runs the base setup first. Then the add and remove buttons get composites that run the
	 * add-layer or table-removal action first and calculate_U_Action after it.
	 */
	protected void createActionListeners() {
		super.createActionListeners();
		addAction = new AddRoofNCeilingLayerAction(res);
			addActionComposite = new DefaultActionComposite();
			addActionComposite.addAction(addAction);
			addActionComposite.addAction(calculate_U_Action);
		
		removeAction = new RemoveTableElementAction(res,layersTable);
			removeActionComposite = new DefaultActionComposite();
			removeActionComposite.addAction(removeAction);
			removeActionComposite.addAction(calculate_U_Action);

	};	

	public static RoofNCeilingLibItemLayersView getInstance(JFrame parent){
		if(instance==null){
			instance= new RoofNCeilingLibItemLayersView (parent);
		}
		return instance;
	}
}
