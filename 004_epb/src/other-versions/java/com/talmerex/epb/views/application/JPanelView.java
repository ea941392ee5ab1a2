/*
 * Base panel for application views that manages a swappable detail view, refills combo boxes and
 * tables, and enables or disables its children. Combo box refills remove the box's action
 * listeners into one shared array and put them back afterwards, so no action events fire while
 * items change. setEnabled walks the component tree but stops at nested JPanelView instances, then
 * activates or deactivates the registered observers in enableables. Clicking the panel shows its
 * view ID in non-public builds.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.binding.DelegatingEditorListener;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.framework.help.HelpSetManager;
import com.talmerex.epb.listeners.observers.AspectObserver;
import com.talmerex.epb.listeners.ComponentEnabler;
import com.talmerex.epb.views.PrecisionConstants;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionListener;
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
import javax.swing.table.TableColumn;

/**
 * Basisklasse voor applicatieschermen. Beheert een onderliggende
 * detailweergave, de waarden van comboboxen en tabellen en het in- en
 * uitschakelen van de subcomponenten.
 * */
public abstract class JPanelView extends TalmerexView  implements View, GuiDimensions, PrecisionConstants,  ComponentEnabler, MouseListener
{
	/**
	 * Holds the listeners taken off a combo box until they are added back; it is shared by all
	 * boxes, so each remove must be followed by its add before another remove.
	 */
	private ActionListener[] savedActionListeners; 
	protected DelegatingEditorListener actionDelegater;
	protected TalmerexView detailedInformationView;

	public JPanelView(JFrame parentFrame)
	{
		super(parentFrame);
		// The panel listens to its own mouse events, so clicks on its background reach
		// mouseClicked.
		addMouseListener(this);
		setOpaque(false);
		enableables = new Vector();
	}

	public void setActionDelegater(DelegatingEditorListener actionDelegater)
	{
		this.actionDelegater=actionDelegater;
	}

	public DelegatingEditorListener getActionDelegater()
	{
		return this.actionDelegater;
	}

	/** Schakel een enkele component met de gegeven naam in / uit */
	public void enableComponent(boolean flag,String id)
	{
        // Only direct children are checked; children without a name are skipped, and every child
        // with a matching name is switched.
        Component currentComp;
		for (int i=0;i<getComponentCount();i++)
		{
			currentComp=getComponent(i);
			if ((currentComp.getName()!=null)&&(currentComp.getName().equals(id)))
			{
				currentComp.setEnabled(flag);
			}
		}
	}
	
	/** Schakel alle componenten uit / in */
	public void enableAll(boolean flag)
	{	
		// Direct children only; unlike setEnabled, this neither recurses nor touches the
		// observers.
		for (int i=0;i<getComponentCount();i++)
		{
			getComponent(i).setEnabled(flag);
		}
	}

	public void setDetailedInformationView(TalmerexView element, GridBagConstraints c)
	{
		// Passing the current view does nothing; element must not be null, because it is used at
		// once.
		if (detailedInformationView!=element)
		{
			if (detailedInformationView!=null)
			{
				// The old view is detached from the API before removal so it no longer receives
				// data.
				detailedInformationView.disconnectToAPI();
				remove(detailedInformationView);
			}
			detailedInformationView=element;
			detailedInformationView.localeChanged(new LocaleChangeEvent(this,resourceBundle));
			if (statusReporter!=null)
			{
				detailedInformationView.setStatusReporter(statusReporter);
			}
			if (getConnectedAPI() != null)
			{
				detailedInformationView.connectToAPI(getConnectedAPI());
			}
			add(detailedInformationView,c);
			// Refreshes the look after a child was added or removed.
			updateUI();
		}	
	}

