/*
 * Tree node that holds an API; on selection it shows the view bean named facadeKvScreen and
 * connects it to that API, while double and right clicks do nothing.
 */
package com.talmerex.epb.nodemodels.kv;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class FacadeKV_DNode extends ApplicationTreeNode {
	
	public FacadeKV_DNode(FacadeAPI api) {
		setAPI(api);
	}

	@Override
	public void selectionEvent() {
		// The cast fails at runtime if the bean is not a LibraryViewProvider.
		setViewToDisplay((LibraryViewProvider) SpringApplicationContext.getBean("facadeKvScreen"));
		libraryViewProvider.connectToAPI(getAPI());
	}

	@Override
	public void doubleClickEvent() {
		// Intentionally left blank
	}

	@Override
	public void rightClickEvent() {
		// Intentionally left blank
	}
}
