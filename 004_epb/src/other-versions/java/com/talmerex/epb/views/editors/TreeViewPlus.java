/*
 * Wraps a TreeView in a scroll pane, with an optional calculation panel beneath it, and forwards
 * each lifecycle call to both parts. The calculator may be null, and every forwarded call checks
 * for that. synchronizeWith copies only the scroll position from another instance.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.TalmerexView;
import com.talmerex.epb.views.application.EandKLevelCalculationViewEP;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BoundedRangeModel;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class TreeViewPlus extends TalmerexView {

    protected JScrollPane scrollPane;
    protected TreeView treeView;
    protected EandKLevelCalculationViewEP miniCalculator;

    /**
     * BoundedRangeModel.setValue keeps the value within the model's range. A position past this
     * pane's scroll range is therefore held at the range's end.
     */
    public void synchronizeWith(TreeViewPlus aTreeViewPlus) {
        BoundedRangeModel horizontal = aTreeViewPlus.scrollPane.getHorizontalScrollBar().getModel();
        BoundedRangeModel vertical = aTreeViewPlus.scrollPane.getVerticalScrollBar().getModel();
        int horizontalValue = horizontal.getValue();
        int verticalValue = vertical.getValue();
        scrollPane.getHorizontalScrollBar().getModel().setValue(horizontalValue);
        scrollPane.getVerticalScrollBar().getModel().setValue(verticalValue);
    }

    public TreeViewPlus(JFrame aParentFrame, TreeView aTreeView, EandKLevelCalculationViewEP aMiniCalculator) {
        super(aParentFrame);
        miniCalculator = aMiniCalculator;
        treeView = aTreeView;
        scrollPane = new JScrollPane(treeView);
        layoutComponents();
    }

    /**
     * The scroll pane has weight 1 in both directions and takes all extra space. The calculator
     * row has no weight and keeps its preferred height. Layout runs only here, so a calculator set
     * afterwards is never added.
     */
    private void layoutComponents() {
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraints;
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        this.add(scrollPane, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        constraints.fill = GridBagConstraints.BOTH;
        if (miniCalculator != null) {
            this.add(miniCalculator, constraints);
        }

    }

    /**
     * The tree view connects first and the calculator second. disconnectToAPI and localeChanged
     * reverse this order and handle the calculator first.
     */
    public void connectToAPI(ApplicationAPI aAPI) {
        treeView.connectToAPI(aAPI);
        if (miniCalculator != null) {
            miniCalculator.connectToAPI(aAPI);
        }
    }

    public void disconnectToAPI() {
        if (miniCalculator != null) {
            miniCalculator.disconnectToAPI();
        }
        treeView.disconnectToAPI();
    }

    public void localeChanged(LocaleChangeEvent aEvent) {
        if (miniCalculator != null) {
            miniCalculator.localeChanged(aEvent);
        }
        treeView.localeChanged(aEvent);
    }

    public void connectToLibraryAPI(LibraryAPI aAPI) {
        treeView.connectToLibraryAPI(aAPI);
    }

    public void disconnectToLibraryAPI() {
        treeView.disconnectToLibraryAPI();
    }

    public TreeView getTreeView() {
        return treeView;
    }

    /**
     * Only clears the field; the calculator panel that layoutComponents already added stays in the
     * container.
     */
    public void destruct() {
        setMiniCalculator(null);
    }

    public void setMiniCalculator(EandKLevelCalculationViewEP aMiniCalculator) {
        miniCalculator = aMiniCalculator;
    }
}
