/*
 * Tree node for a facade whose selection shows a screen looked up by name in the Spring
 * application context and connects that screen to the facade API given at construction.
 */
package com.talmerex.epb.nodemodels.cp;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class FacadeCP_DNode extends ApplicationTreeNode {
    public FacadeCP_DNode(FacadeAPI facadeAPI) {this.setAPI(facadeAPI);}

    @Override
    public void selectionEvent() {
        // The bean named facadeUkcpScreen must implement LibraryViewProvider, or this cast throws
        // ClassCastException.
        this.setViewToDisplay((LibraryViewProvider)
            SpringApplicationContext.getBean("facadeUkcpScreen"));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {}

    @Override
    public void rightClickEvent() {}
}
