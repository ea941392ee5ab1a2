/*
 * Supplies the add and remove handlers for LibItemLayersView. initHandlers first lets the
 * superclass run its own setup. It then wraps an AddFillPanelLayerAction and a RemoveRowAction,
 * each in its own multicaster together with contextHelper. getInstance caches a single instance.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.library.actions.AddFillPanelLayerAction;

import javax.swing.JFrame;

public class FillPanelLibItemLayersView extends LibItemLayersView {

	private static FillPanelLibItemLayersView instance;
	

	
	
	
	/**
	 * Protected rather than private, so subclasses can still construct instances outside the
	 * getInstance cache.
	 */
	protected FillPanelLibItemLayersView ( JFrame parent) {
		super(parent);
	}
	protected void initHandlers(){
		super.initHandlers();
		
		firstApiConnector = new AddFillPanelLayerAction(E);
		addAction = new ActionListenerMulticaster();
		addAction.addListener(firstApiConnector);
		addAction.addListener(contextHelper);
		
		secondApiConnector = new RemoveRowAction(E, table);
		removeAction = new ActionListenerMulticaster();
		removeAction.addListener(secondApiConnector);
		removeAction.addListener(contextHelper);
	}
	public static FillPanelLibItemLayersView getInstance(JFrame parent){
		if(instance == null){
			instance = new FillPanelLibItemLayersView(parent);
		}
		return instance;
	}
}
