package com.talmerex.epb.forms;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.ApplicationOption;

import java.util.Date;
import java.util.Vector;

import junit.framework.TestCase;

public class FormComparerTest extends TestCase {
    private Form firstForm;
    private Form secondForm;

    public FormComparerTest() {
        super();
    }

    /**
     * Two fresh MockForms per test. Within a test, each step builds on the state left by the step
     * before.
     */
    public void setUp() {
        firstForm = new MockForm();
        secondForm = new MockForm();
    }

    /**
     * Grandfather method for asserting comparison between the two forms, testing currently
     * involves comparing a form with itself and then with another form, and vice versa.
     *
     * @param expected boolean indicating whether the formComparer return value(compare method)
     */
    private void assertComparison(boolean expected) {
        assertComparisonOfForms(expected, firstForm, secondForm);
    }

    /**
     * Another grand-father method to assert given a two forms, and an expected return
     * value, the result was as expected.
     *
     * @param expected boolean indicating whether the formComparer return value(compare method)
     * @param formA    first form to check
     * @param formB    second form to check
     */
    private void assertComparisonOfForms(boolean expected, Form formA, Form formB) {
        // One comparer serves all calls, relying on compare resetting its pairing maps each time.
        FormComparer fc = new FormComparer();
        // A form equals itself through the identity shortcut, and null against a form fails in
        // either order.
        assertTrue(fc.compare(formA, formA, FormComparer.PERSISTENT_ELEMENTS));
        assertTrue(fc.compare(formB, formB, FormComparer.PERSISTENT_ELEMENTS));
        assertFalse(fc.compare(null, formA, FormComparer.PERSISTENT_ELEMENTS));
        assertFalse(fc.compare(formA, null, FormComparer.PERSISTENT_ELEMENTS));
        assertFalse(fc.compare(null, formB, FormComparer.PERSISTENT_ELEMENTS));
        assertFalse(fc.compare(formB, null, FormComparer.PERSISTENT_ELEMENTS));
        // Checked both ways, since forms are paired in the order they are met and both orders must
        // agree.
        assertEquals(expected, fc.compare(formA, formB, FormComparer.PERSISTENT_ELEMENTS));
        assertEquals(expected, fc.compare(formB, formA, FormComparer.PERSISTENT_ELEMENTS));
    }

    public void testStructure() throws ConstraintFailedException {
        MockForm formA = new MockForm();
        MockForm formA1 = new MockForm();
        MockForm formA2 = new MockForm();
        MockForm formA1a = new MockForm();

        MockForm formB = new MockForm();
        MockForm formB1 = new MockForm();
        MockForm formB2 = new MockForm();
        MockForm formB1a = new MockForm();
        MockForm formB2a = new MockForm();

        // formA's two children share one grandchild, while formB's children each have their own.
        formA.addElement(MockForm.COLLECTION_ASPECT, formA1);
        formA.addElement(MockForm.COLLECTION_ASPECT, formA2);
        formA1.addElement(MockForm.ATOMIC_ASPECT, formA1a);
        formA2.addElement(MockForm.ATOMIC_ASPECT, formA1a);

        formB.addElement(MockForm.COLLECTION_ASPECT, formB1);
        formB.addElement(MockForm.COLLECTION_ASPECT, formB2);
        formB1.addElement(MockForm.ATOMIC_ASPECT, formB1a);
        formB2.addElement(MockForm.ATOMIC_ASPECT, formB2a);

        // A1a is paired with B1a through the first child, then met again opposite B2a, which is a
        // structural difference.
        assertComparisonOfForms(false, formA, formB);

        // Pointing B2 at B1a gives both graphs one shared grandchild. The expectation assumes
        // addElement replaces the value of an atomic aspect.
        formB2.addElement(MockForm.ATOMIC_ASPECT, formB1a);
        assertComparisonOfForms(true, formA, formB);

    }

    public void testLoop() throws ConstraintFailedException {
        MockForm formA = new MockForm();
        MockForm formA1 = new MockForm();
        MockForm formB = new MockForm();
        MockForm formB1 = new MockForm();

        // Two forms referring to each other. Revisiting the pair still under comparison must count
        // as a match, or the comparison would never end.
        formA.addElement(MockForm.ATOMIC_ASPECT, formA1);
        formA1.addElement(MockForm.ATOMIC_ASPECT, formA);

        // ---------------------------------------------------

        formB.addElement(MockForm.ATOMIC_ASPECT, formB1);
        formB1.addElement(MockForm.ATOMIC_ASPECT, formB);


        assertComparisonOfForms(true, formA, formB);
    }

