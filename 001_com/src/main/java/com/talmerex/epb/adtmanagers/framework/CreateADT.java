/*
 * Creates the ADT object for an ADTManager, choosing its class from a value through a type table.
 * It then wires the new object into the object graph. One call detaches the current ADT from every
 * parent ADT, builds the new instance, and runs any custom logic registered for that value. Next
 * it attaches the new instance to the parents, pushes the manager's stored aspect values into it,
 * and adds the ADTs of the sub-managers. Both attaching and detaching call, by reflection, the
 * method whose name is held here.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class CreateADT 
extends
	SynchAspect
{
	/**
	 * Maps a selector value to the ADT class to build; defineTypeMapping fills it from the
	 * constructor, before addMethod and removeMethod are set.
	 */
	private Map typeMapping;
	private String addMethod=null;
	private String removeMethod=null;
	
	public CreateADT(String adderName, String removerName, int category) {
		super(category);
		typeMapping=new HashMap();
		defineTypeMapping();
		addMethod=adderName;
		removeMethod=removerName;
	}
	
	public void synchAspect(Object value) throws Exception {		
		removeFromParentADT();
		// The same value picks both the class and the optional custom logic; when no class is
		// mapped, the detach has already happened and nothing is created.
		Class classToCreate = queryClass(value);
		CustomLogic logic = queryLogic(value);
		if(classToCreate!=null) {
			// newInstance needs an accessible no-argument constructor on the mapped class.
			Object adt=classToCreate.newInstance();
			getADTManager().setADT(adt);
			if(logic!=null)
				logic.execute(adt);
			addToParentADT();
			// first iteration - synchronization of the aspects into the new ADT
			Iterator allSynchDefs=getADTManager().getSynchDefinitions();
			while(allSynchDefs.hasNext()) {								
				Map.Entry synchDefinition = (Map.Entry) allSynchDefs.next();
				SynchAspect synchronizer=(SynchAspect) synchDefinition.getValue();
				// Context-dependent synchronizers run only outside the create context; creators
				// and data-pool synchronizers are skipped; each of the others runs with its stored
				// value, but only if the constraint grid allows its category for the new class.
				if(synchronizer instanceof SynchContextAmb) {
					if(!((SynchContextAmb)  synchronizer).inCreateContext()) 
						initSynch(synchronizer);
				}
				else if(!(synchronizer instanceof CreateADT) & !(synchronizer instanceof SynchDataPool)){
					initSynch(synchronizer);					
				}

			}	
			// second iteration - synchronization of subADTManagers into this one
			Iterator subadtmanagers=
				getADTManager().getSubADTManagers();
			while(subadtmanagers.hasNext()) {
				ADTManager subadtmanager=(ADTManager) subadtmanagers.next();
				if(subadtmanager.getADT()!=null) {
								        	
				    String addMethod = getADTManager().getSubADTAdder(subadtmanager);
				    // The sub-manager's adder name is looked up by name only on the new class, so
				    // the first public method with that name is the one invoked.
				    Method adder = lookupMethod(addMethod,classToCreate);				 							    							      			  
					adder.invoke(adt, new Object[]{subadtmanager.getADT()});							
				}
			}	
			
		}			

	}	
			
	private void initSynch(SynchAspect synchronizer) throws Exception {
		if(getADTManager().allowUpdate(synchronizer))
			synchronizer.synchAspect(synchronizer.getValue());
	}

	/**
	 * A null value is a valid key, because the map is a HashMap and accepts null.
	 */
	protected Class queryClass( Object value) {
		return (Class) typeMapping.get(value);		
	}
	
	protected abstract void defineTypeMapping();
		
	
	protected void defType(Object inValue,Class adtType) {
		typeMapping.put(inValue,adtType);
	}
	
	/**
	 * A null removeMethod turns off detaching; each parent whose ADT is non-null has the named
	 * method called with this manager's current ADT.
	 */
	private void removeFromParentADT() throws Exception{
		
		if(removeMethod!=null) {
			Iterator parentADTManagers=
				getADTManager().getParentADTManagers();
			while(parentADTManagers.hasNext()) {
				ADTManager parentADTManager=(ADTManager) parentADTManagers.next();			
			    Object parentADT=parentADTManager.getADT();
			    if(parentADT!=null) {
			        
			    	Method remover = lookupMethod(removeMethod,parentADT.getClass());	                					    
					remover.invoke(parentADT, new Object[]{getADTManager().getADT()});
			    }	
			}
		}
	}
	
	private void addToParentADT() throws Exception{
		if(addMethod!=null) {
		    
		    Iterator parentADTManagers=
		    	getADTManager().getParentADTManagers();
			while(parentADTManagers.hasNext()) {
				ADTManager parentADTManager=(ADTManager) parentADTManagers.next();				
			    Object parentADT=parentADTManager.getADT();
			    if(parentADT!=null) {
			        
			    	Method adder = lookupMethod(addMethod,parentADT.getClass());	                					    
					adder.invoke(parentADT, new Object[]{getADTManager().getADT()});
			    }	
			}
		}
	}

}
