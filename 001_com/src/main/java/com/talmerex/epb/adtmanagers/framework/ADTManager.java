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

import org.apache.log4j.Logger;

/**
 * Base for managers that mirror a form into an ADT object. synch maps aspect names to
 * synchronizers, and grid decides which update categories apply to the ADT's current class.
 */
public abstract class ADTManager 
implements
	Observer
{
	public static Logger logger=Logger.getLogger(ADTManager.class.getName());
	private Map synch=new HashMap();
	protected Object adt;
	protected Vector subjects=new Vector();
	protected CreateADT adtCreation;
	protected EventUpdateConstraintGrid grid;
	protected Vector parentADTManagers=new Vector();
	protected Map subADTManagers=new HashMap();
	
	/**
	 * Constructor. Initialize this ADTManager using the provided form.
	 * 
	 * @param data the form to which this ADTManager attaches
	 */
	public ADTManager(Subject data) {		
		// The event handlers rely on grid, synch and adtCreation, so these are all defined before
		// connect registers this manager with the form.
		defineSubADTManagers(data);
		defineConstraintGrid();
	
		defineCreateLogic();
		defineSynchronizers();
		defineSynchronizeLogic();	
		connect(data);		
	}
		
	/**
	 * Observes a InputData for changes to its elements/values. 
	 * The actual update-process is implemented by the event-object. 
	 * This is the "accept" part of the visitor pattern
	 * 
	 * @param e event/visitor instance
	 */
	public void notify(AspectUpdatedEvent e) {
		e.accept(this);
	}
	
	/**
	 * Gets the ADT instance that is managed by this ADTManager.
	 * 
	 * @param synchronize boolean forcing the ADTManager to recreate the ADT 
	 * and update its aspect values 
	 * 
	 * @return the corresponding ADT instance
	 */
	public Object getADT(boolean synchronize) {
		// With synchronize true, creation always reruns with a null value and replaces any
		// existing ADT. Failures are logged, and whatever adt holds afterwards is returned.
		if(synchronize ==true) {					
			try {
				adtCreation.synchAspect(null);
			} catch (Exception e) {
				logger.error("",e);
			}			
			return adt;
		}
		return getADT();
	}
	
	/**
	 * Gets the ADT instance that is managed by this ADTManager.
	 * 
	 * @return the corresponding ADT instance
	 */
	public Object getADT() {
		// Lazy creation. If creation throws, the error is logged and null may be returned, so the
		// next call tries again.
		if(adt==null) {									
			try {
				adtCreation.synchAspect(null);
			} catch (Exception e) {
				logger.error("",e);
			}											
		}
		return adt;
	}
	
	/**
	 * Sets the ADT instance being managed by this ADTManager. This should only
	 * be called by the internal creation-logic of the ADTManager
	 * 
	 * @param anADT ADT instance
	 */
	public void setADT(Object anADT) {
		adt=anADT;
	}
	
	/**
	 * Catches an event with a value being added to an observed collection. 
	 * This default implementation updates collections in the underlying ADT 
	 * instances.
	 * 
	 * @param e the event object
	 */
	public void catchAspectAddedEvent(AspectAddedEvent e) {
		// The aspect must map to a SynchCollection. Adds are ignored while no ADT exists; unlike
		// updates, they never trigger creation.
		Object newElement =e.getValue();
		SynchCollection synchAspect = (SynchCollection)synch.get(e.getAspect());			
		if((synchAspect==null))
			return;
		if(adt==null) // /ADTManager has to be initialized first
			return;
		if(grid.updateAllowed(adt.getClass(),synchAspect.getUpdateCategory())) {
			try {
				synchAspect.synchAdd(newElement);
			} catch (Exception e1) {
				logger.error("",e1);
			}
		}
	}
	
	/**
	 * Catches an event with a value being removed from an observed collection. 
	 * This default implementation updates collections in the underlying ADT 
	 * instances.
	 * 
	 * @param e the event object
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		Object oldElement =e.getValue();
		SynchCollection synchAspect = (SynchCollection)synch.get(e.getAspect());	
		// As with adds, a missing synchronizer or ADT makes the event a no-op.
		if((synchAspect==null) | (adt==null)) {
			return;
		}
		if(grid.updateAllowed(adt.getClass(),synchAspect.getUpdateCategory())) {
			try {
				synchAspect.synchRemove(oldElement);
			} catch (Exception e1) {
				logger.error("",e1);
			}						
		}
	}
		
	/**
	 * Catches an event with an observed value being updated. 
	 * This default implementation synchronizes the new value into the 
	 * underlying ADT instance.
	 * 
	 * @param e the event object
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		Form data = (Form) e.getSource();			
		ISynchAspect synchAspect = (ISynchAspect)synch.get(e.getAspect());
		if(synchAspect==null)
			return;
		
		// The value is read back from the form, not taken from the event. It is stored in the
		// synchronizer even when the grid refuses it, so CreateADT can replay it into the next ADT
		// it builds.
		Object value=data.getElement(e.getAspect());
		synchAspect.setValue(value);					
		
		if(grid.updateAllowed(getADTState(),synchAspect.getUpdateCategory())) {			
			if(data!=null) {
				try {
					synchAspect.synchAspect(value);						
				} catch (Exception ex) {
					logger.error("",ex);
				}					
			}
		}		
	}
	
	/**
	 * Calling getADT may create the ADT. If it is still null, the grid is asked about a null
	 * class.
	 */
	private Class getADTState() {
		if(getADT()==null)
			return null;
		return adt.getClass();
	}

	/**
	 * Catches an event with all values removed from an observed collection. 
	 * This default implementation does nothing.
	 * 
	 * @param e the event object
	 */
	public void catchAspectClearedEvent(AspectClearedEvent e) {
	}
	
	/**
	 * Indicates if an update is allowed according to the constraint configuration as well as 
	 * the ADT - category relation of this ADTManager.
	 * 
	 * @param synchronizer the involved synchronizer
	 * @return true if the update is allowed
	 */
	public boolean allowUpdate(ISynchAspect synchronizer) {
		// Requires adt to be set. CreateADT calls this only after setADT.
		return grid.updateAllowed(adt.getClass() , synchronizer.getUpdateCategory());
	}
	
	/**
	 * Connects the passed InputData (Subject) to this ADTManager.
	 * 
	 * @param s the InputData object
	 */
	public void connect(Subject s) {			
		// Null and already connected subjects are ignored, so each subject is registered once.
		if((!subjects.contains(s)) & (s!=null)) {
			subjects.add(s);
			s.register(this,true);
		}
	}

	/**
	 * Disconnects this ADTManager from all its observed InputData objects.
	 */
	public void disconnect() {
		Iterator dataIter=subjects.iterator();
		while(dataIter.hasNext()) {
			Subject s=(Subject) dataIter.next();
			s.unregister(this);
		}
		subjects.clear();		
	}
	
	/**
	 * Disconnects this ADTManager from the passed InputData object 
	 * 
	 * @param s the InputData object
	 */
	public void disconnect(Subject s) {
		if(s!=null) {
			subjects.remove(s);			
			s.unregister(this);
		}
	}
	
	/**
	 * This default implementation will always return false.
	 * 
	 * @param aspect the name of the aspect
	 */
	public boolean observesAspect(String aspect) {		
		return false;
	}
	
	/**
	 * Get an iterator for iterating over the synchronizer defintions of
	 * this ADTManager
	 * 
	 * @return iterator of the synchronizer definitions
	 */
	public Iterator getSynchDefinitions() {
		// Entry keys are aspect names, and entry values are the synchronizers.
		return synch.entrySet().iterator();		
	}
	
	/**
	 * Get an iterator for iterating over the synchronizers of this ADTManager
	 * 
	 * @return iterator of synchronizers
	 */
	public Iterator getSynchronizers() {
		return synch.values().iterator();		
	}
	
	/**
	 * Gets the synchronizer of a specified aspect
	 * 
	 * @param aspect the name of the aspect being observed
	 * @return the synchronizer of this aspect
	 */
	public ISynchAspect getSynchDefinition(String aspect) {
		return (ISynchAspect) synch.get(aspect);
	}
	
	/**
	 * Gets the aspect value that is assigned to a name. This default
	 * implementation always returns null.
	 * 
	 * @param parentAspect name of the aspect that is used to address the value
	 * @return value of the aspect
	 */
	public Object getValue(String parentAspect) {
		return null;
	}

	/**
	 * Synchronizes a value onto the ADT instance using the synchronizer 
	 * defined for the given aspect.
	 * 
	 * @param parentAspect synchroniser to be used
	 * @param newValue the value used for synchronization
	 */
	public void synch(String parentAspect, Object newValue) {
		// An unknown aspect gives a null synchronizer. The resulting exception is caught and
		// logged like any other.
		try {
			getSynchDefinition(parentAspect).synchAspect(newValue);
		} catch (Exception e) {
			logger.error("",e);
		}
	}

	/**
	 * Adds a parent to this ADTManager
	 * 
	 * @param parentADTManager
	 */
	public void addParentADTManager(ADTManager parentADTManager) {
		parentADTManagers.add(parentADTManager);
	}
	
	/**
	 * Removes a parent from this ADTManager
	 * 
	 * @param parentADTManager
	 */
	public void removeParentADTManager(ADTManager parentADTManager) {
		parentADTManagers.remove(parentADTManager);
	}
	
	/**
	 * Gets the iterator of all parents of this ADTManager
	 * 
	 * @return iterator of all parent ADTManagers
	 */
	public Iterator getParentADTManagers() {		
		return parentADTManagers.iterator();
	}
	
	/**
	 * Adds a sub-ADTManager to this object and registers this object as 
	 * its parent.
	 * 
	 * @param subADTManager
	 * @param adder name of the adder method on this ADT
	 */
	public void addSubADTManager(ADTManager subADTManager, String adder) {
		// Keyed by the sub-manager, so adding it again replaces its adder name. CreateADT looks
		// the adder up by name on this manager's ADT class.
		subADTManagers.put(subADTManager,adder);
		subADTManager.addParentADTManager(this);
	}
	
	/**
	 * Removes a sub-ADTManager from this object.
	 * 
	 * @param subADTManager
	 */
	public void removeSubADTManager(ADTManager subADTManager) {
		subADTManagers.remove(subADTManager);
		subADTManager.removeParentADTManager(this);
	}
	
	/**
	 * Gets an iterator of all attached sub-ADTManagers
	 * 
	 * @return iterator of all sub-ADTManagers
	 */
	public Iterator getSubADTManagers() {		
		return subADTManagers.keySet().iterator();
	}
	
	/**
	 * Gets the descriptive name of the adder-method on the parent class
	 * 
	 * @return name of the parent adder method
	 */
	public String getSubADTAdder(ADTManager subadtmanager) {
		return (String) subADTManagers.get(subadtmanager);
	}
	
	/**
	 * Hook for defining the sub-ADTManagers of this ADTManager. This default
	 * implementation does nothing.
	 */
	protected void defineSubADTManagers(Subject data) {	
		
	}
			
	/**
	 * Each synchronizer learns its manager and aspect here. Registering one instance under two
	 * aspects leaves it with the last one.
	 */
	protected void defSynch(String aspect, ISynchAspect synchImpl) {
		synch.put(aspect,synchImpl);
		synchImpl.setADTManager(this);
		synchImpl.setAspect(aspect);
	}
	
	/**
	 * The creation logic is not stored in synch, so it is never treated as an aspect synchronizer.
	 */
	protected void defCreation(CreateADT create) {
		adtCreation=create;
		adtCreation.setADTManager(this);
	}
	
	protected void defConstraints(EventUpdateConstraintGrid constraints) {
		grid=constraints;
	}
	
	protected final CreateADT create() {
		return adtCreation;
	}
	
	
	
	/**
	 * abstract definition of the synchronization-rules for synchronization of 
	 * changed values into the ADT this ADTManager manages
	 */
	protected abstract void defineSynchronizers();
	
	/**
	 * abstract definition of the create-rules for creating ADT instances this 
	 * ADTManager manages
	 */
	protected abstract void defineCreateLogic();
	
	/**
	 * abstract definition of the synchronization-rules for forwarding changed values 
	 * from the ADT managed by the ADTManager to its parent & sub-ADTs
	 */
	protected abstract void defineSynchronizeLogic();	
	
	/**
	 * abstract definition of the global event constraints for this ADTManager,
	 * defining when an event can be processed
	 */
	protected abstract void defineConstraintGrid();
}
