/*
 * Base for checker tests. A subclass sets input to the checker under test and form to the form
 * that checker inspects, then switches the surrounding inputs on and off and asserts whether input
 * reports complete after a fresh check. FormElementInput and VectorFormInput switch a form element
 * between a value and its absence. ToggleSequence is a stub checker whose missing-input list
 * follows a mode over consecutive check calls. runAll walks every on/off combination depth first
 * and requires completeness only for the first one, where every checker is enabled.
 */
package com.talmerex.epb.core.test;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

import junit.framework.TestCase;

public class CheckerTestBase extends TestCase {
   protected MissingInputChecker input;
   protected Form form;
   /**
    * Marks that the next leaf reached by runRecursive is the all-enabled combination, which is the
    * only one expected to be complete.
    */
   boolean initialPending;
   static int callCount = 0;
   /**
    * Name that ToggleSequence reports as missing when disabled.
    */
   protected static String dummyName = "dummy";
   /**
    * A shared non-null value that subclasses store as form elements, so that only null versus
    * non-null matters.
    */
   protected static Object placeholder = new Object();

   /**
    * check must run before isComplete so the result reflects the form as it is now. The empty if
    * has no effect; assertEquals alone decides the outcome.
    */
   public void assertState(boolean expected) {
      this.input.check(this.form);
      if(expected != this.input.isComplete()) {
      }

      this.assertEquals(expected, this.input.isComplete());
   }

   /**
    * Resetting the flag here lets each runAll call start again with the all-enabled case. Example:
    * two checkers give four cases, (on,on), (on,off), (off,on) and (off,off), and only the first
    * must be complete.
    */
   protected void runAll(MissingInputChecker[] checkers) throws ConstraintFailedException {
      this.initialPending = true;
      this.runRecursive(checkers, 0);
   }

   /**
    * Modes in order are FF, FT, TF and TT. Only TT keeps the stub quiet on every check call, so
    * only that step expects complete. Setting mode 4 at the end returns the stub to NORMAL, where
    * check leaves its list unchanged.
    */
   protected void runSequence(Form sequenceForm, String key, CheckerTestBase.ToggleSequence sequence) throws ConstraintFailedException {
      sequence.setMode(0);
      this.assertState(false);
      sequence.setMode(2);
      this.assertState(false);
      sequence.setMode(1);
      this.assertState(false);
      sequence.setMode(3);
      this.assertState(true);
      sequence.setMode(4);
   }

   // Walks every enabled/disabled combination; only the first one (all enabled) must be complete
   private void runRecursive(MissingInputChecker[] checkers, int index) throws ConstraintFailedException {
      // An empty array fails here with ArrayIndexOutOfBoundsException, so at least one checker is
      // required.
      MissingInputChecker checker = checkers[index];

      // Pass 0 enables and pass 1 disables, which makes the first leaf the all-enabled case. Each
      // recursion sets every deeper checker again, so each leaf sees a full combination: n
      // checkers give 2^n assertions.
      for(int pass = 0; pass < 2; ++pass) {
         checker.setEnabled(pass == 0);
         if(index == checkers.length - 1) {
            if(this.initialPending) {
               this.initialPending = false;
               this.applyAll(checkers);
               this.assertState(true);
            } else {
               this.applyAll(checkers);
               this.assertState(false);
            }
         } else {
            this.runRecursive(checkers, index + 1);
         }
      }

   }

   /**
    * Hook called before each assertion. It does nothing here.
    */
   void applyAll(MissingInputChecker[] checkers) {
   }

   /**
    * Asserts that disabling one checker makes input incomplete. The checker is then re-enabled
    * without a further assertion.
    */
   protected void checkSingleInput(MissingInputChecker checker) throws ConstraintFailedException {
      checker.setEnabled(false);
      this.assertState(false);
      this.applyAll(new MissingInputChecker[]{checker});
      checker.setEnabled(true);
   }

   /**
    * Takes the first element of the Vector already stored under the key as its enabled value, so
    * that element must exist and be non-empty. Disabling clears the key instead of writing
    * altValue.
    */
   public class VectorFormInput extends CheckerTestBase.FormElementInput {
      public VectorFormInput(Form targetForm, String elementKey) throws ConstraintFailedException {
         super(targetForm, elementKey, ((Vector)targetForm.getElement(elementKey)).get(0));
         this.altValue = new Vector();
      }

