/*
 * Base for objects that build one ADT from a form-like Subject and keep it synchronized as that
 * subject raises events. The constructor runs the subclass hooks that register per-aspect
 * synchronizers, the CreateADT creator, the parent and sub-manager links and the update-constraint
 * grid, and then registers with the subject. getADT creates the ADT lazily through the creator.
 * After that, each add, remove or update event is matched to its synchronizer by aspect name and
 * applied only when the grid allows that synchronizer's category for the ADT's class.
 */
package com.talmerex.epb.adtmanagers.framework;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public abstract class ADTManager
implements Observer {

	/**
	 * Maps each aspect name to its synchronizer; CreateADT also iterates this map to resynchronize
	 * every aspect after it builds a new ADT.
	 */
	private Map synchAspects = new HashMap();
    protected Object adt;
    protected Vector subjects = new Vector();
    protected CreateADT createADT;
    protected EventUpdateConstraintGrid constraintGrid;
    
    /**
     * Parents are managers whose ADT receives this ADT through CreateADT's pre- and post-create
     * methods; each sub-manager maps to the name of the method on this ADT that attaches the
     * sub-manager's ADT.
     */
    protected Vector parentADTManagers = new Vector();
    protected Map subADTManagers = new HashMap();
    
	/**
	 * The define hooks run inside this superclass constructor, so subclass field initializers have
	 * not run yet. defineUpdateConstraints runs first and defineCreator runs before defineLinks.
	 * connect runs last, so the subject cannot deliver events before the synchronizers exist.
	 */
	public ADTManager(Subject subject){
		initSubject(subject);
		defineUpdateConstraints();
		defineSynchronizers();
		defineCreator();
		defineLinks();
		connect(subject);
	}

	public void notify(AspectUpdatedEvent e) {
	    e.accept(this);
	}

	/**
	 * With pUpdate true the ADT is rebuilt even if one already exists; a failure in the creator is
	 * only printed, so the previous ADT, or null, is returned.
	 */
	public Object getADT(boolean pUpdate) {
	    if(pUpdate){
	        try {
	            createADT.synchAspect(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            return adt;
	    }
	    
		return getADT();
	}

	public Object getADT() {
	    if(adt == null){
	        try {
                createADT.synchAspect(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
	    }
	    
	    return adt;
	}
	
	public void setADT(Object pADT){
	    adt = pADT;
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {
	    Object value = e.getValue();
		// The cast requires any aspect that receives add events to be registered with a
		// SynchCollection; events that arrive before the ADT exists are dropped.
		SynchCollection synch = (SynchCollection)synchAspects.get(e.getAspect());
		
		if(synch == null | adt == null)
		    return;
		
        if(constraintGrid.updateAllowed(adt.getClass(), synch.getUpdateCategory()))
        try {
            synch.synchAdd(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
	    Object value = e.getValue();
		SynchCollection synch = (SynchCollection)synchAspects.get(e.getAspect());

		if(synch == null | adt == null)
		    return;
		
        if(constraintGrid.updateAllowed(adt.getClass(), synch.getUpdateCategory()))
        try {
            synch.synchRemove(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        Form context = (Form)e.getSource();
		ISynchAspect synch = (ISynchAspect)synchAspects.get(e.getAspect());

		if(synch==null)
		    return;

		// The value is read back from the source form and stored on the synchronizer even when the
		// grid blocks the update, so a later CreateADT rebuild replays it.
		Object value = context.getElement(e.getAspect());
		
		synch.setValue(value);

        // getADTClass may itself create the ADT through getADT.
        if(constraintGrid.updateAllowed(getADTClass(), synch.getUpdateCategory()))
        if(context != null)
            try {
                synch.synchAspect(value);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
	}
	
	private Class getADTClass(){
	    if(getADT()==null)
	        return null;
	    else
	        return adt.getClass();
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {
	}
	
	public boolean allowUpdate(ISynchAspect pAspect){
	    return constraintGrid.updateAllowed(adt.getClass(), pAspect.getUpdateCategory());
	}
	
    public void connect(Subject  subject) {
        // A subject is added at most once, and null is ignored.
        if(!subjects.contains(subject) & subject != null){
            subjects.add(subject);
            subject.register(this, true);
        }
    }
    
    public void disconnect(){
        for(int i=0; i<subjects.size(); i++){
            Subject s = (Subject)subjects.get(i);
            s.unregister(this);
        }
        
        subjects.clear();
    }
    
    public void disconnect(Subject pSubject){
        if(pSubject==null)
            return;
        
        subjects.remove(pSubject);
        pSubject.unregister(this);
    }
    
    public boolean observesAspect(String pAspect) {
        return false;
    }
    
    public Iterator getSynchDefinitions(){
        return synchAspects.entrySet().iterator();
    }
    
    public Iterator getSynchronizers(){
        return synchAspects.values().iterator();
    }
    
    public ISynchAspect getSynchDefinition(String pAspect){
        return (ISynchAspect)synchAspects.get(pAspect);
    }
    
    public Object getValue(String pAspect){
        return null;
    }

    public void synch(String pAspect, Object pValue){
        try {
            getSynchDefinition(pAspect).synchAspect(pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void addParentADTManager(ADTManager pADTManager){
        parentADTManagers.add(pADTManager);
    }

    public void removeParentADTManager(ADTManager pADTManager){
        parentADTManagers.remove(pADTManager);
    }

    public Iterator getParentADTManagers(){
        return parentADTManagers.iterator();
    }

    /**
     * Records the link both ways: this manager keeps the adder method name, and the sub-manager
     * records this manager as a parent.
     */
    public void addSubADTManager(ADTManager pADTManager, String pAddMethodName){
        subADTManagers.put(pADTManager, pAddMethodName);
        pADTManager.addParentADTManager(this);
    }

    public void removeSubADTManager(ADTManager pADTManager){
        subADTManagers.remove(pADTManager);
        pADTManager.removeParentADTManager(this);
    }

    public Iterator getSubADTManagers(){
        return subADTManagers.keySet().iterator();
    }

    public String getSubADTAdder(ADTManager pADTManager){
        return (String)subADTManagers.get(pADTManager);
    }

    protected void initSubject(Subject subject){
		//hook for subclasses, does nothing by default
    }

	/**
	 * Binds the synchronizer to this manager and to its aspect name; registering the same name
	 * again replaces the earlier synchronizer.
	 */
	protected void addSynchAspect(String pAspectName, ISynchAspect pSynchAspect){
		synchAspects.put(pAspectName, pSynchAspect);
		pSynchAspect.setADTManager(this);
		pSynchAspect.setAspect(pAspectName);
	}

	protected void setCreateADT(CreateADT pCreateADT){
	    createADT = pCreateADT;
	    createADT.setADTManager(this);
	}
	
	protected void setConstraintGrid(EventUpdateConstraintGrid pConstraintGrid){
	    constraintGrid = pConstraintGrid;
	}

	protected final CreateADT getCreateADT(){
	    return createADT;
	}
	
	protected abstract void defineCreator();
	protected abstract void defineSynchronizers();
	protected abstract void defineLinks();
	protected abstract void defineUpdateConstraints();
	
}
