package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Subject;

import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * An implementation of AspectAdaptor that simply shows the data.
 * It does NOT attempt to bind the data with the combo box in any
 * way.
 */
public class DisplayComboBoxAspectAdaptor extends DefaultObserver{

    /**
     * JComboBox that is bound.
     */
    protected JComboBox comboBox;

    /**
     * Mapping between data elements within the aspect and the
     * display values shown by the combo box.
     */
    protected DisplayOptionMapping mapping;

    /**
     * Aspect that this aspect adaptor is listening to.
     */
    protected String aspect;

    /**
     * The aspect in each Form that contains the text by
     * which they should be identified.
     */
    protected String identifierAspect;

    /**
     * The aspect that is currently seleted, if any.
     * This is used by the ComboBoxAspectAdaptor.
     * It is null if and only if the ComboBoxAspectAdaptor
     * is not being used to bind itself to the choice of
     * the combo box.
     */
    protected String itemAspect;

    /**
     * Created only by the five-argument constructor and null otherwise, so every use is guarded by
     * itemAspect != null.
     */
    protected ComboBoxAspectAdaptor itemAA;

    //Used to store action listeners when they are disconnected, so that they
    // can be reconnected.
    protected ActionListener[] actionListeners;

    /**
     * Constructor. Provide a combo box which will display the elements
     * of the collection aspect in the source.
     *
     * @param comboBox combo box to treat
     * @param mapping mapping of display values to the displayed elements
     * @param aspect aspect name of the displayed collection
     * @param identifierAspect aspect of each element that identifies it
     */
    public DisplayComboBoxAspectAdaptor(JComboBox comboBox, DisplayOptionMapping mapping, String aspect, String identifierAspect){
	super(aspect);
	this.comboBox = comboBox;
	this.mapping = mapping;
	this.aspect = aspect;
	this.identifierAspect = identifierAspect;
    }

    /**
     * Constructor. Provide a combo box which will display the elements
     * of the collection aspect in the source, and bind its selection to an aspect.
     *
     * @param comboBox combo box to treat
     * @param mapping mapping of display values to the displayed elements
     * @param aspect aspect name of the displayed collection
     * @param identifierAspect aspect of each element that identifies it
     * @param itemAspect aspect name to bind the combo's selected value
     */
    public DisplayComboBoxAspectAdaptor(JComboBox comboBox, DisplayOptionMapping mapping, String aspect, String identifierAspect, String itemAspect){
	this(comboBox, mapping, aspect, identifierAspect);
	this.itemAspect = itemAspect;
	// The selection binding connects and disconnects together with this adaptor.
	itemAA = new ComboBoxAspectAdaptor(comboBox, itemAspect);
    }

    /**
     * Initialise the aspect adaptor with the data currently in the form
     *
     * @param aspect name
     * @param subject
     */
    protected void initiateFrom(String aspect, Subject subject){
	Form dataContent = (Form)subject;
	// The aspect must hold a Vector of Forms; a null collection fails at iterator().
	Vector data = (Vector)dataContent.getElement(aspect);
	Form value;
	Iterator iter = data.iterator();
	Object display;
	// Listeners are detached while filling, so adding items does not report selection changes to
	// them.
	disconnectActionListeners();
	while(iter.hasNext()){
	    value = (Form)iter.next();
	    //add item to displayed list of elements
	    comboBox.addItem(value);
	    //Get the value of the identifying aspect
	    display = value.getElement(identifierAspect);
	    // Elements without an identifier are still listed but get no display mapping.
	    if(display != null){
		//add item to mapping
		mapping.addDisplayOptionMapping(display.toString(), value);
	    }
	    //connect the element to this aspect in order to receive updates
	    value.register(this);
	}
	connectActionListeners();
    }

    /*
     * @see com.talmerex.epb.framework.Observer#onConnect(com.talmerex.epb.framework.Subject)
     */
    protected void onConnect(Subject subject){
	initiateFrom(aspect, subject);
	if(itemAspect!=null){
	    itemAA.connect(subject);
	}
    }