      public void setEnabled(boolean enabled) throws ConstraintFailedException {
         if(enabled) {
            this.form.addElement(this.key, this.value, false);
         } else {
            this.form.clear(this.key);
         }

      }
   }

   /**
    * Input backed by one form element. The constructor writes the value at once, so the input
    * starts enabled. Disabling writes altValue, which is null unless the four-argument constructor
    * is used.
    */
   public class FormElementInput extends MissingInputChecker {
      protected Form form;
      protected String key;
      protected Object value;
      protected Object altValue = null;

      public FormElementInput(Form targetForm, String elementKey, Object elementValue) throws ConstraintFailedException {
         this.form = targetForm;
         this.key = elementKey;
         this.value = elementValue;
         targetForm.addElement(elementKey, elementValue, false);
      }

      public FormElementInput(Form targetForm, String elementKey, Object elementValue, Object alternativeValue) throws ConstraintFailedException {
         this(targetForm, elementKey, elementValue);
         this.altValue = alternativeValue;
      }

      /**
       * A stub check that returns null; completeness comes only from isComplete.
       */
      public Vector check(Form checkedForm) {
         return null;
      }

      public String toString() {
         return (new StringBuffer()).append(this.key).append("(").append(this.isComplete()).append(")").append(" \t").toString();
      }

      /**
       * Complete exactly when the form returns a non-null element for the key.
       */
      public boolean isComplete() {
         return null != this.form.getElement(this.key);
      }

      public void setEnabled(boolean enabled) throws ConstraintFailedException {
         if(enabled) {
            this.form.addElement(this.key, this.value, false);
         } else {
            this.form.addElement(this.key, this.altValue, false);
         }

      }
   }

   // Reports missing input according to the mode: first/second check result as F(alse)/T(rue)
   public class ToggleSequence extends MissingInputChecker {
      /**
       * Mode names give the first and later check results, F for reporting missing and T for
       * clear. NORMAL leaves the list as it is.
       */
      public static final int FF = 0;
      public static final int TF = 1;
      public static final int FT = 2;
      public static final int TT = 3;
      public static final int NORMAL = 4;
      int mode;
      /**
       * Counts check calls since the last setMode, which resets it to 0.
       */
      int step;
      private String label;

      public ToggleSequence() {
         // 46 is the char code of '.', so the label keeps the text from the last dot onward. For
         // this nested class that is ".CheckerTestBase$ToggleSequence".
         this.label = this.getClass().getName().substring(this.getClass().getName().lastIndexOf(46), this.getClass().getName().length());
         this.mode = 4;
         this.step = 0;
      }

      public void setMode(int newMode) {
         this.step = 0;
         this.mode = newMode;
      }

      public void setLabel(String newLabel) {
         this.label = newLabel;
      }

      /**
       * Example: in mode 2 (FT), the first call reports missing and every later call clears the
       * list. Mode 1 is the reverse. Whatever is left in missingInputs is returned.
       */
      public Vector check(Form checkedForm) {
         switch(this.mode) {
         case 0:
            this.setEnabled(false);
            break;
         case 1:
            if(this.step == 0) {
               this.setEnabled(true);
            } else {
               this.setEnabled(false);
            }
            break;
         case 2:
            if(this.step == 0) {
               this.setEnabled(false);
            } else {
               this.setEnabled(true);
            }
            break;
         case 3:
            this.setEnabled(true);
            break;
         default:
            break;
         }

         ++this.step;
         return this.missingInputs;
      }

      public String toString() {
         return (new StringBuffer()).append(this.label).append("(").append(this.isComplete()).append(")").append(" \t").toString();
      }

      /**
       * Disabling reports through the enclosing test's form, so that test's form field should be
       * set before this runs.
       */
      public void setEnabled(boolean enabled) {
         if(enabled) {
            this.missingInputs.clear();
         } else {
            this.reportMissing(CheckerTestBase.dummyName, CheckerTestBase.this.form);
         }

      }
   }
}
