/*
 * Wraps a TreeView in a scroll pane and, when one is given, places a calculator panel beneath it
 * in a two-row grid-bag layout. Connection, disconnection and locale changes are forwarded to the
 * tree view and, when it is not null, to the calculator. Library API calls go only to the tree
 * view. Two instances can share a scroll position through synchronizeWith, which copies another
 * panel's scrollbar values onto this one.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.TalmerexView;
import com.talmerex.epb.views.application.EandKLevelCalculationViewEP;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class TreeViewPlus extends TalmerexView{
    protected JScrollPane treeScrollPane;
    protected TreeView treeView;
    protected EandKLevelCalculationViewEP miniCalculator;
    /**
     * Reads the other panel's horizontal and vertical scrollbar model values and sets them on this
     * panel's scrollbars, so both trees show the same region. tVP must be non-null and already
     * constructed, because its treeScrollPane is read directly.
     */
    public void synchronizeWith(TreeViewPlus tVP){
        //Syronise the horiz and vert scrolbars
        int horiz = tVP.treeScrollPane.getHorizontalScrollBar().getModel().getValue();
        int vert = tVP.treeScrollPane.getVerticalScrollBar().getModel().getValue();
        treeScrollPane.getHorizontalScrollBar().getModel().setValue(horiz);
        treeScrollPane.getVerticalScrollBar().getModel().setValue(vert);
    }
    /**
     * The tree is put into a new scroll pane before the layout is built, because
     * setLayoutManagerAndConstraints adds treeScrollPane. mini may be null, in which case only the
     * scroll pane is added.
     */
    public TreeViewPlus(JFrame parent, TreeView tv, EandKLevelCalculationViewEP mini){
        super(parent);
        miniCalculator = mini;
        treeView = tv;
        treeScrollPane = new JScrollPane(tv);
        setLayoutManagerAndConstraints();
    }
    /**
     * Row 0 holds the scroll pane with both weights at 1.0, so it takes the spare space. Row 1
     * holds the calculator, anchored south-west, with no weights assigned here.
     */
    private void setLayoutManagerAndConstraints(){
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;
        constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        constraints.weightx = 1.0; constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        add(treeScrollPane, constraints);
        /* mini Calculator */
        constraints = ConstraintsFactory.createNewConstraints(0,1,1);
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        constraints.fill = GridBagConstraints.BOTH;
        if (miniCalculator != null) add(miniCalculator, constraints);
    }
    /**
        Connect to the underlying model

        @param api base interface to data for views
    */
    public void connectToAPI(ApplicationAPI api){
        // The tree connects first and the calculator second; disconnectToAPI undoes these in the
        // reverse order.
        treeView.connectToAPI(api);
        if (miniCalculator != null) miniCalculator.connectToAPI(api);
    }
    public void disconnectToAPI(){
        // Disconnects in the reverse order of connectToAPI, calculator first and then the tree.
        if (miniCalculator != null) miniCalculator.disconnectToAPI(); 
        treeView.disconnectToAPI();
    }
    public void localeChanged(LocalChangeEvent e){
        if (miniCalculator != null) miniCalculator.localeChanged(e);
        treeView.localeChanged(e);
    }

    /**
     * Only the tree view receives the library API; the calculator is not given it.
     */
    public void connectToLibraryAPI(LibraryAPI api){
        treeView.connectToLibraryAPI(api);
    }
    public void disconnectToLibraryAPI(){
        treeView.disconnectToLibraryAPI();
    }
    /**
     * @return parent's specific TreeView
     */
    public TreeView getTreeView(){
        return treeView;
    }
    public void destruct(){
        // Clears only the calculator reference, so later connect, disconnect and locale calls skip
        // it; the component is not removed from the panel.
        setMiniCalculator(null);
    }

    /**
     * Replaces only the field that the forwarding methods use. The layout is not rebuilt, so a
     * calculator passed here is not added to the panel.
     */
    public void setMiniCalculator(EandKLevelCalculationViewEP mini){
        miniCalculator = mini;
    }
}
