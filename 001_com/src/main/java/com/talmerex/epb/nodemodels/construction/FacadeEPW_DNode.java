/*
 * Facade node holding a FacadeAPI_EPW. Selecting it fetches the facadeEpwScreen bean from the
 * Spring context and connects that view to the API; clicks do nothing.
 */
package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class FacadeEPW_DNode extends ApplicationTreeNode {

	/**
	 * @param facadeAPI the facadeAPI that is loaded with this node.
	 **/
	public FacadeEPW_DNode(FacadeAPI_EPW facadeAPI) {
		// This constructor accepts only a FacadeAPI_EPW.
		this.setAPI(facadeAPI);
	}
	
	public void doubleClickEvent(){}
    
	public void rightClickEvent(){}

	@Override
	public void selectionEvent() {
		setViewToDisplay((LibraryViewProvider)SpringApplicationContext.getBean("facadeEpwScreen"));
		libraryViewProvider.connectToAPI(api);
	}
}