	protected void setComboBoxChoices(MyTableCellEditor editor, DisplayOptionMapping options)
	{
		// The editor's component must be a JComboBox. Listeners stay attached here, unlike
		// updateComboBoxValues.
		JComboBox comboBox=(JComboBox) editor.getComponent();
		int selected=comboBox.getSelectedIndex();
		comboBox.removeAllItems();
		Object[] newOptions=options.getChoises();
		for (int i=0;i<newOptions.length;i++)
		{
			comboBox.addItem(newOptions[i]);	
		}
		// The selection is kept by position: index 3 with two new items is not restored, while
		// index -1 (nothing selected) passes the test and leaves nothing selected.
		if (selected<comboBox.getItemCount())
		{
			comboBox.setSelectedIndex(selected);
		}
	}
    
	public void updateComboBoxValues(JComboBox comboBox, Vector newValues)
	{
		removeAndSaveActionListeners(comboBox);
		// The selection is restored by the item itself, not by its position.
		Object selectedItem=comboBox.getSelectedItem();
		comboBox.removeAllItems();
		Object obj=null;
		Vector tempVector = (Vector) newValues;
		Iterator iterator=tempVector.iterator();
		while (iterator.hasNext())
		{
			obj=iterator.next();
			comboBox.addItem(obj);
			// The old item is selected again after each add; with an empty vector the loop never
			// runs and nothing is reselected.
			comboBox.setSelectedItem(selectedItem);
		}
		addSavedActionListeners(comboBox);
	}

	public void updateComboBoxValues(JComboBox comboBox, Object[] newValues)
	{
		removeAndSaveActionListeners(comboBox);
		Object selectedItem=comboBox.getSelectedItem();
		comboBox.removeAllItems();
		for (int i=0;i<newValues.length;i++)
		{
			comboBox.addItem(newValues[i]);
		}
		comboBox.setSelectedItem(selectedItem);
		addSavedActionListeners(comboBox);
	}

	public  void clearDisplayOptionMapping(DisplayOptionMapping display)
	{
		if (display!=null)
		{
			display.clear();
		}
	}

	public  void clearComboBoxValues(JComboBox comboBox)
	{
		if (comboBox!=null)
		{

			removeAndSaveActionListeners(comboBox);
			comboBox.removeAllItems();
			addSavedActionListeners(comboBox);
		}
	}

	protected void selectFirstRow(JTable jTable)
	{
		// Clearing first ensures an empty table is left with no selection.
		jTable.clearSelection();
		if (jTable.getRowCount()>0)
			jTable.setRowSelectionInterval(0,0);
	}

	private void addSavedActionListeners(JComboBox comboBox)
	{
		for (int i=0;i<savedActionListeners.length;i++)
		{
			comboBox.addActionListener(savedActionListeners[i]);
		}
		
	}

	private void  removeAndSaveActionListeners(JComboBox comboBox)
	{
		savedActionListeners=comboBox.getActionListeners();
		for (int i=0;i<savedActionListeners.length;i++)
		{
			comboBox.removeActionListener(savedActionListeners[i]);
		}
	}

	protected void setColumnHeader(String header, int column,JTable table)
	{
		// column is an index into the column model, that is, the order shown on screen.
		TableColumn c=table.getColumnModel().getColumn(column);
		c.setHeaderValue(header);
		// Repaints so the new header text is shown.
		table.repaint();
	}

	protected void setColumnEditor(TableCellEditor editor, int column, JTable jtable)
	{
		TableColumn c=jtable.getColumnModel().getColumn(column);
		c.setCellEditor(editor);
	}

	protected void setColumnRenderer(TableCellRenderer renderer, int column, JTable jTable)
	{
		TableColumn c=jTable.getColumnModel().getColumn(column);
		c.setCellRenderer(renderer);
	}


	protected DisplayOptionMapping createDisplayOptionMapping(Vector formulas, String elementProperty)
	{
		return fillDisplayOptionMapping(formulas,elementProperty, new DisplayOptionMapping(resourceBundle));
	}

