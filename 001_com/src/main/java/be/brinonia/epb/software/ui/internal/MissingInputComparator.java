/*
 * Sorts missing inputs by the form they belong to: project forms first, then sub-project forms,
 * then sub-file forms, then any other form. Forms of the same kind are ordered by their toString()
 * ignoring case, except that sub-file forms with different parents are ordered by their parents.
 */
package be.brinonia.epb.software.ui.internal;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import java.util.Comparator;

public class MissingInputComparator implements Comparator<MissingInput> {

   @Override
   public int compare(MissingInput missingInput1, MissingInput missingInput2) {
      Form form1 = missingInput1.getForm();
      Form form2 = missingInput2.getForm();
      int result = compare(form1, form2);
      return result;
   }
   
   private int compare(Form form1, Form form2) {
      // Compared by identity, not equals.
      if (form1 == form2) {
         return 0;
      } else if (form1 instanceof ProjectForm) {
         if (form2 instanceof ProjectForm) {
            return String.CASE_INSENSITIVE_ORDER.compare(form1.toString(), form2.toString());
         }
      } else if (form1 instanceof SubProjectForm) {
         if (form2 instanceof ProjectForm) {
            return 1;
         } else if (form2 instanceof SubProjectForm) {
            return String.CASE_INSENSITIVE_ORDER.compare(form1.toString(), form2.toString());
         }
      } else if (form1 instanceof SubFileForm) {
         if ((form2 instanceof ProjectForm) || (form2 instanceof SubProjectForm)) {
            return 1;
         } else if (form2 instanceof SubFileForm) {
            Form parent1 = form1.getParent();
            Form parent2 = form2.getParent();
            // Parents are compared by identity; sub-files under different parents sort by their
            // parents alone, whatever their own names.
            if (parent1 == parent2) {
               return String.CASE_INSENSITIVE_ORDER.compare(form1.toString(), form2.toString());
            } else {
               return compare(parent1, parent2);
            }
         }
      } else {
         if ((form2 instanceof ProjectForm) || (form2 instanceof SubProjectForm) || (form2 instanceof SubFileForm)) {
            return 1;
         } else {
            return String.CASE_INSENSITIVE_ORDER.compare(form1.toString(), form2.toString());
         }
      }
      //form2 before form1
      return -compare(form2, form1);
   }

}
