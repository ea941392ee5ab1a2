package com.talmerex.epb.adtmanagers.framework;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Service-like component of an ADTManager that implements synchronization 
 * logic for the framework. That is synchronization of a InputData entry with 
 * the ADT instance managed by an ADTManager.
 */
public abstract class SynchAspect 
implements 
	ISynchAspect 
{
	public static Logger logger=Logger.getLogger(SynchAspect.class.getName());	
	private Map logicMapping;
	protected ADTManager adtmanager;
	/**
	 * Value on which this synchronizer operates when synchronizing 
	 * an ADT. It is the value of the updated event/InputData element/IProjectModelAnalog.
	 */
	protected Object value;
	private int category;
	private String aspect;
	
	/**
	 * @param adtCategory of the ADT, this synchronizer works on
	 */
	public SynchAspect(int adtCategory) {
		// customSynchLogic runs inside this constructor, before subclass fields are assigned, so
		// overrides should only call defLogic. logicMapping is created just before the call for
		// that reason.
		category=adtCategory;		
		logicMapping=new HashMap();
		customSynchLogic();
	}	
	
	/**
	 * @param adtmanager that holds the ADT
	 */
	public void setADTManager(ADTManager adtmanager) {
		this.adtmanager=adtmanager;
	}
	
	/**
	 * @return ADTManager which holds the ADT
	 */
	public ADTManager getADTManager() {
		return adtmanager;
	}
	
	/**
	 * @param assignedAspect of the aspect, this synchronizer works on
	 */
	public void setAspect(String assignedAspect) {
		aspect=assignedAspect;
	}
	
	/**
	 * @return assigned aspect
	 */
	public String getAspect() {
		return aspect;
	}
	
	/**
	 * @param newValue which should be synchronized with the ADT
	 */
	public void setValue(Object newValue) {
		value=newValue;
	}
	
	/**
	 * @return newvalue which should be synchronized with the ADT
	 */
	public Object getValue() {
		return value;
	}	
	
	/**
	 * Synchronizes a value into the ADT that is managed by the ADTManager
	 * this synchronizer is attached to. The inValue, as given by the passed 
	 * event is put into the local attribute 'value' and should be accessed 
	 * from there. The value can also be directly passed as a parameter 
	 * to the function.
	 *  
	 * This default implementation only stores the value.
	 * 
	 * @param inValue
	 * @throws Exception to indicate that the synchronization could not be done correctly
	 */
	public void synchAspect(Object inValue) throws Exception {		
		// The base version only stores the value, which CreateADT later replays.
		value=inValue;
	}
	
	/**
	 * Utility method for updating attributes of the ADT of an ADTManager-instance
	 * 
	 * @param methodName of the method on the ADT to call
	 * @param value to set
	 * @param adt to be used
	 */
	protected static void updateValue(String methodName, Object value, Object adt) {
		// Null values are skipped, so this helper never clears a field. Reflection failures are
		// logged rather than thrown.
		if(value==null)
			return;
		try {     
			Method setter = lookupMethod(methodName, adt.getClass());
														      			  
			setter.invoke(adt, new Object[]{value});							
		} catch (Exception e) {
	        logger.error("",e);
	    } 
	}
	
	/**
	 * Simple helper to find a setter method
	 * 
	 * @param methodName
	 * @param classToSearch
	 * @return null if not found
	 */
	protected static Method lookupMethod(String methodName, Class classToSearch) {		
		// getMethods includes inherited public methods. The first name match wins regardless of
		// parameters, and with overloads their order is unspecified.
		Method[] methods=classToSearch.getMethods();		
		for(int m=0;m<methods.length;m++) {
			Method method=methods[m];
			if(method.getName().equals(methodName)) 
				return method;
		}
		return null;
	}
		
	/**
	 * Hook for custom synchronization logic. This default implementation 
	 * does nothing.
	 * 
	 * @param value value to be used for synchronization
	 * @param adt to be used for the synchronization
	 */
	protected void execCustomSynchLogic(Object value,Object adt) {

	}
	
	/**
	 * Hook for defining custom synchronization logic. This default 
	 * implementation does nothing.
	 */
	protected void customSynchLogic() {
		
	}
	
	protected CustomLogic queryLogic( Object value) {
		// Returns null when no logic is defined for the value. A null value matches only a mapping
		// defined for null.
		return (CustomLogic) logicMapping.get(value);		
	}
	
	protected void defLogic(Object inValue,CustomLogic logic) {
		logicMapping.put(inValue,logic);
	}
	
	/**
	 * @return category that describes which ADT is managed by the ADTMnager 
	 * of this SynchAspect
	 */
	public int getUpdateCategory() {		
		// This is the column index in the grid's boolean rows. NO_CATEGORY makes every update
		// refused.
		return category;
	}
}
