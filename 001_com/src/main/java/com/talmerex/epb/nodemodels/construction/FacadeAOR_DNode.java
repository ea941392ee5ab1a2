/*
 * Facade node holding a FacadeAPI. Selecting it fetches the facadeAorScreen bean from the Spring
 * context and connects that view to the API; clicks do nothing.
 */
package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class FacadeAOR_DNode extends ApplicationTreeNode {
	/**
	 * @param facadeAPI the facadeAPI that is loaded with this node.
	 **/
	public FacadeAOR_DNode(FacadeAPI facadeAPI) {
		this.setAPI(facadeAPI);
	}
	
	public void doubleClickEvent(){}
    
	public void rightClickEvent(){}

	@Override
	public void selectionEvent() {
		// The bean must implement LibraryViewProvider, or this cast fails.
		setViewToDisplay((LibraryViewProvider) SpringApplicationContext.getBean("facadeAorScreen"));
		libraryViewProvider.connectToAPI(getAPI());
	}
}
