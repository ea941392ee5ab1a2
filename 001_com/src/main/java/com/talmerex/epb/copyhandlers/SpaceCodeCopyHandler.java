/*
 * When a copied form is a space form, gives the copy a newly generated space code and stores it in
 * the shared space DAO; copies of any other form type are left as they are.
 */
package com.talmerex.epb.copyhandlers;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.daos.DAOFactory;
import com.talmerex.epb.forms.CopyHandler;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.utils.SpaceUtility;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class SpaceCodeCopyHandler implements CopyHandler
{
  public static Logger logger = Logger.getLogger(SpaceCodeCopyHandler.class.getName());

  private SpaceUtility spaceUtility;
  
  public SpaceCodeCopyHandler(ResourceBundle res)
  {
    spaceUtility = new SpaceUtility(res);
  }
  
  @Override
  public void execute(Form original, Form copy)
  {
    if(copy instanceof SpaceForm)
    {
      SpaceForm copiedSpace = (SpaceForm)copy;

      try
      {
        // If the generated code fails a constraint, the error is only logged and the copy is still
        // added below, without the new code.
        copiedSpace.addElement("code",spaceUtility.generateNewSpaceCode());
      }
      catch (ConstraintFailedException ex)
      {
        logger.error("Invalid code for the copied space",ex);
      }
      DAOFactory.getInstance().getSpaceDAO().addSpace(copiedSpace);
    }
  }
}
