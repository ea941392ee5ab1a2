package com.talmerex.epb.forms;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * <p>Description: CalcInstruction is an extension of the copy instruction.
 * It controls the re-calculation of Calculation Forms. A calculation form is any
 * Form that is used to calculate values for other forms or fields and not
 * to store data in itself</p>
 */
public class CalcInstruction extends CopyInstruction
{
  /**
   * Map mapping the Form Class to the Calculation describing the
   * ApplicationAPI class and calculation method
   */
  protected Map calculations;
  
  /**Map mapping the Form Class to the Dependence of its aspects*/
  protected Map dependences;
  
  /**Array of Classes that will be controlled by this class*/
  protected Class[] apiClasses;
  
  /**Array of names of the calculation methods*/
  protected String[] calcMethods;
  
  /**
   * Constructor 
   */
  public CalcInstruction() 
  {
    // No aspect names are handed to CopyInstruction; which aspect changes cause a recalculation is
    // decided in notify from the registered Dependence objects.
    super(new String[0]);
    // Both maps are keyed by form Class but looked up with a form instance, so a registration also
    // covers subclasses.
    calculations = new DepMap();
    dependences = new DepMap();
  }
  
  //-----------------------------------------------------------------------------
  /**
   * Method for adding a Dependence to a Calculation
   * @param formClazz Class the Form Class
   * @param calc Calculation describes the calculation method and the Api which 
   * is used for calculation
   * @param dep Dependence containing the aspect names
   */
  public void addCalcDependency(Class formClazz, Calculation calc, 
                                Dependence dep)
  { 
    // One Calculation and one Dependence per class: a second call for the same class replaces
    // both. formClazz must be a Class, because DepMap.get casts every key.
    calculations.put(formClazz, calc);
    dependences.put(formClazz, dep);
  }
  
  //-----------------------------------------------------------------------------
  /**
   * Method allows for special set up of Instruction implementation after
   * Instruction has been associated with a input and an aspect
   * @param data Form the input
   * @param aspect String the name of the aspect under which the input is connected
   * to the Instruction
   */
  public void initiate(Form data, String aspect)
  {
    this.parent = data;
    this.valueAspect = aspect;
    this.registerFormTree(data);
  }
  
  //-----------------------------------------------------------------------------
  /**
   * Method registers data as well as its depended data as observers to this
   * class
   * @param data Form to be registered
   */
  private void registerFormTree(Form data)
  {
    // Walks the dependent aspects depth-first. Dependent forms must not refer back to an ancestor,
    // since nothing here tracks visited forms and the walk would not end.
    if(data != null)
    {
      data.register(this);
      dependingForms.add(data);
      Dependence dep = (Dependence)dependences.get(data);
      if(dep != null)
        for(Iterator it = dep.getDependentAspects(); it.hasNext();)
        {
          Object aspData = data.getElement((String)it.next());
          // An aspect value may be a single Form or a Collection of them; any other value, and
          // collection members that are not Forms, are skipped.
          if(aspData instanceof Collection)
            for(Iterator it2 = ((Collection)aspData).iterator(); it2.hasNext();)
            {
              Object curObj = it2.next();
              if(curObj instanceof Form)
                this.registerFormTree((Form)curObj);
            }
          else if(aspData instanceof Form)
            this.registerFormTree((Form)aspData);
        }
    }
  }

  //-----------------------------------------------------------------------------
  /**
   * Executes calculations on all forms data depends on recursively, then on data
   * @param data Form 
   * @return Object null
   */
  public Object execute(Form data)
  {
    if(data != null)
    {
      Dependence dep = (Dependence)dependences.get(data);
      if(dep != null)
      {
        // Dependent forms are calculated before data itself, so data's calculation reads fresh
        // values. A form reached along two paths is calculated twice.
        for(Iterator it = dep.getDependentAspects(); it.hasNext();)
        {
          Object aspData = data.getElement((String)it.next());
          if(aspData instanceof Collection)
            for(Iterator it2 = ((Collection)aspData).iterator(); it2.hasNext();)
            {
              Object curObj = it2.next();
              if(curObj instanceof Form)
                this.execute((Form)curObj);
            }
          else if(aspData instanceof Form)
            this.execute((Form)aspData);
        }
      }
      Calculation calc = (Calculation)calculations.get(data);
      if(calc != null)
      {
        try
        {
          this.invokeCalculation(calc.api, data, calc.calcMethod);
        }
        catch(Exception ex)
        {
          // A failing calculation is only printed; the remaining calculations still run.
          ex.printStackTrace();
        }
      }
    }
    // Always null, so value is cleared after every recalculation.
    return null;
  }
  
