/*
 * Finds the 1-based position of a form within a named collection of a named parent element. The
 * two names are stored in the superclass path: the first selects the parent and the second selects
 * the parent's collection.
 */
package com.talmerex.epb.forms;

import java.util.Iterator;

public class IndexLookupInstruction extends CopyInstruction
{
  public IndexLookupInstruction(String parentName, String iteratorName)
  {
    super(new String[]
      {
        parentName,
        iteratorName});
    
  }

  
  /**
   * The form is compared to each item by identity, not equals. If it is the third item the loop
   * counts 1, 2, 3 and returns 3. It returns null when the parent element is null or the form is
   * not in the collection.
   */
  public Object execute(Form form)
  {
    int index = 1;
    Form parent = (Form)form.getElement(getPath()[0]);
    if(parent == null)
    {
    	return null;
    }
    Iterator iterator = parent.findCollectionIterator(getPath()[1]);
    while(iterator.hasNext())
    {
      if(form == iterator.next())
      {
        return new Integer(index);
      }
      index++;
    }
    return null;
  }
}
