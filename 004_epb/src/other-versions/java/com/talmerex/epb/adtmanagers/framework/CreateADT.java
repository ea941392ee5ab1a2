/*
 * Builds a fresh ADT for its manager and reconnects it to the surrounding managers. synchAspect
 * picks the class registered for the given value, instantiates it, installs it on the manager,
 * applies any custom logic for that value and calls the post-create method on the parent ADTs. It
 * then replays the stored value of every other synchronizer and attaches each sub-manager's ADT
 * through the adder method named in the manager.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Class for creating the ADT for a specific case.
 * <p>
 * Implemented by: {@link CreateDefaultADT}.
 */
public abstract class CreateADT
extends SynchAspect {

    private Map classes;
    private String postCreateMethod = null;
    private String preCreateMethod = null;
    
	/**
	 * registerClasses runs here, before the method names are stored and before any subclass
	 * constructor body runs.
	 */
	public CreateADT(String pPostCreateMethod, String pPreCreateMethod, int pUpdateCategory) {
	    super(pUpdateCategory);
	    classes = new HashMap();

	    registerClasses();
	    postCreateMethod = pPostCreateMethod;
	    preCreateMethod = pPreCreateMethod;
	}

    public void synchAspect(Object pValue)
	throws Exception {
	    linkParentsBefore();

		Class clazz = getClassFor(pValue);
		CustomLogic logic = getCustomLogic(pValue);
		
		// If no class is registered for the value, no ADT is built, though the parent pre-create
		// calls have already run.
		if(clazz == null)
		    return;
		    
		// Class.newInstance needs an accessible no-argument constructor on the registered class.
		Object adt = clazz.newInstance();
		
		getADTManager().setADT(adt);

		if(logic != null)
		    logic.execute(adt);
	    
	    linkParentsAfter();
	    
	    //update others
		Iterator iSynchAspects = getADTManager().getSynchDefinitions();

		// CreateADT entries are skipped, so the creator does not re-enter itself, and
		// SynchDataPool entries are skipped too; SynchContextAmb entries are replayed only outside
		// their create context.
		while(iSynchAspects.hasNext()){
		    Map.Entry entry = (Map.Entry)iSynchAspects.next();
		    SynchAspect synch = (SynchAspect)entry.getValue();

	    	if(synch instanceof SynchContextAmb){
	    	    if (!((SynchContextAmb)synch).inCreateContext())
	    	        this.synchAspectIfAllowed(synch);
	    	}
	    	else if(!(synch instanceof CreateADT | synch instanceof SynchDataPool))
	    	    this.synchAspectIfAllowed(synch);
		}
		
		//set other links
	    Iterator iSubManagers = getADTManager().getSubADTManagers();
	    
	    while(iSubManagers.hasNext()){
	        ADTManager m = (ADTManager)iSubManagers.next();
	        
	        if(m.getADT() != null){
		        Method method = findMethod(getADTManager().getSubADTAdder(m), clazz);
		        
		        method.invoke(adt, m.getADT());
	        }
	    }
    }
    
    private void synchAspectIfAllowed(SynchAspect pSynchAspect) throws Exception{
        if(this.getADTManager().allowUpdate(pSynchAspect))
        pSynchAspect.synchAspect(pSynchAspect.getValue());
    }

	protected Class getClassFor(Object pValue){
	    return (Class)classes.get(pValue);
	}

	protected abstract void registerClasses();
	
	protected void registerClass(Object pValue, Class pClazz){
	    classes.put(pValue, pClazz);
	}
	
	/**
	 * Invokes preCreateMethod, looked up by name only, on each parent ADT, passing the ADT this
	 * manager holds before the new one is built.
	 */
	private void linkParentsBefore()
	throws Exception{
		if(preCreateMethod != null){
		    Iterator iParents = getADTManager().getParentADTManagers();
		    
		    while(iParents.hasNext()){
		        Object ADT = ((ADTManager)iParents.next()).getADT();
		        
		        if(ADT != null){
			        Method method = findMethod(preCreateMethod, ADT.getClass());
			        method.invoke(ADT, getADTManager().getADT());
		        }
		    }
		}
	}
	
	private void linkParentsAfter()
	throws Exception{
		if(postCreateMethod != null){
		    Iterator iParents = getADTManager().getParentADTManagers();
		    
		    while(iParents.hasNext()){
		        Object ADT = ((ADTManager)iParents.next()).getADT();
		        
		        if(ADT != null){
			        Method method = findMethod(postCreateMethod, ADT.getClass());
			        method.invoke(ADT, getADTManager().getADT());
		        }
		    }
		}
	}
}
