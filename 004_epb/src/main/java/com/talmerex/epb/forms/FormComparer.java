/*
 * Compares two object graphs in depth, usually Forms, and reports whether they match. compare
 * resets the per-run maps and calls compareObjects. compareObjects branches on the runtime type:
 * equals for value types, element by element for arrays and Lists, compareForms for Forms and the
 * held value for lookup instructions. compareForms walks each aspect of a form pair and recurses
 * through compareObjects. It records pairings in matchedForms and verifiedForms so that shared
 * forms and cycles end cleanly. Diagnostic output and the final report print only when the system
 * property FormComparer.WriteOutput is true.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.options.ApplicationOption;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FormComparer {

   /**
    * With PERSISTENT_ELEMENTS, compareForms skips aspects missing from getPersistentAspects; any
    * other scope value compares every aspect.
    */
   public static final int PERSISTENT_ELEMENTS  = 0;
   public static final int ALL_ELEMENTS         = 1;

   /**
    * compare does not reset aspectCount, nullAspectCount or maxDepth, so the report totals cover
    * every call made on this instance.
    */
   private int aspectCount;
   private int nullAspectCount;
   private int depth;
   private int maxDepth;
   /**
    * Maps an aspect name plus padding plus form class name to how many non-null values that aspect
    * held across the visited forms.
    */
   private HashMap nonNullAspectCounts;
   /**
    * Holds each form paired in both directions (A to B and B to A), so a form reached again must
    * meet the same partner.
    */
   private HashMap matchedForms;
   /**
    * Holds pairs whose aspects all compared equal, in both directions, so a later visit returns at
    * once.
    */
   private HashMap verifiedForms;
   private boolean writeOutput;

   public FormComparer() {
      super();

      writeOutput = false;

      // Boolean.getBoolean is true only when the system property exists and equals "true",
      // ignoring case.
      writeOutput = Boolean.getBoolean("FormComparer.WriteOutput") ;
   }

   public boolean compare(Object formA, Object formB, int scope) {

      // New maps for each call keep pairings from an earlier comparison from affecting this one.
      nonNullAspectCounts = new HashMap();
      matchedForms        = new HashMap();
      verifiedForms       = new HashMap();

      boolean result = compareObjects(formA, formB, scope);

      printReport();

      return result;

   }

   private void printReport() {

      if (!writeOutput)
         return;

      printLine("-------------------------------------------------------------------------------------- ");
      printLine(" aspects with value null ");
      Iterator reportSet = nonNullAspectCounts.entrySet().iterator();
      while (reportSet.hasNext()) {
         Map.Entry entry = (Map.Entry) reportSet.next();
         // A count still at zero means the aspect was null in every form of that class that was
         // checked.
         if (((Integer) entry.getValue()).intValue() == 0)
            printLine(entry.getKey());
      }
      printLine("-------------------------------------------------------------------------------------- ");
      printLine("Total number of aspects checked = " + aspectCount);
      printLine("Total number of aspects with null value = " + nullAspectCount);
      printLine("Length of deepest form branch = " + maxDepth);

   }

   private void reportTypeMismatch(Object objectA, Object objectB) {
      indent();
      printLine("Level [" + depth + "] Fail: " +
              objectA.getClass().getName() + " " + objectA + " --- " +
              objectB.getClass().getName() + " " + objectB);
   }

   private void reportMismatch(Object objectA, Object objectB) {
      indent();
      printLine("Level [" + depth + "] Fail: " + objectA + " --- " + objectB);
   }

    private void reportSizeMismatch(Object objectA, int sizeA, Object objectB, int sizeB) {
       indent();
       printLine("Level [" + depth + "] Fail: " + objectA + ", " + sizeA + " --- " + objectB + ", " + sizeB);
    }

   private final boolean compareObjects(Object objA, Object objB, int scope) {

      // Both null counts as equal; exactly one null is a mismatch.
      if ((objA == null) & (objB == null))
         return true;

      if ((objA == null) | (objB == null)) {
         reportMismatch(objA, objB);
         return false;
      }

      if (objA == objB)
         return true;

      // Objects of different classes skip every branch and fail at the end, so an Integer never
      // matches a Long and a form never matches an instance of its subclass.
      if (objA.getClass().equals(objB.getClass())) {
         if ((objA instanceof String) ||
                 (objA instanceof Number) ||
                 (objA instanceof Boolean) ||
                 (objA instanceof Date) ||
                 (objA instanceof ApplicationOption)) {
            boolean result = objA.equals(objB);
            if (!result)
               reportTypeMismatch(objA, objB);
            return result;
         }

         // Arrays of unequal length leave this branch and fail at the end. Elements use primitive
         // !=, so NaN never matches NaN and 0.0 matches -0.0. For example, {1.2, 2.3} against
         // {1.2, 2.4} fails at index 1.
         if (objA instanceof double[]) {

            double[] objADoubles = (double[]) objA;
            double[] objBDoubles = (double[]) objB;

            if (objADoubles.length == objBDoubles.length) {
               if ((objADoubles.length == 0) & (objBDoubles.length == 0))
                  return true;
               for (int i=0; i<objADoubles.length; i++) {
                  if (objADoubles[i] != objBDoubles[i])  {
                     reportTypeMismatch(objADoubles, objBDoubles);
                     return false; // early failure
                  }
               }
               return true;
            }

         } else if (objA instanceof Object[]) {

            Object[] objAArray = (Object[]) objA;
            Object[] objBArray = (Object[]) objB;

            if (objAArray.length == objBArray.length) {
               if ((objAArray.length == 0) & (objBArray.length == 0))
                  return true;
               for (int i=0; i<objAArray.length; i++) {
                  // Elements recurse with the same scope, and the comparison stops at the first
                  // element that differs.
                  if (!compareObjects(objAArray[i], objBArray[i], scope)) {
                     indent();
                     printLine("Level [" + depth + "] Failed on array element." );
                     reportTypeMismatch(objAArray, objBArray);
                     return false;
                  }
               } return true;
            }

         } else

         if (objA instanceof Form)
            return compareForms((Form) objA, (Form) objB, scope);

         // Lookup instructions match when their current values match, whatever the instructions
         // themselves are.
         if (objA instanceof ILookupInstruction) {

            ILookupInstruction lookupA = (ILookupInstruction) objA;
            ILookupInstruction lookupB = (ILookupInstruction) objB;
            return compareObjects(lookupA.getValue(), lookupB.getValue(), scope);

         } else if (objA instanceof List) {

            List listA = (List) objA;
            List listB = (List) objB;

            // Lists must have the same size and match pair by pair in iteration order, so the same
            // elements in a different order fail.
            if (listA.size() == listB.size()) {
               if (listA.size() == 0)
                  return true;
               Iterator collectionA = ((List) objA).iterator();
               Iterator collectionB = ((List) objB).iterator();
               while (collectionA.hasNext() & collectionB.hasNext()) {
                  if (!compareObjects(collectionA.next(), collectionB.next(), scope)) {
                     indent();
                     printLine("Level [" + depth + "] Failed on List element.");
                     reportTypeMismatch(listA, listB);
                     return false;
                  }
               } return true;
            } else {
               reportSizeMismatch(listA, listA.size(), listB, listB.size());
            }
         }
      }
      // Reached for different classes, unequal array or list lengths, and any other same-class
      // object that is not the same instance, such as a Map.
      reportMismatch(objA, objB);
      return false;

   }

   private final boolean compareForms(Form formA, Form formB, int scope) {

      // Every return below decrements depth first, so indentation and depth stay balanced across
      // the recursion.
      depth++;
      maxDepth = Math.max(depth, maxDepth);
      indent();
      printLine("Level [" + depth + "] " + formA + " ( " + formA.getClass() + " ).");

      // ---------------------------------------------------------------------------------------
      // Make sure we've not encountered a structural difference.

      Object foundA = matchedForms.get(formA);
      // A form already paired with a different partner means the graphs share forms in different
      // ways. For example, A1a reached from both A1 and A2 is first paired with B1a; meeting it
      // again against B2a fails here.
      if (foundA != null)
         if (foundA != formB) {
            printLine("Structural difference");
            depth--;
            return false;
         }

      Object foundB = matchedForms.get(formB);
      if (foundB != null)
         if (foundB != formA) {
            printLine("Structural difference");
            depth--;
            return false;
         }

      // ---------------------------------------------------------------------------------------

      // check if already done.

      if (verifiedForms.get(formA) == formB)
         if (verifiedForms.get(formB) == formA) {
            depth--;
            return true;
         }

      // ---------------------------------------------------------------------------------------

      if (foundA == formB)
         if (foundB == formA) {
            depth--;
            return true;
         }

      // Recorded before the aspects are compared, so the cycle check above sees this pair during
      // the recursion.
      matchedForms.put(formA, formB);
      matchedForms.put(formB, formA);

      // ---------------------------------------------------------------------------------------

      if (formA.size() == formB.size()) {

         Iterator iteratorA = formA.getContents();

         while (iteratorA.hasNext()) {

            // Counted before the scope check, so skipped aspects still add to the total.
            aspectCount++;

            Map.Entry entryA = (Map.Entry) iteratorA.next();
            String aspectName = (String) entryA.getKey();

            if (scope == PERSISTENT_ELEMENTS &&
                    !formA.getPersistentAspects().contains(aspectName)) {
               indent();
               printLine(
                       "Level [" + depth + "] " +
                       aspectName + " not marked as persistent. Skipped."
               );
               continue;
            }

            Object aspectValueA = entryA.getValue();
            // The value is looked up by name in formB, so the order of aspects in B does not
            // matter.
            Object aspectValueB = formB.getValue(aspectName);

            // test for null

            if (aspectValueA == null)
               nullAspectCount++;

            // count non-null values per aspect and form class

            String key = aspectName + padding(aspectName) + formA.getClass().getName();
            Object o = nonNullAspectCounts.get(key);
            // An existing counter grows only for non-null values. On first sight the counter
            // starts at 1 for a value and at 0 for null.
            if (o instanceof Integer) {
               if (aspectValueA != null) {
                  int i = ((Integer) o).intValue()+1;
                  nonNullAspectCounts.put(key, new Integer(i));
               }
            } else
            if (aspectValueA != null) {
               nonNullAspectCounts.put(key, new Integer(1)); // start a 1st element counter.
            } else
              nonNullAspectCounts.put(key, new Integer(0)); // start a 1st element counter.

            // test if elements are the same.

            if (!compareObjects(aspectValueA, aspectValueB, scope)) {
               indent();
               printLine("Level [" + depth + "] Failed testing " + aspectName + " of " + formA + "( " + formA.getClass() + " ).");
               depth--;
               return false;
            }

         }

         verifiedForms.put(formA, formB);
         verifiedForms.put(formB, formA);

         depth--;
         return true;

      } else
      if (formA.size() != formB.size()) {

         // Sizes differ, so the aspect names of both forms are gathered into TreeSets and printed
         // in the same sorted order.
         reportSizeMismatch(formA, formA.size(), formB, formB.size());

         Iterator iA = formA.getContents();
         Iterator iB = formB.getContents();

         Set ssA = new TreeSet();
         Set ssB = new TreeSet();

         while (iA.hasNext()) {
            Object nextA = ((Map.Entry)iA.next()).getKey();
            ssA.add(nextA);
         } while (iB.hasNext()) {
            Object nextB = ((Map.Entry)iB.next()).getKey();
            ssB.add(nextB);
         }

         Iterator iiA = ssA.iterator();
         Iterator iiB = ssB.iterator();

         while (iiA.hasNext()) {
            Object nextA = iiA.next();
            System.out.print(nextA + " ");

         } printNewLine();

         while (iiB.hasNext()) {
            Object nextB = iiB.next();
            System.out.print(nextB + " ");
         } printNewLine();

      }

      depth--;
      return false;

   }

   private void indent() {
      if (!writeOutput)
         return;
      for (int i=0; i<depth; i++)
         printText(" ");
   }

   /**
    * Returns 31 minus the key length in spaces, and at least one space.
    */
   private String padding(String key) {
      String padding = " ";
      int length = 30 - key.length();
      for (int i=0; i<length; i++)
         padding = padding + " ";
      return padding;
   }

   /**
    * String output
    */
   private void printText(Object o) {
      if (!writeOutput)
         return;
      System.out.print(o);
   }

   private void printLine(Object o) {
      if (!writeOutput)
         return;
      System.out.println(o);
   }

   private void printNewLine() {
      if (!writeOutput)
         return;
      System.out.println();
   }

}