	protected DisplayOptionMapping fillDisplayOptionMapping(Vector formulas, String elementProperty, DisplayOptionMapping options)
	{
		Iterator iterator = formulas.iterator();
		Form currentFormula=null;
		while (iterator.hasNext()) 
		{
			// Each element must be a Form whose value for elementProperty is a String; that value
			// becomes the key for the form.
			currentFormula = (Form) iterator.next();
			options.addDisplayOptionMapping((String) currentFormula.getElement(elementProperty), currentFormula);
		} 
		return options ;
	}

	public JFrame getRootParent()
	{
		return parent;
	}
	private void showID()
	{
		StringBuffer message=new StringBuffer();
		message.append("Het ID van deze view is ");
		message.append(HelpSetManager.getViewId(this));
		message.append(" en de klassenaam is ");
		message.append(getClass().getName());
		// statusReporter must be set; mouseClicked checks this before calling.
		statusReporter.displayStatus(message.toString());
	}

	public void mouseClicked(MouseEvent e)
	{
		// The ID message is shown only when PUBLIC_BUILD is false; focus is requested in every
		// build.
		if (!ApplicationWindow.PUBLIC_BUILD)
		{
			if (statusReporter !=null)
			{
				showID();
			}
		}
		this.requestFocus();
	}

	public void mouseEntered(MouseEvent e)
	{
		/** Not implemented */
	}

	public void mouseExited(MouseEvent e)
	{
		/** Not implemented */	
	}

	public void mousePressed(MouseEvent e)
	{
		/** Not implemented */	
	}

	public void mouseReleased(MouseEvent e)
	{
		/** Not implemented */
	}

	public Component getFirstResponder()
	{
		return getFirstComponent();
	}
	public Component getFirstComponent()
    {
    	// Without an explicit component, the first child is used; with no children this returns
    	// null.
    	if (primaryComponent==null &&(getComponents()!=null && getComponents().length>0))
		{
			return getComponents()[0];
		}
		return primaryComponent;
    }

    public void setFirstComponent(Component c)
    {
		primaryComponent=c;
    }

    public Component getLastComponent()
    {
		// Same fallback as getFirstComponent, using the last child.
		if (secondaryComponent==null && (getComponents()!=null) && (getComponents().length>0))
		{
			return getComponents()[getComponentCount()-1];
		}
		return secondaryComponent;
    }

    public void setLastComponent(Component c)
    {
		secondaryComponent=c;
    }
	public String toString()
	{
		return getClass().getName();
	}
	public void setEnabled(boolean flag)
	{
		setSubComponentsEnabled(flag);
		Iterator iterator=enableables.iterator();
		while (iterator.hasNext())
		{
			AspectObserver nextObserver=(AspectObserver) iterator.next();
			// On enable, each observer is made active and then refreshed; disabling only makes it
			// inactive.
			if(flag)
			{
				nextObserver.setActive(true);
				nextObserver.refresh();
			}
			else
			{
				nextObserver.setActive(false);
			}
		}
			
	}
		
	protected void setSubComponentsEnabled(boolean flag)
	{
		setNestedComponentsEnabled(this, flag);
	}

	/** Geneste JPanelViews worden wel in- / uitgeschakeld, maar hun inhoud niet */
	private void setNestedComponentsEnabled(JComponent panel, boolean flag)
	{
		Component aComponent;
		for (int i=0; i<panel.getComponentCount();i++)
		{
			aComponent= panel.getComponent(i);
			// Non-Swing AWT children are neither switched nor searched.
			if(aComponent instanceof JComponent)
			{
				aComponent.setEnabled(flag);
				// A nested JPanelView is switched itself, but its contents are left to that view.
				if (aComponent instanceof JPanelView)
				{
					continue;
				}
				setNestedComponentsEnabled((JComponent)aComponent, flag);
			}
		}
	}

	protected void addEnableable(AspectObserver enableable)
	{
				// Entries must be AspectObserver instances, because setEnabled casts each one.
				enableables.add(enableable);
	}

	protected Vector enableables;

}