    public void testDoubleLoop() throws ConstraintFailedException {
        MockForm formA = new MockForm();
        MockForm formA1 = new MockForm();
        MockForm formA1a = new MockForm();
        MockForm formA1b = new MockForm();


        MockForm formB = new MockForm();
        MockForm formB1 = new MockForm();
        MockForm formB1a = new MockForm();
        MockForm formB1b = new MockForm();

        // Both collection members point back to the root, so the root pair is reached twice while
        // its own comparison is still running.
        formA.addElement(MockForm.ATOMIC_ASPECT, formA1);

        formA1.addElement(MockForm.COLLECTION_ASPECT, formA1a);
        formA1.addElement(MockForm.COLLECTION_ASPECT, formA1b);

        formA1a.addElement(MockForm.ATOMIC_ASPECT, formA);
        formA1b.addElement(MockForm.ATOMIC_ASPECT, formA);

        // ---------------------------------------------------

        formB.addElement(MockForm.ATOMIC_ASPECT, formB1);

        formB1.addElement(MockForm.COLLECTION_ASPECT, formB1a);
        formB1.addElement(MockForm.COLLECTION_ASPECT, formB1b);

        formB1a.addElement(MockForm.ATOMIC_ASPECT, formB);
        formB1b.addElement(MockForm.ATOMIC_ASPECT, formB);

        assertComparisonOfForms(true, formA, formB);
    }

    /**
     * Test whether the different forms, a particular form (MockForm) and a different form (DifferentMockForm),
     * different in that they have different aspect sets, are indeed considered as not equal.
     *
     * @throws ConstraintFailedException thrown when something didn't function as expected
     */
    public void testCompareFormFormEmpty()
            throws ConstraintFailedException {

        boolean expected;
        FormComparer fc = new FormComparer();

        // null already tested

        expected = true;
        // Two fresh MockForms carry the same default aspects and so match.
        assertComparison(expected);

        // Forms with different aspects.

        DifferentMockForm differentMockForm = new DifferentMockForm();
        // The classes differ, so the comparison fails before any aspect is looked at.
        assertFalse(fc.compare(firstForm, differentMockForm, FormComparer.PERSISTENT_ELEMENTS));
        assertFalse(fc.compare(differentMockForm, firstForm, FormComparer.PERSISTENT_ELEMENTS));
    }

    /**
     * Test whether strings are compared correctly, in that if the items to be compared are identical in content
     * they are considered equal, and vice versa.
     *
     * @throws ConstraintFailedException thrown when something didn't function as expected
     */
    public void testCompareFormFormString()
            throws ConstraintFailedException {
        boolean expected;

        // Check with identical strings
        String firstString = "identical";
        String secondString = "identical";
        String thirdString = "totally different";

        // Check 1 aspect populated.
        firstForm.addElement(MockForm.ATOMIC_ASPECT, firstString);
        // Only firstForm has a value; secondForm's atomic aspect is still null.
        expected = false;
        assertComparison(expected);

        // check with both aspects similar
        secondForm.addElement(MockForm.ATOMIC_ASPECT, firstString);
        expected = true;
        assertComparison(expected);

        // check with both aspects identical
        secondForm.addElement(MockForm.ATOMIC_ASPECT, secondString);
        expected = true;
        // secondString is the same interned literal as firstString, so this step passes through
        // the identity shortcut rather than equals.
        assertComparison(expected);

        // check with aspects different
        secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdString);
        expected = false;
        assertComparison(expected);

