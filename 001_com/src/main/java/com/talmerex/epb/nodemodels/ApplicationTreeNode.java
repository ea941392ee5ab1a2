/*
 * Base for Swing tree nodes that carry an application API, a view to display, and references to
 * their enclosing tree model, tree view and frame. Subclasses react to selection, double clicks
 * and right clicks, usually by choosing a view and connecting it to the API. All of these fields
 * are filled through setters and stay null until a caller sets them.
 */
package com.talmerex.epb.nodemodels;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.LibraryViewProvider;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

public abstract class ApplicationTreeNode extends DefaultMutableTreeNode{

    protected StatusReporter reporter;
	
    protected Observer observer;

	/**
	 * Subclasses set this on selection, and it is read back through getViewToDisplay.
	 */
	protected LibraryViewProvider libraryViewProvider;
	
	protected ApplicationAPI api;
	
	protected DefaultTreeModel treeModel;
	
	protected JTree treeView;

	protected JFrame parent;
	
	public LibraryViewProvider getViewToDisplay(){
		return libraryViewProvider;
	}
	
	public void setViewToDisplay(LibraryViewProvider libraryView){
		this.libraryViewProvider = libraryView;
	}
	
	public ApplicationAPI getAPI() {
		return api;
	}

	public void setAPI(ApplicationAPI api){
		this.api = api;
	}
	
	
	public void setEnclosingTreeModel(DefaultTreeModel treeModel){
		this.treeModel = treeModel;
	}
	
	public void setEnclosingTreeView(JTree treeView){
		this.treeView = treeView;
	}
	
	public JTree getEnclosingTreeView(){
		return treeView;
	}
	
	public void setParent(JFrame parent){
		this.parent = parent;
	}
	
	public ApplicationTreeNode(){
	}

    public abstract void selectionEvent(); 
	
    public abstract void doubleClickEvent(); 
	
    public abstract void rightClickEvent(); 
    
    @Override
    public void insert(MutableTreeNode node, int position){
    	super.insert(node, position);
    	if(treeView!=null){
    	}
    }
	
	/**
	 * @param observer the observer to set
	 */
	public void setObserver(Observer observer) {
		this.observer = observer;
	}
	
	/**
	 * Reads the adjacentspace element of the API's form. Only an AORForm whose
	 * setDetailedCalculation element is Boolean.TRUE yields true; a null or false flag, or any
	 * other element type, yields false. Both api and its data must be non-null.
	 */
	protected Boolean isAorRequired(ApplicationAPI api){
		Form facadeForm = api.getData();
		Object object = facadeForm.getElement("adjacentspace");
		if(object instanceof AORForm){
			AORForm aorForm = (AORForm)object;
			Boolean calcMethod = (Boolean) aorForm.getElement("setDetailedCalculation");
			if(Boolean.TRUE.equals(calcMethod)){
				return true;
			}else{
				return false;
			}	
		}else{
			return false;
		}
	}
}
