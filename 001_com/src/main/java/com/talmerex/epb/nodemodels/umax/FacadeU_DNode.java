package com.talmerex.epb.nodemodels.umax;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

/**
 * Tree node for a U facade. Selecting it shows the "facadeUScreen" bean and binds it to this
 * node's API.
 */
public class FacadeU_DNode extends ApplicationTreeNode{

    public FacadeU_DNode(FacadeAPI api){
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        //set view to display U facade.
        setViewToDisplay((LibraryViewProvider) SpringApplicationContext.getBean("facadeUScreen"));
        // Kept after setViewToDisplay, which picks the view that this call binds to the facade
        // API.
        libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {
        //Do nothing. (Only single click promts the display of a view)
    }

    @Override
    public void rightClickEvent() {
        //nothing
    }

}
