/*
 * A table cell renderer that wraps another renderer and recolours rows whose library form is
 * referenced anywhere in the open project. It asks the wrapped renderer for the component first,
 * then looks up the project through the Spring bean "mainView". It compares that project's
 * referenced forms against the form behind the row.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.util.FormUtility;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Color;
import java.awt.Component;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ColorRenderer implements TableCellRenderer{
	
	private TableCellRenderer renderer;
	/**
	 * Stays null until setBackground is called.
	 */
	private Color background;

		
	public ColorRenderer(TableCellRenderer renderer) {
		this.renderer = renderer;
	}
	
	public void setBackground(Color background) {
		this.background = background;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column) {
	    // Delegating first keeps the wrapped renderer's text, font and selection look. Only the
	    // background may be overridden below.
	    Component component = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus,
	            row, column);
	    // The table's model must be an ApplicationTableModel, or this cast throws
	    // ClassCastException.
	    ApplicationTableModel model= (ApplicationTableModel)table.getModel();
	    
	    //retrieve project
	    MainView mainView = (MainView)SpringApplicationContext.getBean("mainView");
	    Form project = mainView.getMainAPI().getProjectData();
	    Form libraryForm = model.getRowAPI(row).getData();
	    
	    // The set of referenced forms is rebuilt on every call, which means once for each cell
	    // painted.
	    Set<Form> allReferencedForms = new FormUtility().getAllReferencedForms(project);
	    System.out.println(allReferencedForms.size());
	    // Rows whose form is not referenced keep whatever background the wrapped renderer set.
	    if(allReferencedForms.contains(libraryForm)){
	    	component.setBackground(background);
	    }
	    	
	    return component;
	}
}
