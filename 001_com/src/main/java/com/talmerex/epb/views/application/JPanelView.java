/*
 * Base for the panels shown inside editors, each serving as its own library view component. It
 * gives views helpers to enable children by name or all at once, swap a nested
 * detailed-information view, refill combo boxes and table columns, and map library forms to
 * display strings. A combo-box refill lifts the box's listeners into two fields and puts them back
 * afterwards, so those listeners see no events while the items change. Enabling or disabling walks
 * the nested components and also switches the registered dependency controllers on or off.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.actions.ActionDelegater;
import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.EnableDisableView;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.PrecisionConstants;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The <code>JPanelView</code> class serves as the super class of the views
 * INSIDE the editors.<br>
 */

public abstract class JPanelView extends TalmerexView
    implements
    	View,
        GuiDimensions,
        PrecisionConstants,
        EnableDisableView,
        MouseListener,
        LibraryViewProvider
{

  /**
   * Holds the listeners taken off the last combo box by disconnectActionListeners until
   * connectActionListeners puts them back. It stays null until the first disconnect.
   */
  private ActionListener[] actionListeners;
  private ItemListener[] itemListeners;
  protected ActionDelegater delegater;
  protected TalmerexView detailedInfoView;
  /**
   * Vector met alle adaptors o.b.v. grafische componenten. Deze worden bijgehouden,
   * zodat bij het deactiveren van views, de adaptors ook gestopt worden...
   */
  protected Vector<DependencyController> guiAdaptors;

  /**
   * Creates a new JPanelView.
   */
  public JPanelView(final JFrame parent)
  {
    super(parent);
    // Registering itself means clicks on the panel reach mouseClicked. Being non-opaque lets the
    // container's background show through.
    addMouseListener(this);
    setOpaque(false);
    guiAdaptors = new Vector<DependencyController>();
  }

  public void showView()
  {
  }

  /*
   * Eigenlijke views worden secundaire JComponents. We have kind of a HAS a relationship
   * in plaats van IS-A
   */
  public JComponent getJComponent()
  {
    return this;
  }

  public void setActionDelegater(ActionDelegater delegater)
  {
    this.delegater = delegater;
  }

  public ActionDelegater getActionDelegater()
  {
    return delegater;
  }

  /**
   * Matches only direct children whose name equals key. Unnamed children and components nested
   * deeper are skipped.
   */
  public void enableComponent(boolean enable, String key)
  {
    for (int cpn = 0; cpn < getComponentCount(); cpn++)
    {
      Component component = getComponent(cpn);

      if (component.getName() != null && component.getName().equals(key))
      {
        component.setEnabled(enable);
      }
    }
  }

  /**
   * This methods enables ALL components of the current position. It does not walk
   * through subpanels...
   */
  public void enableAll(boolean enable)
  {
    for (int cpn = 0; cpn < getComponentCount(); cpn++)
    {
      Component component = getComponent(cpn);
      component.setEnabled(enable);
    }
  }

  /**
   * Passing the view already shown does nothing. The old view is disconnected and removed first.
   * The new view gets the current locale, the status reporter and the connected API before it is
   * added. view must not be null, since localeChanged is called on it unconditionally.
   */
  public void setDetailedInformationView(
          TalmerexView view, GridBagConstraints constraints)
  {
    if (detailedInfoView != view)
    {
      if (detailedInfoView != null)
      {
        detailedInfoView.disconnectToAPI();
        remove(detailedInfoView);
      }
      detailedInfoView = view;
      detailedInfoView.localeChanged(new LocalChangeEvent(this, res));
      if (reporter != null)
        detailedInfoView.setStatusReporter(reporter);
      if (getConnectedAPI() != null)
        detailedInfoView.connectToAPI(getConnectedAPI());
      add(detailedInfoView, constraints);
      updateUI();
    }
  }

  /**
   * Restores the old selection by index, not by item; an index past the new choices is not
   * restored, and -1 leaves nothing selected. Listeners stay attached here and see the events
   * caused by the refill.
   */
  protected void setTableCellComboBoxValues(
          MyTableCellEditor cellEditor, DisplayOptionMapping vOptions)
  {
    JComboBox box = (JComboBox) cellEditor.getComponent();
    int selectedIndex = box.getSelectedIndex();

    box.removeAllItems();

    Object[] vChoises = vOptions.getChoises();
    for (int j = 0; j < vChoises.length; j++)
      box.addItem(vChoises[j]);

    if (selectedIndex < box.getItemCount())
      box.setSelectedIndex(selectedIndex);
  }

  /**
   * Unlike setTableCellComboBoxValues, this restores the selection by item rather than by index
   * and hides the refill from the box's listeners.
   */
  public void updateComboBoxValues(JComboBox box, Vector<Object> vOptions)
  {
    // disconnect the listeners while the items are replaced
    disconnectActionListeners(box);
    Object selectedItem = box.getSelectedItem();

    box.removeAllItems();

    Iterator<Object> vIt = vOptions.iterator();
    while (vIt.hasNext())
    {
      Object o = vIt.next();
      box.addItem(o);
    }
    // set the selection back
    box.setSelectedItem(selectedItem);
    // and re-connect all listeners
    connectActionListeners(box);
  }

  public void updateComboBoxValues(JComboBox box, Object[] oOptions)
  {
    // disconnect the listeners while the items are replaced
    disconnectActionListeners(box);
    Object selectedItem = box.getSelectedItem();

    box.removeAllItems();

    for (int j = 0; j < oOptions.length; j++)
      box.addItem(oOptions[j]);

    // set the selection back
    box.setSelectedItem(selectedItem);
    // and re-connect all listeners
    connectActionListeners(box);
  }

  public void clearDisplayOptionMapping(DisplayOptionMapping dom)
  {
    if (dom != null)
    {
      dom.clear();
    }
  }

  /**
   * A null box is ignored. The listeners are lifted off so that emptying the box fires no events
   * to them.
   */
  public void clearComboBoxValues(JComboBox box)
  {
    if (box != null)
    {
      // disconnect the listeners while the items are removed
      disconnectActionListeners(box);
      box.removeAllItems();
      // and re-connect all listeners
      connectActionListeners(box);
    }
  }

  /**
   * Selects the first row when the table has any rows. Otherwise the selection is left empty.
   */
  protected void setDefaultTableSelection(JTable table)
  {
    table.clearSelection();
    if (table.getRowCount() > 0)
    {
      table.setRowSelectionInterval(0, 0);
    }
  }

  /**
   * Precondition: disconnectActionListeners has already run on this box, since it fills the two
   * arrays read here.
   */
  private void connectActionListeners(JComboBox box)
  {
    for (int l = 0; l < actionListeners.length; l++)
      box.addActionListener(actionListeners[l]);
    for (int l = 0; l < itemListeners.length; l++)
      box.addItemListener(itemListeners[l]);
  }

  private void disconnectActionListeners(JComboBox box)
  {
    // getActionListeners and getItemListeners return arrays separate from the box, so removing
    // while looping over them is fine.
    actionListeners = box.getActionListeners();
    for (int l = 0; l < actionListeners.length; l++)
      box.removeActionListener(actionListeners[l]);

    itemListeners = box.getItemListeners();
    for (int l = 0; l < itemListeners.length; l++)
      box.removeItemListener(itemListeners[l]);
  }

  protected void setTableColumnName(String name, int column, JTable table)
  {
    // The header value changes only in the column model, so the table is repainted to show it.
    table.getColumnModel().getColumn(column).setHeaderValue(name);
    table.repaint();
  }

  protected void setTableCellEditor(TableCellEditor editor, int column, JTable table)
  {
    table.getColumnModel().getColumn(column).setCellEditor(editor);
  }

  protected void setTableCellRenderer(TableCellRenderer renderer, int column,
          JTable table)
  {
    table.getColumnModel().getColumn(column).setCellRenderer(renderer);
  }

  /**
   * Starts a new mapping with this view's resources. The three-argument form can add to an
   * existing mapping.
   */
  protected DisplayOptionMapping createLibraryItemMapping(Vector libItems,
          String identifier)
  {
    DisplayOptionMapping dom = new DisplayOptionMapping(res);
    return createLibraryItemMapping(libItems, identifier, dom);
  }

  protected DisplayOptionMapping createLibraryItemMapping(Vector<Form> libItems,
          String identifier,
          DisplayOptionMapping dom)
  {
    Iterator<Form> libItemsIterator = libItems.iterator();
    while (libItemsIterator.hasNext())
    {
      Form libItem = libItemsIterator.next();
      // Each form's element under identifier becomes its display text, so that element must be a
      // String or the cast throws.
      String display = (String) libItem.getElement(identifier);
      dom.addDisplayOptionMapping(display, libItem);
    }
    return dom;
  }

  /**
   * Returns the root parent frame...
   */
  public JFrame getRootParent()
  {
    return parent;
  }

  /* Mouselistener*/
  public void mouseClicked(MouseEvent event)
  {
  	// Outside public releases, the view's help ID and class name go to the reporter. The panel
  	// takes focus in every case.
  	if ((!RuntimeAPI.INSTANCE.isPublicRelease()) && (reporter != null))
  		reporter.displayStatus("Het ID van deze view is "+HelpManager.getHelpId(this)+
  				" en de klassenaam is "+this.getClass().getName());
  	requestFocus();
  }
  public void mouseEntered(MouseEvent event){}
  public void mouseExited(MouseEvent event){}
  public void mousePressed(MouseEvent event){}
  public void mouseReleased(MouseEvent event){}

  public Component getFirstResponder()
  {
    return getFirstComponent();
  }

  /**
   * A first component set explicitly wins. Otherwise it is child 0; with three children and none
   * set, that gives getComponents()[0]. An empty panel returns null.
   */
  public Component getFirstComponent()
  {
    if (firstComponent == null && getComponents() != null && getComponents().length > 0)
    {
      return getComponents()[0];
    }

    return firstComponent;
  }

  public void setFirstComponent(Component component)
  {
    firstComponent = component;
  }

  /**
   * With no last component set, it falls back to the final child: with three children, the index
   * is 3 - 1 = 2.
   */
  public Component getLastComponent()
  {
    if (lastComponent == null && getComponents() != null && getComponents().length > 0)
    {
      return getComponents()[getComponentCount() - 1];
    }

    return lastComponent;
  }

  public void setLastComponent(Component component)
  {
    lastComponent = component;
  }

  public String toString(){
	  return getClass().getName();
  }
  
  /**
   * Only the children change, through setEnabledSelf; super.setEnabled is not called. Enabling
   * activates and then initiates each registered controller, while disabling only deactivates it.
   */
  @Override
  public void setEnabled(boolean enable)
  {
	  setEnabledSelf(enable);
	  
      Iterator<DependencyController> dcs = guiAdaptors.iterator();
      while (dcs.hasNext()) 
      {
        DependencyController dc = dcs.next();
        if (enable)
        {
          dc.activate(true);
          dc.initiate();
        }
        else
        {
          dc.activate(false);
        }
      }
  }
  
  protected void setEnabledSelf(boolean enable)
  {
      setEnabled(this, enable);
  }
  /**
   * Recurses through nested JComponents but stops descending at a nested JPanelView, whose own
   * setEnabled override handles its children and controllers. Children that are not JComponents
   * are skipped entirely.
   */
  private void setEnabled(JComponent cpn, boolean enable)
  {
      for (int idx = 0; idx < cpn.getComponentCount(); idx++)
      {
          final Component childCpn = cpn.getComponent(idx);
          if (childCpn instanceof JComponent)
          {
              childCpn.setEnabled(enable);
              if (!(childCpn instanceof JPanelView))
                  setEnabled((JComponent) childCpn, enable);
          }
      }        
  }
  /**
   * Controllers registered here are switched by setEnabled along with the components.
   */
  protected void registerGUIAdaptor(DependencyController guiAdaptor)
  {
      this.guiAdaptors.add(guiAdaptor);
  }

}
