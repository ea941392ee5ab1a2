/*
 * Defines what a wall-table view must offer to the code that drives it: a Swing component, rows of
 * WallForm objects with one Boolean flag per row, and the wall in the selected row. The driver
 * registers add and remove button listeners and a DataUpdateListener. After it changes the rows,
 * it calls addTableDataAtEnd, removeTableData or refreshTableData so the table redraws. Library
 * items for the construction column are pushed in through updateValidLibraryItems and
 * selectValidLibraryItem.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.entity.LayeredConstruction;

import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.views.DataUpdateListener;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;

public interface PlanesInputView {
    public void showView();

    public JComponent getComponent();

    public void updateValidLibraryItems(Vector<LibraryItemForm> validLibraryItems);

    public void setTableData(Vector<WallForm> tableData, Vector<Boolean> booleanData);

    public void removeTableData(WallForm wall);

    public void setAddButtonListener(ActionListener actionListener);

    public void setRemoveButtonListener(ActionListener actionListener);

    public WallForm getCurrentWall();

    public void setExistingWallsAllowed(boolean existingSeparationConstructionAllowed);

    public void addTableDataAtEnd();

    void addDataUpdateListener(DataUpdateListener presenterDataWallsChangeListener);

    void refreshTableData(WallForm wallform);

    void refreshTableData();

    void setSurfaceAllowed(WallForm wallForm, Boolean isValid);

    void repaint();

    void setGlobalLibraryChoiceHandler(GlobalLibraryChoiceHandler<LayeredConstruction> globalLibraryChoiceHandler);

    void selectValidLibraryItem(LibraryItemForm libraryItemForm);
}
