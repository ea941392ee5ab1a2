/*
 * Abstract JUnit base that checks which class of object a subclass maps each form to. For every
 * specimen form in stateContainer it checks that the object looked up for the specimen has the
 * class stored for it. It then makes a fresh form for each key, copies that key's option, boolean
 * and form aspects into it, and checks the fresh form in the same way. When containers is set,
 * each nested container's forms are added to the specimen under that container's collection aspect
 * and removed again. After each add and each remove, the first element of the matching iterator is
 * compared by identity. Subclasses fill both fields and implement createForm; tearDown clears
 * them.
 */
package com.talmerex.epb.adtmanagers;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ApplicationOption;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import junit.framework.TestCase;

public abstract class ADTManagerTest extends TestCase {

    /**
     * Maps each specimen form to the Class expected for the object that lookupValue returns for
     * it.
     */
    public abstract class StateContainer extends HashMap {

        private String collectionAspect;

        /**
         * Maps a form to the object whose class classOf reports and whose collection matchesAspect
         * reads.
         */
        protected abstract Object lookupValue( Object element );

        protected Class classOf( Object element ) {
            Object value = lookupValue( element );
            if ( value != null )
                return value.getClass();
            return null;
        }

        /**
         * populate runs inside this constructor, before any field initializers of the subclass
         * have run, so populate must not depend on them.
         */
        public StateContainer() throws ConstraintFailedException {
            populate();
        }

        protected abstract void populate() throws ConstraintFailedException;

        public void setCollectionAspect( String collectionAspect ) {
            this.collectionAspect = collectionAspect;
        }

        public String getCollectionAspect() {
            return collectionAspect;
        }
    }

    /**
     * Finds the public method named collectionAspect on the data model value's class and invokes
     * it without arguments, expecting an Iterator. The result is true only when that iterator's
     * first element is the very same instance as adtValue.
     */
    protected boolean matchesAspect( Object datamodelValue, Object adtValue, String collectionAspect )
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        Method method = ADTManagerTools.lookupMethod( collectionAspect, datamodelValue.getClass() );
        Iterator i = ( Iterator ) method.invoke( datamodelValue );
        if ( datamodelValue != null & adtValue != null & i.hasNext() ) {
            return i.next() == adtValue;
        }
        return false;
    }

    protected abstract Form createForm();

    /**
     * Copies only entries whose value is an ApplicationOption, Boolean or Form, each added with
     * false as the third argument; entries of any other type are skipped.
     */
    protected void copyAspects( Form toForm, Form fromForm ) throws ConstraintFailedException {
        for ( Iterator i = fromForm.getContents(); i.hasNext(); ) {
            Map.Entry entry = ( Map.Entry ) i.next();
            String aspect = ( String ) entry.getKey();
            Object value = entry.getValue();
            if ( value instanceof ApplicationOption ) {
                toForm.addElement( aspect, value, false );
            } else if ( value instanceof Boolean ) {
                toForm.addElement( aspect, value, false );
            } else if ( value instanceof Form ) {
                toForm.addElement( aspect, value, false );
            }
        }
    }

    protected StateContainer stateContainer;
    protected Map containers;

    public void test() throws ConstraintFailedException, IllegalArgumentException, IllegalAccessException,
            InvocationTargetException {
        for ( Iterator i = stateContainer.keySet().iterator(); i.hasNext(); ) {
            Form specimen = ( Form ) i.next();
            Class listenerClass = ( Class ) stateContainer.get( specimen );

            // The object looked up for the specimen must be of the class stored for that specimen.
            assertTrue( stateContainer.classOf( specimen ).equals( listenerClass ) );

            for ( Iterator j = stateContainer.keySet().iterator(); j.hasNext(); ) {
                // A new form for each key keeps aspects copied from earlier keys out of this
                // check.
                Form adt = createForm();
                Form key = ( Form ) j.next();
                copyAspects( adt, key );

                listenerClass = ( Class ) stateContainer.get( key );
                assertTrue( stateContainer.classOf( adt ).equals( listenerClass ) );
            }

            if ( containers != null ) {// test for removal and additions of
                // collectionAspect elements
                for ( Iterator j = containers.keySet().iterator(); j.hasNext(); ) {
                    Object adt = null;
                    Object key = j.next();

                    StateContainer sc = ( StateContainer ) containers.get( key );

                    String collectionAspect = sc.getCollectionAspect();

                    for ( Iterator k = sc.keySet().iterator(); k.hasNext(); ) {
                        Form adtElement = ( Form ) k.next();
                        // After the add, the first element of the specimen's collection must be
                        // this element's looked-up object.
                        specimen.addElement( collectionAspect, adtElement );

                        Object dmValue = stateContainer.lookupValue( specimen );
                        Object adtValue = sc.lookupValue( adtElement );

                        ADTManagerTest.this.assertTrue( matchesAspect( dmValue, adtValue, collectionAspect ) );
                        // Removing the element returns the specimen to its earlier state before
                        // the next element or specimen is tested.
                        specimen.removeElement( collectionAspect, adtElement );

                        ADTManagerTest.this.assertFalse( matchesAspect( dmValue, adtValue, collectionAspect ) );
                    }
                }
            }
        }
    }

    /**
     * Drops both containers so the next test's setup must fill them again.
     */
    public void tearDown() {
        containers = null;
        stateContainer = null;
    }
}
