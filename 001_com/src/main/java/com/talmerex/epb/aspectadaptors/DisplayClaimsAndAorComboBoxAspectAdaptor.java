package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.walker.ClaimWalkAdapter;
import com.talmerex.epb.walker.ClaimWalker;
import com.talmerex.epb.walker.IClaimWalker;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * An implementation of AspectAdaptor that shows the claims of a project form
 * which have a volume in a combo box.
 * It rebuilds its list when an element is added to the observed aspect and
 * removes items when they are removed from it.
 */
public class DisplayClaimsAndAorComboBoxAspectAdaptor extends DefaultObserver{

    private JComboBox comboBox;

    //Used to store action listeners when they are disconnected, so that they
    // can be reconnected.
    protected ActionListener[] actionListeners;

    //Used to find the current elements in the ProjectForm
    private IClaimWalker claimWalker;

    /**
     * The project form in which the claims are kept.
     */
    private ProjectForm projectForm;

    /**
     * Constructor. Provide a combo box which will display the claims
     * of the connected project form.
     *
     * @param comboBox combo box to display the data.
     */
    public DisplayClaimsAndAorComboBoxAspectAdaptor(JComboBox comboBox){
	// The observed aspect name is fixed; incoming events are filtered with observesAspect.
	super("claimsandaors");
	this.comboBox = comboBox;
	init(comboBox);
    }

    /*
     * @see com.talmerex.epb.framework.Observer#onConnect(com.talmerex.epb.framework.Subject)
     */
    protected void onConnect(Subject subject){
	// The subject must be a ProjectForm, or the cast fails; it is kept so later rebuilds walk the
	// same form.
	projectForm = (ProjectForm)subject;
	rebuildList(comboBox);
    }
    
	    /*
	     * @see com.talmerex.epb.framework.Observer#onDisconnect(com.talmerex.epb.framework.Subject)
	     */
	    protected void onDisconnect(Subject subject){
		subject = null;
		clearList(comboBox);
	    }

	    /**
	     * React to additions to an observed aspect.
	     *
	     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectAddedEvent(com.talmerex.epb.framework.AspectAddedEvent)
	     */
	    public void catchAspectAddedEvent(AspectAddedEvent event){
		if(observesAspect(event.getAspect())){
		    rebuildList(comboBox);
		}
	    }

	    /**
	     * React to clearing of an observed aspect.
	     *
	     * @param event
	     */
	    public void catchAspectClearedEvent(AspectClearedEvent event){
	    	if(observesAspect(event.getAspect())){
				clearList(comboBox);
	    	}
	    }

	    /**
	     * React to removal of an observed aspect.
	     *
	     * @param event
	     */
	    public void catchAspectRemovedEvent(AspectRemovedEvent event){
	    	if(observesAspect(event.getAspect())){
	    		removeFromList(event.getValue(), comboBox);
	    	}
	    }
	    
	    /**
	     * Remove all values from the combo box list.
	     *
	     * @param comboBox
	     */
	    private void clearList(JComboBox comboBox){
	    	//remove all the items from the list
	    	disconnectActionListeners();
	    	// Listeners are detached around the change so the selection changes that removal
	    	// causes are not reported to them.
	    	comboBox.removeAllItems();
	    	connectActionListeners();
	    }
	    
	    /**
	     * Remove one value from the combo box list.
	     *
	     * @param value
	     * @param comboBox
	     */
	    private void removeFromList(Object value, JComboBox comboBox){
	    	//remove the item from the list
	    	disconnectActionListeners();
	    	comboBox.removeItem(value);
	    	connectActionListeners();
	    }

    /**
     * Rebuild the combo box list of claims.
     *
     * @param comboBox
     */
    private void rebuildList(JComboBox comboBox){
    	//remove all the items from the list and walk the project again
	disconnectActionListeners();
	// The selection is captured before clearing and restored after the walk, so a claim that is
	// still listed stays selected.
	Object selectedItem = comboBox.getSelectedItem();
	comboBox.removeAllItems();
	// The walk listener set up in init adds each qualifying claim to this combo box, so walking
	// refills the list.
	claimWalker.walk(projectForm);
	comboBox.setSelectedItem(selectedItem);
	connectActionListeners();
    }

    private void connectActionListeners(){
	// No stored array means the listeners are already attached; returning avoids adding them
	// twice.
	if(actionListeners==null){
	    return;
	}
        for(int l=0;l<actionListeners.length;l++){
            comboBox.addActionListener(actionListeners[l]);
        }
        // Clearing the array marks the listeners as attached again.
        actionListeners = null;
    }

    private void disconnectActionListeners(){
	// A stored array means the listeners are already detached; fetching again would return none
	// and lose the stored ones.
	if(actionListeners!=null){
	    return;
	}
        actionListeners = comboBox.getActionListeners();
        for(int l=0;l<actionListeners.length;l++){
            comboBox.removeActionListener(actionListeners[l]);
        }
    }

    private void init(JComboBox comboBox){
	claimWalker = new ClaimWalker();
	claimWalker.setClaimWalkListener(new ClaimWalkAdapter(){
	    /**
	     * If the claim has a volume, include it in the list.
	     *
	     * @see com.talmerex.epb.walker.ClaimWalkAdapter#claim(com.talmerex.epb.forms.project.ClaimForm)
	     */
	    public void claim(ClaimForm claimForm){
		Object data = claimForm.getElement("volume");
		// Only claims whose "volume" element is non-null are listed.
		if(data!=null){
		    comboBox.addItem(claimForm);
		}
	    }
	});

	comboBox.setRenderer(new BasicComboBoxRenderer(){
	    public Component getListCellRendererComponent(
            JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus)
        {
            // Every list item is expected to be a Form; any other type fails this cast.
            Form form = (Form)value;
            setText( form != null ? form.getName() : "");
            return super.getListCellRendererComponent(
                            list, value, index,
                            isSelected, cellHasFocus);
        }
    });
    }
}