        // check with one aspect empty
        firstForm.clear(MockForm.ATOMIC_ASPECT);
        expected = false;
        // firstForm no longer holds a value while secondForm still holds thirdString, so the null
        // check fails.
        assertComparison(expected);
    }

    public void testCompareFormFormBoolean()
            throws ConstraintFailedException {
        boolean expected;

        // Each new Boolean is a distinct object, so the later steps go through equals rather than
        // identity.
        Boolean firstBoolean = new Boolean(false);
        Boolean secondBoolean = new Boolean(false);
        Boolean thirdBoolean = new Boolean(true);

        // compare with one form populated with false
        firstForm.addElement(MockForm.ATOMIC_ASPECT, firstBoolean);
        expected = false;
        assertComparison(expected);

        // check with both forms populated with false
        secondForm.addElement(MockForm.ATOMIC_ASPECT, firstBoolean);
        expected = true;
        assertComparison(expected);

        // check with both forms populated with similar booleans
        secondForm.addElement(MockForm.ATOMIC_ASPECT, secondBoolean);
        expected = true;
        assertComparison(expected);

        // check with different booleans
        secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdBoolean);
        expected = false;
        assertComparison(expected);

        // check with first form empty
        firstForm.clear(MockForm.ATOMIC_ASPECT);
        expected = false;
        assertComparison(expected);
    }

    public void testCompareFormFormDouble()
            throws ConstraintFailedException {
        boolean expected;

        // Separate Double objects with the same value; matching relies on equals.
        Double firstDouble = new Double(1.23456789);
        Double secondDouble = new Double(1.23456789);
        Double thirdDouble = new Double(9.87654321);

        // compare with one empty aspect
        firstForm.addElement(MockForm.ATOMIC_ASPECT, firstDouble);
        expected = false;
        assertComparison(expected);

        // compare with both aspects populated, with identical number
        secondForm.addElement(MockForm.ATOMIC_ASPECT, firstDouble);
        expected = true;
        assertComparison(expected);

        // compare with both aspects populated, with a new Double composed w/ same number
        secondForm.addElement(MockForm.ATOMIC_ASPECT, secondDouble);
        expected = true;
        assertComparison(expected);

        // compare with different numbers
        secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdDouble);
        expected = false;
        assertComparison(expected);

        // compare with an empty aspect in first form.
        firstForm.clear(MockForm.ATOMIC_ASPECT);
        expected = false;
        assertComparison(expected);
    }

    public void testCompareFormFormInteger()
            throws ConstraintFailedException {
        boolean expected;

        // The Integer constructor always creates a new object, so firstInteger and secondInteger
        // are distinct and compared by equals.
        Integer firstInteger = new Integer(1);
        Integer secondInteger = new Integer(1);
        Integer thirdInteger = new Integer(1000);

        // compare with one empty aspect
        firstForm.addElement(MockForm.ATOMIC_ASPECT, firstInteger);
        expected = false;
        assertComparison(expected);

        // compare with both aspects populated, with identical number
        secondForm.addElement(MockForm.ATOMIC_ASPECT, firstInteger);
        expected = true;
        assertComparison(expected);

        // compare with an Integer composed with the same number
        secondForm.addElement(MockForm.ATOMIC_ASPECT, secondInteger);
        expected = true;
        assertComparison(expected);

        // compare with different numbers
        secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdInteger);
        expected = false;
        assertComparison(expected);

        // compare with empty first aspect
        firstForm.clear(MockForm.ATOMIC_ASPECT);
        expected = false;
        assertComparison(expected);
    }

    public void testCompareFormFormForm()
            throws ConstraintFailedException {
        boolean expected;

        // Two distinct MockForms with the same aspects match by recursing into them. The
        // DifferentMockForm fails on its class.
        MockForm firstMockForm = new MockForm();
        MockForm secondMockForm = new MockForm();
        DifferentMockForm thirdMockForm = new DifferentMockForm();

        // compare with one empty Form
        firstForm.addElement(MockForm.ATOMIC_ASPECT, firstMockForm);
        expected = false;
        assertComparison(expected);

        // compare with both populated with the same form
        secondForm.addElement(MockForm.ATOMIC_ASPECT, firstMockForm);
        expected = true;
        assertComparison(expected);

        // compare with both populated with an identical Form
        secondForm.addElement(MockForm.ATOMIC_ASPECT, secondMockForm);
        expected = true;
        assertComparison(expected);

        // compare with a Form with different aspects
        secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdMockForm);
        expected = false;
        assertComparison(expected);

        // compare with one empty Form
        firstForm.clear(MockForm.ATOMIC_ASPECT);
        expected = false;
        assertComparison(expected);
    }

    public void testCompareFormFormDate()
            throws ConstraintFailedException {
        boolean expected;

        // Separate Date objects with equal milliseconds must match through equals.
        Date firstDate = new Date(1);
        Date secondDate = new Date(1);
        Date thirdDate = new Date(1000000);

        // compare with one empty aspect
        firstForm.addElement(MockForm.ATOMIC_ASPECT, firstDate);
        expected = false;
        assertComparison(expected);

        // compare with both aspects populated, with identical date
        secondForm.addElement(MockForm.ATOMIC_ASPECT, firstDate);
        expected = true;
        assertComparison(expected);

        // compare with a Date composed with the same time
        secondForm.addElement(MockForm.ATOMIC_ASPECT, secondDate);
        expected = true;
        assertComparison(expected);

        // compare with different dates
        secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdDate);
        expected = false;
        assertComparison(expected);

        // compare with empty first aspect
        firstForm.clear(MockForm.ATOMIC_ASPECT);
        expected = false;
        assertComparison(expected);

    }

    public void testCompareFormFormOption()
            throws ConstraintFailedException {

        boolean expected;

        // firstOption and secondOption are the same constant, so the "identical" step is an
        // identity match; only thirdOption reaches equals.
        MockOption firstOption = MockOption.A;
        MockOption secondOption = MockOption.A;
        MockOption thirdOption = MockOption.B;

        // Check populated with one element.
        firstForm.addElement(MockForm.ATOMIC_ASPECT, firstOption);
        expected = false;
        assertComparison(expected);

        // check with both aspects similar
        secondForm.addElement(MockForm.ATOMIC_ASPECT, firstOption);
        expected = true;
        assertComparison(expected);

        // check with both aspects identical
        secondForm.addElement(MockForm.ATOMIC_ASPECT, secondOption);
        expected = true;
        assertComparison(expected);

        // check with aspects different
        secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdOption);
        expected = false;
        assertComparison(expected);

        // check with one aspect empty
        firstForm.clear(MockForm.ATOMIC_ASPECT);
        expected = false;
        assertComparison(expected);
    }

   /**
    * Checking that equals test works for primitive arrays
    * @throws ConstraintFailedException
    */
   public void testCompareFormFormdoubleArray() throws ConstraintFailedException {

      // Equal values in separate arrays go through the element loop. thirdDouble already differs
      // at the first element.
      double[] firstDouble    = new double[] {1.2, 2.3, 3.4, 4.5};
      double[] secondDouble   = new double[] {1.2, 2.3, 3.4, 4.5};
      double[] thirdDouble    = new double[] {4.5, 4.3, 3.2, 2.1};

      // compare with one empty aspect
      firstForm.addElement(MockForm.ATOMIC_ASPECT, firstDouble);
      assertComparison(false);


      // compare with both aspects populated, with identical array
      secondForm.addElement(MockForm.ATOMIC_ASPECT, firstDouble);
      assertComparison(true);


      // compare with an array composed with the same numbers
      secondForm.addElement(MockForm.ATOMIC_ASPECT, secondDouble);
      assertComparison(true);

      // compare with different numbers
      secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdDouble);
      assertComparison(false);

      // compare with empty first aspect
      firstForm.clear(MockForm.ATOMIC_ASPECT);
      assertComparison(false);

      // The same empty array is put in both forms, so it matches by identity.
      double[] emptyDouble  = new double[0];

      firstForm.addElement(MockForm.ATOMIC_ASPECT, emptyDouble);
      secondForm.addElement(MockForm.ATOMIC_ASPECT, emptyDouble);

      assertComparison(true);

   }

   /**
    * Checking that equals test works for other arrays
    * @throws ConstraintFailedException
    */
   public void testCompareFormFormDoubleArray() throws ConstraintFailedException {

      // Object arrays compare each element recursively, so separate Double objects with equal
      // values match.
      Double[] firstDouble    = new Double[] {new Double(1.2), new Double(2.3), new Double(3.4), new Double(4.5)};
      Double[] secondDouble   = new Double[] {new Double(1.2), new Double(2.3), new Double(3.4), new Double(4.5)};
      Double[] thirdDouble    = new Double[] {new Double(4.5), new Double(4.3), new Double(3.2), new Double(2.1)};

      // compare with one empty aspect

      firstForm.addElement(MockForm.ATOMIC_ASPECT, firstDouble);
      assertComparison(false);


      // compare with both aspects populated, with identical array
      secondForm.addElement(MockForm.ATOMIC_ASPECT, firstDouble);
      assertComparison(true);


      // compare with an array composed with the same numbers
      secondForm.addElement(MockForm.ATOMIC_ASPECT, secondDouble);
      assertComparison(true);

      // compare with different numbers
      secondForm.addElement(MockForm.ATOMIC_ASPECT, thirdDouble);
      assertComparison(false);

      // compare with empty first aspect
      firstForm.clear(MockForm.ATOMIC_ASPECT);
      assertComparison(false);

      // Again one shared empty array, matched by identity.
      Double[] emptyDouble  = new Double[0];

      firstForm.addElement(MockForm.ATOMIC_ASPECT, emptyDouble);
      secondForm.addElement(MockForm.ATOMIC_ASPECT, emptyDouble);

      assertComparison(true);

   }



    /**
     * Test whether references are compared correctly, in that if the two referenced items are indeed the same
     * they are considered equal.
     *
     * @throws ConstraintFailedException thrown when something didn't function as expected
     */
    public void testCompareFormFormStringLookup()
            throws ConstraintFailedException {
        // Each MockForm builds its own MockLookupInstruction, so lookups are never the same object
        // and are compared through getValue. The expectations assume addElement stores the value
        // in the lookup.
        boolean expected;

        // Check with identical strings
        String firstString = "identical";
        String secondString = "identical";
        String thirdString = "totally different";

        // Check with first form populated, second being an unpopulated reference.
        firstForm.addElement(MockForm.LOOKUP_ASPECT, firstString);
        expected = false;
        assertComparison(expected);

        // check with both aspects similar
        secondForm.addElement(MockForm.LOOKUP_ASPECT, firstString);
        expected = true;
        assertComparison(expected);

        // check with both aspects identical
        secondForm.addElement(MockForm.LOOKUP_ASPECT, secondString);
        expected = true;
        assertComparison(expected);

        // check with aspects different
        secondForm.addElement(MockForm.LOOKUP_ASPECT, thirdString);
        expected = false;
        assertComparison(expected);

        // check with aspect 1 emptied
        firstForm.clear(MockForm.LOOKUP_ASPECT);
        expected = false;
        assertComparison(expected);
    }

    public void testCompareFormFormDoubleLookUp()
            throws ConstraintFailedException {
        boolean expected;

        Double firstDouble = new Double(1.23456789);
        Double secondDouble = new Double(1.23456789);
        Double thirdDouble = new Double(9.87654321);

        // compare with one empty aspect
        firstForm.addElement(MockForm.LOOKUP_ASPECT, firstDouble);
        expected = false;
        assertComparison(expected);

        // compare with both aspects populated, with identical number
        secondForm.addElement(MockForm.LOOKUP_ASPECT, firstDouble);
        expected = true;
        assertComparison(expected);

        // compare with a Double composed w/ same number
        secondForm.addElement(MockForm.LOOKUP_ASPECT, secondDouble);
        expected = true;
        assertComparison(expected);

        // compare with different references
        secondForm.addElement(MockForm.LOOKUP_ASPECT, thirdDouble);
        expected = false;
        assertComparison(expected);

        // compare with emptied first aspect
        firstForm.clear(MockForm.LOOKUP_ASPECT);
        expected = false;
        assertComparison(expected);
    }

    public void testCompareFormFormFormCollection()
            throws ConstraintFailedException {
        boolean expected;

        // Collection aspects are Vectors and are compared as lists: same size, members matched in
        // order.
        MockForm firstMockForm = new MockForm();
        MockForm secondMockForm = new MockForm();
        DifferentMockForm thirdMockForm = new DifferentMockForm();

        // compare with one being an empty collection
        firstForm.addElement(MockForm.COLLECTION_ASPECT, firstMockForm);
        expected = false;
        assertComparison(expected);

        // compare with both populated with the same form
        secondForm.addElement(MockForm.COLLECTION_ASPECT, firstMockForm);
        expected = true;
        assertComparison(expected);

        // compare with both populated with an identical Form
        secondForm.removeElement(MockForm.COLLECTION_ASPECT, firstMockForm);
        secondForm.addElement(MockForm.COLLECTION_ASPECT, secondMockForm);
        expected = true;
        assertComparison(expected);

        // compare with a Form with different aspects
        secondForm.removeElement(MockForm.COLLECTION_ASPECT, secondMockForm);
        secondForm.addElement(MockForm.COLLECTION_ASPECT, thirdMockForm);
        expected = false;
        assertComparison(expected);

        // compare with one empty Form
        firstForm.removeElement(MockForm.COLLECTION_ASPECT, firstMockForm);
        // firstForm's collection is now empty against one member, so the sizes differ.
        expected = false;
        assertComparison(expected);

        // compare with two different Forms
        firstForm.addElement(MockForm.COLLECTION_ASPECT, thirdMockForm);
        firstForm.addElement(MockForm.COLLECTION_ASPECT, firstMockForm);
        expected = false;
        assertComparison(expected);


        // all equal.

        firstForm.clear(MockForm.COLLECTION_ASPECT);
        secondForm.clear(MockForm.COLLECTION_ASPECT);

        // Each list holds the same form twice; the second occurrence hits the already verified
        // pair.
        firstForm.addElement(MockForm.COLLECTION_ASPECT, firstMockForm);
        secondForm.addElement(MockForm.COLLECTION_ASPECT, secondMockForm);

        firstForm.addElement(MockForm.COLLECTION_ASPECT, firstMockForm);
        secondForm.addElement(MockForm.COLLECTION_ASPECT, secondMockForm);

        expected = true;
        assertComparison(expected);

    }

    /**
     * Tests that null is equal to null.
     */
    public void testCompareNullNull() {
        Object firstObject = null;
        Object secondObject = null;
        FormComparer fc = new FormComparer();
        // Two nulls are equal at the first check, before any form handling.
        assertTrue(
                fc.compare(firstObject,
                        secondObject,
                        FormComparer.PERSISTENT_ELEMENTS));
    }

    /**
     * MockForm used to test the FormComparer. Testing is performed on aspects of the following base data types:
     * String, Boolean, Integer, Double, Form, Date and references of base types
     */
    private class MockForm extends Form {
        /**
         * These are constants that are used as the aspect keys in the MockForm
         */
        static final String ATOMIC_ASPECT = "ATOMIC";
        static final String COLLECTION_ASPECT = "COLLECTION";
        static final String LOOKUP_ASPECT = "LOOKUP";

        /**
         * Constructor. Populates an instance of a Form with references to objects of the base data types.
         */
        public MockForm() {
            // Each instance gets its own lookup instruction and Vector, so two MockForms share no
            // aspect value; ATOMIC starts as null.
            initPersistentElement(LOOKUP_ASPECT, new MockLookupInstruction());
            initPersistentElement(ATOMIC_ASPECT, null);
            initPersistentElement(COLLECTION_ASPECT, new Vector());
        }

        /*
        * Overrides methods from Form, as these are abstract methods.
        */
        public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        }

        /**
         * @see Form#accept
         */
        public void accept(FormVisitor fv) {
        }

    }

    private class MockLookupInstruction extends LookupInstruction {

        Object lookupValue;

        public void release() {
            // not support here.
        }

        /**
         * execute and getValue return the same field; the comparer reads getValue. The remaining
         * methods do nothing.
         */
        public Object execute(Form form) {
            return lookupValue;
        }

        public Object getValue() {
            return lookupValue;
        }

        public void setValue(Object object) {
            lookupValue = object;
        }

        public void notify(AspectUpdatedEvent event) {
            // not supported here.
        }

        public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
            // not supported here.
        }

    }

    private static class MockOption extends ApplicationOption {

        /**
         * The private constructor leaves A and B as the only instances, with different ids.
         */
        public static final MockOption A = new MockOption(0, "A");
        public static final MockOption B = new MockOption(1, "B");

        private MockOption(int id, String elementName) {
            super();
            this.serializationID = id;
            this.elementName = elementName;
        }

    }

    /**
     * Mock form based on the MockForm, although the aspect set for this DifferentMockForm is different
     */
    private class DifferentMockForm extends MockForm {
        static final String DIFFERENT_ASPECT = "DIFFERENT";

        public DifferentMockForm() {
            super();
            // One aspect more than MockForm, so both its class and its aspect count differ.
            initPersistentElement(DIFFERENT_ASPECT, null);
        }

    }

}
