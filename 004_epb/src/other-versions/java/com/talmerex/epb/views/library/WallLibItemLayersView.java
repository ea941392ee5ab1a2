/*
 * Supplies one shared layers view for wall library items and sets up its add and remove handlers.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.library.actions.AddWallLayerAction;

import javax.swing.JFrame;

/**
 * Layers view for wall library items.
 */

public class WallLibItemLayersView extends LibItemLayersView {

	private static WallLibItemLayersView instance;
	
	protected WallLibItemLayersView(JFrame p) {
		super(p);
	}
	
	/**
	 * The inherited setup runs first. The add multicaster then sends each event to a wall layer
	 * add action and to contextHelper, and the remove multicaster sends it to a row remover on
	 * table and to contextHelper.
	 */
	protected void initHandlers(){
		super.initHandlers();
		firstApiConnector = new AddWallLayerAction(resourceBundle);
		addAction = new ActionListenerMulticaster();
		addAction.addListener(firstApiConnector);
		addAction.addListener(contextHelper);
		
		secondApiConnector = new RemoveRowAction(resourceBundle, table);
		removeAction = new ActionListenerMulticaster();
		removeAction.addListener(secondApiConnector);
		removeAction.addListener(contextHelper);
	}
	
	public static WallLibItemLayersView getInstance(JFrame p) {
		if (instance == null){
			instance = new  WallLibItemLayersView(p);
		}
		return instance;
	}
}