  //-----------------------------------------------------------------------------
  /**
   * Method invokes the calculations on apiClass and provides the instance with
   * the data Form in order to communicate with other forms
   * @param apiClass Class
   * @param data Form
   * @param calcMethod String
   * @throws Exception InstantiationException, NoSuchMethodException,
   * IllegalAccessException, InvocationTargetException
   */
  private void invokeCalculation(Class apiClass, Form data, String calcMethod) 
      throws Exception
  {
    // apiClass needs a public no-argument constructor and must implement ApplicationAPI.
    // calcMethod must name a public method with no parameters. A fresh instance is made on every
    // call.
    ApplicationAPI api = (ApplicationAPI)apiClass.newInstance();
    api.controlData(data);
    Method m = api.getClass().getMethod(calcMethod, new Class[0]);
    m.invoke(api, new Object[0]);
  }
  //-----------------------------------------------------------------------------
  //Message Handling methods
  //-----------------------------------------------------------------------------
  
  //-----------------------------------------------------------------------------
  /**
   * Method gets notified of aspect updates and accepts the event if the
   * source Form depends on the updated aspect
   * @param evt AspectUpdatedEvent
   */
  public void notify(AspectUpdatedEvent evt)
  {
    // The event source is matched to a Dependence by its class; forms whose class has none are
    // ignored.
    Dependence dep = (Dependence)dependences.get(evt.getSource());
    if(dep != null && dep.dependsOn(evt.getAspect()))
    {
      evt.accept(this);
    }
  }
  
  public void catchAspectUpdatedEvent(AspectUpdatedEvent evt)
  {
    // Registration is rebuilt from the root form before recalculating, so forms that became
    // reachable through a dependent aspect are observed from now on.
    this.release();
    this.registerFormTree(parent);
    value = this.execute(parent);
  }
  
  /**
   * Handled like an update: an added aspect can change which forms are reachable.
   */
  public void catchAspectAddedEvent(AspectAddedEvent evt)
  {
    this.release();
    this.registerFormTree(parent);
    value = this.execute(parent);
  }
  
  /**
   * Handled like an update: a removed aspect can change which forms are reachable.
   */
  public void catchAspectRemovedEvent(AspectRemovedEvent evt)
  {
    this.release();
    this.registerFormTree(parent);
    value = this.execute(parent);
  }

  //-----------------------------------------------------------------------------
  //Inner Clazzes
  //-----------------------------------------------------------------------------
  /**
   * Calculation is a container describing the calculation method
   */
  public static class Calculation
  {
    /**Class that is used as API for calculations*/
    public Class api;
    /**Name of the calculation method*/
    public String calcMethod;
    /**
     * Constructor 
     * @param api Class
     * @param calcMethod String
     */
    public Calculation(Class api, String calcMethod)
    {
      this.api = api;
      this.calcMethod = calcMethod;
    }
  }
  
  //-----------------------------------------------------------------------------
  /**
   * DepMap implementation of HashMap which searches in extending classes
   */
  private static class DepMap extends HashMap
  {
    /**
     * Returns the value for the last key class the object is an instance of, in HashMap order. If
     * both a class and its superclass are registered, which one wins is not fixed. A null key or
     * no match gives null.
     */
    public Object get(Object key)
    {
      Object value = null;
      for(Iterator it = this.keySet().iterator(); it.hasNext();)
      {
        Class clazz = (Class)it.next();
        if(clazz.isInstance(key))
        {
          value = super.get(clazz);
        }
      }
      return value;
    }
  }
  
  //-----------------------------------------------------------------------------
  /**
   * Dependence is a container describing the dependences between different 
   * class types and aspect names
   */
  public static class Dependence
  {
    private Vector aspectNames;
  
    /**
     * Constructor 
     * @param aspectNames String[] aspects in which updates should be responded to
     */
    public Dependence(String[] aspectNames)
    {
      // The names are copied, so later changes to the caller's array have no effect; a null array
      // throws.
      this.aspectNames = new Vector();
      for(int i = 0; i < aspectNames.length; i++)
        this.aspectNames.add(aspectNames[i]);
    }
  
    /**
     * Method determines whether this Dependence depends on the specified aspect
     * @param aspectName String the name of the aspect
     * @return <code>true</code> if successful, <code>false</code> otherwise
     */
    public boolean dependsOn(String aspectName)
    {
      return aspectNames.contains(aspectName);
    }
  
    /**
     * Method returns an Iterator over the names of all dependent aspects
     * @return Iterator
     */
    public Iterator getDependentAspects()
    {
      return aspectNames.iterator();
    }
  }
}
