/*
 * Keeps one JPanelView bound to the data API of the selected table row. On each selection change,
 * the view is disconnected and then connected to the new row's API. If the selection is invalid,
 * the view is only disconnected.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TableNavigationListener implements ListSelectionListener
{
  protected JTable tableView;
  protected ApplicationTableModel tableModel;
  protected JPanelView view;
  /**
   * Set to -1 when no row is bound. It is set on each valid selection and reset only by clearRow,
   * since an invalid selection leaves it unchanged.
   */
  protected int row = -1;

  public TableNavigationListener(JTable tableView, JPanelView view)
  {
    this.tableView = tableView;
    this.tableModel = (ApplicationTableModel)tableView.getModel();
    this.view = view;
  }

  public void valueChanged(ListSelectionEvent evt)
  {
    int selectedRow = tableView.getSelectedRow();

    // Out-of-range indexes and rows without an API leave the view bound to nothing.
    if(!validRowIndex())
    {
      view.disconnectToAPI();
      return;
    }

    
    row = selectedRow;

    if(view != null)
    {
      view.disconnectToAPI();
    }
        
    
    view.connectToAPI(tableModel.getRowAPI(selectedRow));

  }

  /**
   * A selection counts as valid only when it is non-negative, below the model's row count and
   * backed by a row API. The -1 for no selection fails the second test.
   */
  public boolean validRowIndex()
  {
      int selectedRow = tableView.getSelectedRow();
    return (selectedRow < tableModel.getRowCount() &
            selectedRow >= 0  &
          (tableModel.hasRowAPI(selectedRow))
          );
  }

  public void clearRow()
  {
      row = -1;
  }
}
