/*
 * Floor variant of the library layers view that swaps in floor-specific add and remove handlers
 * and keeps one lazily created shared instance.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.library.actions.AddFloorLayerAction;
import com.talmerex.epb.binding.ActionListenerMulticaster;

import javax.swing.JFrame;

public class FloorLibItemLayersView extends LibItemLayersView{

	private static FloorLibItemLayersView instance = null;
	
	protected FloorLibItemLayersView(JFrame parent) {
		super(parent);
	}
	
	protected void initHandlers() {
		// Base setup runs first, so the assignments below have the final say over the add and
		// remove handler fields.
		super.initHandlers();
		
		firstApiConnector = new AddFloorLayerAction(resourceBundle);
		addAction = new ActionListenerMulticaster();
		// Each button multicaster notifies both its row action and contextHelper.
		addAction.addListener(firstApiConnector);
		addAction.addListener(contextHelper);
		
		secondApiConnector = new RemoveRowAction(resourceBundle, table);
		removeAction = new ActionListenerMulticaster();
		removeAction.addListener(secondApiConnector);
		removeAction.addListener(contextHelper);
	}

	public static FloorLibItemLayersView getInstance(JFrame parent){
		if (instance == null){
			instance = new FloorLibItemLayersView(parent);
		}
		return instance;
	}

}
