/*
 * Declares the window table view that the presenter drives. Rows are pushed in as a vector of
 * WindowForms together with a parallel vector of per-row surface flags, and single rows can be
 * refreshed, appended or removed. The view reports user actions back through the add and remove
 * button listeners, DataUpdateListeners and a global library choice handler. Its list of valid
 * library items is set from outside, and an item can then be selected in it.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.entity.Window;

import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.views.DataUpdateListener;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.event.TableModelListener;

public interface WindowsInputView{

	public abstract void showView();

	public abstract JComponent getComponent();

	public abstract void updateValidLibraryItems(
			Vector<LibraryItemForm> validWindowTypes);

	/**
	 * The two vectors run in parallel: the flag at index i belongs to the window at index i.
	 */
	public abstract void setTableData(Vector<WindowForm> windowForms,
                                      Vector<Boolean> surfaceAllowed);

	public abstract void removeTableData(WindowForm windowAtRow);

	public abstract void setAddButtonListener(ActionListener actionListener);

	public abstract void setRemoveButtonListener(ActionListener actionListener);

	/**
	 * The presenter treats a null result as meaning no window is selected.
	 */
	public abstract WindowForm getCurrentWindow();

	public abstract void setExistingWindowsAllowed(boolean isExistingSeparationConstructionAllowed);

	public abstract void setTableRowDataUpdateListener(TableModelListener listener);

	public abstract void addDataUpdateListener(DataUpdateListener dataUpdateListener);

	/**
	 * The presenter calls this right after adding a window and rebuilding the rows with
	 * setTableData.
	 */
	public abstract void addTableDataAtEnd();

	public abstract void refreshTableData(WindowForm windowForm);

	public abstract void setSurfaceAllowed(WindowForm windowForm, Boolean surfaceAllowed);

	public abstract void repaint();

	public abstract void setGlobalLibraryChoiceHandler(
			GlobalLibraryChoiceHandler<Window> windowsChoiceHandler);

	public abstract void selectValidLibraryItem(LibraryItemForm libraryItemForm);
}
