/*
 * Installation tree node created with an empty label and no API set here; selecting it shows an
 * empty view, and clicks do nothing.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.views.application.EmptyView;

public class EPVolume_INode extends InstallationTreeNode {
    public EPVolume_INode() {super("");}

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EmptyView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {

    }

    @Override
    public void rightClickEvent() {

    }
}
