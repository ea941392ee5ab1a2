/*
 * Tree node holding a facade API. On selection it shows the Spring bean facadeUkvcpScreen as its
 * view and connects that view to the API.
 */
package com.talmerex.epb.nodemodels.ukvcp;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class FacadeUKVCP_DNode extends ApplicationTreeNode {

    public FacadeUKVCP_DNode(FacadeAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        // The cast fails with ClassCastException when that bean is not a LibraryViewProvider.
        setViewToDisplay((LibraryViewProvider) SpringApplicationContext.getBean("facadeUkvcpScreen"));
        libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {
        // Ignore
    }

    @Override
    public void rightClickEvent() {
        // ignore 
    }
    
}
