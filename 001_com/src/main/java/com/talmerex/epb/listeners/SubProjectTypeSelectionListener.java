/*
 * Keeps the detailed input panels of a sub-projects view in step with the project type of the
 * selected table row. On each selection change, the dependency controller is detached from the
 * previous row's API and registered as a data observer on the new row's API. The controller then
 * calls back one of the adaptTo...State methods. Each of these installs the start-work panel and a
 * type-specific detailed panel, both connected to the same row's API. The row field links the two
 * steps: valueChanged must set it before any callback, because the set... helpers read it.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.listeners.project.SubProjectTypeDepedencyAdaptor;
import com.talmerex.epb.listeners.project.SubProjectTypeDependencyController;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.project.DetailedExtentionInputView;
import com.talmerex.epb.views.project.DetailedRebuildInputView;
import com.talmerex.epb.views.project.DetailedRenovationInputView;
import com.talmerex.epb.views.project.DetailedStartWorkInputView;
import com.talmerex.epb.views.project.EmptyDetailedView;
import com.talmerex.epb.views.project.SubProjectsInputView;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SubProjectTypeSelectionListener
implements ListSelectionListener, SubProjectTypeDepedencyAdaptor
{

  private JTable tableView;
  protected ApplicationTableModel tableModel;
  private SubProjectsInputView targetView;
  private int column;
  /**
   * Created once with the "type" aspect and this object as its adaptor. The same instance is moved
   * from row to row.
   */
  private SubProjectTypeDependencyController subProjectTypeDep;
  private JPanelView detailedStartDatumView;
  private JPanelView detailedView;
  /**
   * Index of the selected row; the detailed panels are connected to this row's API.
   */
  private int row;

  public SubProjectTypeSelectionListener(JTable tableView, SubProjectsInputView targetView, int column) {
    this.tableView = tableView;
    this.tableModel = (ApplicationTableModel)tableView.getModel();
    this.targetView = targetView;
    this.column = column;

    subProjectTypeDep = new SubProjectTypeDependencyController("type", this);
  }

  public void valueChanged(ListSelectionEvent evt)
  {
    row = tableView.getSelectedRow();
    // Returns early when the table reports no selection (-1), leaving the controller attached to
    // the previous row.
    if ((row < 0)|(row > tableView.getRowCount()))
      return;

    // Detaching first keeps the controller observing a single row, so changes to an earlier row no
    // longer switch the panels.
    subProjectTypeDep.disconnect();

    tableModel.getRowAPI(row).registerDataObserver(subProjectTypeDep);
  }

  public void disconnect()
  {
    if(subProjectTypeDep != null)
      subProjectTypeDep.disconnect();
  }

  /**
   * Puts empty panels in both slots without connecting them to any row API.
   */
  public void clearDetailedView()
  {
    detailedStartDatumView = EmptyDetailedView.getInstance(targetView.getRootParent());
    targetView.setDetailedStartInputView(detailedStartDatumView);

    detailedView = EmptyDetailedView.getInstance(targetView.getRootParent());
    targetView.setDetailedInputView(detailedView);

  }
  /**
   * Disconnects the panel from any earlier API before connecting it to the current row, so it is
   * never bound to two rows.
   */
  private void setDetailedView(JPanelView view)
  {
    if(view != null)
    {
      view.disconnectToAPI();
    }

    view.connectToAPI(tableModel.getRowAPI(row));
    targetView.setDetailedInputView(view);
  }

  private void setDetailedStartDatumView(JPanelView view)
  {
    if(view != null)
    {
      view.disconnectToAPI();
    }

    view.connectToAPI(tableModel.getRowAPI(row));
    targetView.setDetailedStartInputView(detailedStartDatumView);
  }

  /**
   * The start-work panel is the same for every project type. It gets the target view's status
   * reporter before being connected and shown.
   */
  public void setDefaultDetailedStartWorkInputView()
  {
        detailedStartDatumView = DetailedStartWorkInputView.getInstance(targetView.getRootParent());
        detailedStartDatumView.setStatusReporter(targetView.getStatusReporter());
        setDetailedStartDatumView(detailedStartDatumView);
  }

  @Override
  public void adaptToDefaultState()
  {
    // With no specific type, the detailed slot shows an empty panel, though it is still connected
    // to the row API.
    setDefaultDetailedStartWorkInputView();
    detailedView = EmptyDetailedView.getInstance(targetView.getRootParent());
    setDetailedView(detailedView);
  }

  @Override
  public void adaptToExtensionState()
  {
    setDefaultDetailedStartWorkInputView();
    detailedView = DetailedExtentionInputView.getInstance(targetView.getRootParent());
    setDetailedView(detailedView);
  }

  @Override
  public void adaptToRebuildState()
  {
    setDefaultDetailedStartWorkInputView();
    detailedView = DetailedRebuildInputView.getInstance(targetView.getRootParent());
    setDetailedView(detailedView);
  }

  @Override
  public void adaptToRenovationState()
  {
    setDefaultDetailedStartWorkInputView();
    detailedView = DetailedRenovationInputView.getInstance(targetView.getRootParent());
    setDetailedView(detailedView);
  }
}