    /*
     * @see com.talmerex.epb.framework.Observer#onDisconnect(com.talmerex.epb.framework.Subject)
     */
    protected void onDisconnect(Subject s){
	// Uses the stored subject, not the parameter; with none stored nothing is undone. Each element
	// is removed, unmapped and unregistered, mirroring initiateFrom.
	Subject subject = getSubject();
	if(subject!=null){
	    Form dataContent = (Form)subject;
	    Vector data = (Vector)dataContent.getElement(aspect);
	    Form value;
	    Iterator iter = data.iterator();
	    disconnectActionListeners();
	    while(iter.hasNext()){
		value = (Form)iter.next();
		//Remove the item from the combo box
		comboBox.removeItem(value);
		//Remove the item from the option mapping
		mapping.removeDisplayOptionMapping(value);
		//Unregister from updates an observer of those updates
		value.unregister(this);
	    }
	    if(itemAspect!=null){
		itemAA.disconnect();
	    }
	    connectActionListeners();
	}
    }

    /*
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectAddedEvent(com.talmerex.epb.framework.AspectAddedEvent)
     */
    public void catchAspectAddedEvent(AspectAddedEvent event){
	if(aspect.equals(event.getAspect())){
	    disconnectActionListeners();
	    Form value = (Form)event.getValue();
	    //Reset the selected item
	    int selectedIndex = comboBox.getSelectedIndex();
	    //add item to displayed list of elements
	    comboBox.addItem(value);
	    // Adding to an empty combo box selects the new item; restoring the saved index, which may
	    // be -1, keeps the selection as it was.
	    comboBox.setSelectedIndex(selectedIndex);
	    //Get the value of the identifying aspect
	    Object display = value.getElement(identifierAspect);
	    //connect the element to this aspect in order to receive updates
	    value.register(this);
	    if(display != null){
		//add item to mapping
		mapping.addDisplayOptionMapping(display.toString(), value);
	    }
	    connectActionListeners();
	}
    }

    /*
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectClearedEvent(com.talmerex.epb.framework.AspectClearedEvent)
     */
    public void catchAspectClearedEvent(AspectClearedEvent event){
	if(aspect.equals(event.getAspect())){
	    //remove all the items from the list
	    comboBox.removeAllItems();
	}
    }

    /*
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectRemovedEvent(com.talmerex.epb.framework.AspectRemovedEvent)
     */
    public void catchAspectRemovedEvent(AspectRemovedEvent event){
	if(aspect.equals(event.getAspect())){
	    disconnectActionListeners();
	    Form value = (Form)event.getValue();
	    //Remove the item from the combo box
	    comboBox.removeItem(value);
	    //Remove the item from the option mapping
	    mapping.removeDisplayOptionMapping(value);
	    //Unregister from updates an observer of those updates
	    value.unregister(this);
	    connectActionListeners();
	}
    }

    /*
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectUpdatedEvent(com.talmerex.epb.framework.AspectUpdatedEvent)
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
	// Update events arrive from each element registered when listed, so the identifier aspect is
	// checked rather than the collection aspect.
	if(event.getAspect().equals(identifierAspect)){
	    Form data = (Form)event.getSource();
	    if(data instanceof ProjectForm){
	        //The project form is not kept in the mapping.
	        return;
	    }
	    Object newValue = data.getElement(identifierAspect);
	    if(newValue != null){
		// A null identifier leaves the existing mapping entry unchanged.
		mapping.editDisplayOptionMapping(newValue.toString(), data);
	    }
	}
    }

    /**
     * Must follow disconnectActionListeners, which fills the array; the field starts null.
     */
    private void connectActionListeners(){
        for(int l=0;l<actionListeners.length;l++){
            comboBox.addActionListener(actionListeners[l]);
        }
    }

    private void disconnectActionListeners(){
        // Each call overwrites the stored array, so disconnect and connect must be paired without
        // nesting.
        actionListeners = comboBox.getActionListeners();
        for(int l=0;l<actionListeners.length;l++){
            comboBox.removeActionListener(actionListeners[l]);
        }
    }

}
