package com.talmerex.epb.adtmanagers.framework;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Super-class of the synchronization of raw data values to their ADT values.
 * Is used by the <code>ADTManager</code>
 * <p>
 * Implemented by the following synchronizers:
 * <li> {@link CreateADT}
 * <li> {@link SynchCollection}
 * <li> {@link SynchComposite}
 * <li> {@link SynchValueDelegation}
 * <p>Or simpler, look in the file suffix <code>ADTManager</code> for the
 * actual implementations.
 * 
 */
public abstract class SynchAspect
implements ISynchAspect {
    
    private Map customLogics;
    protected ADTManager adtManager;
    protected Object value;
    private int updateCategory;
    private String aspect;
    
	/**
	 * customSynchLogic runs inside this constructor, before subclass constructors finish. The map
	 * is created first because that hook may call setCustomLogic.
	 */
	public SynchAspect(int pUpdateCategory){
	    updateCategory = pUpdateCategory;
	    customLogics = new HashMap();
	    customSynchLogic();
	}
	
	public void setADTManager(ADTManager pADTManager){
		adtManager = pADTManager;
	}
	
	public ADTManager getADTManager(){
	    return adtManager;
	}
	
	public void setAspect(String pAspect){
	    aspect = pAspect;
	}

	public String getAspect(){
	    return aspect;
	}
	
	public void setValue(Object pValue){
	    value = pValue;
	}
	
	public Object getValue(){
	    return value;
	}
	
	/**
	 * Base only records the value; overrides call super to keep getValue current.
	 */
	public void synchAspect(Object value)
	throws Exception{
	    this.value = value;
	}

	/**
	 * Null values are skipped, so a setter never receives null. Reflection failures are printed,
	 * not thrown.
	 */
	protected static void invokeSetter(String methodName, Object value, Object recipient){
		if(value == null)
			return;
		
		try {
		    Method method = findMethod(methodName, recipient.getClass());
		    method.invoke(recipient, new Object[]{value});
		}
		catch(Exception e){ 
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
	}
	
    /**
     * Searches public methods, inherited ones too. Returns the first whose name matches, whatever
     * its parameters, or null if none.
     */
    protected static Method findMethod(String name, Class classObject){
        Method methods[] = classObject.getMethods();
        int i=0;
        
        while(i < methods.length){
            Method method=methods[i];
            
            if(method.getName().equals(name))
                return method;
            
            i++;
        }
        
        return null;
    }
	
	protected void onSynched(Object pValue, Object pADT){}
	
	protected void customSynchLogic(){
	}
	
	/**
	 * Logic is keyed by the raw value; null means none is registered.
	 */
	protected CustomLogic getCustomLogic(Object pValue){
	    return (CustomLogic)customLogics.get(pValue);
	}
	
	protected void setCustomLogic(Object pValue, CustomLogic pLogic){
	    customLogics.put(pValue, pLogic);
	}

	public int getUpdateCategory() {
		return updateCategory;
	}
}
