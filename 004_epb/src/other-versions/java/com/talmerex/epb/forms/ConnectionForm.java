package com.talmerex.epb.forms;

public abstract class ConnectionForm extends Form 
{

  /**Aspect name on whose value setting the form will be detroyed*/
  protected String destructAspect;

  /**
   * Constructor which applies top level form as source
   */
  public ConnectionForm() 
  {
    this(null);
  }
  
  //---------------------------------------------------------------------------
  /**
   * Constructor
   * @param source Form Form instance where the Form is dependent on
   */
  public ConnectionForm(Form source) 
  {
    super(null, source);
  }
  
  //---------------------------------------------------------------------------
  /**
   * Method overwritten from super class Form. Method sets value and destructs
   * this Form if the destruct aspect name is equals to the aspect param
   * and the value is <code>null</code>
   * @param aspect String name of the aspect
   * @param value Object value of the aspect
   */
  protected void setValueAndNotify(String aspect, Object value)
  {
    // Compared by reference, not equals: only the very String instance held in destructAspect
    // triggers destruction. In that case the value is not stored, and null values for other
    // aspects are stored normally.
    if(aspect == destructAspect && value == null)
      this.destruct();
    else
      super.setValueAndNotify(aspect, value);
  }

}
