/*
 * Tree node holding a facade API. Selecting it shows the Spring bean facadeUkvScreen as the view
 * and connects that view to the API; double and right clicks do nothing.
 */
package com.talmerex.epb.nodemodels.ukv;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class FacadeUKV_DNode extends ApplicationTreeNode {
    
    public FacadeUKV_DNode(FacadeAPI api){
        setAPI(api);
    }
    

    // Used to get Inputs.
    @Override
    public void selectionEvent() {
        // If the bean is not a LibraryViewProvider, this cast throws ClassCastException.
        setViewToDisplay((LibraryViewProvider) SpringApplicationContext.getBean("facadeUkvScreen"));
        libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {
        // Ignored.
    }

    @Override
    public void rightClickEvent() {
        // do nothing.
    }
    
    
}
