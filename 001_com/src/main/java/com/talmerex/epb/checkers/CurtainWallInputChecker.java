/*
 * Finds the missing fields of a curtain-wall library item. checkRequiredInput clears
 * incompleteForms and lets the item accept this visitor; visitCurtainWall then checks the seven
 * fields and the list is returned.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;

import java.util.Vector;

public class CurtainWallInputChecker extends MissingInputChecker {
  
  private static final String[] requiredInputFromWindowLibItem = new String[] {"setName", "reference", "pages", "wt_gvalue", "get_U_g", "wt_a_g", "get_U_ind"};
  
  @Override
    public Vector checkRequiredInput(Form form) {
      incompleteForms.clear();
      form.accept(this);
      return incompleteForms;
    }
  
  @Override
    public void visitCurtainWall(CurtainWallLibraryItemForm wall) {
      check(wall, requiredInputFromWindowLibItem );
    }
  
}
