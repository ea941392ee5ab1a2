/*
 * JUnit tests for Form's aspect model, in which each named aspect holds either one element, a
 * Vector collection, or a lookup instruction, and is registered as persistent or composite. Mock
 * subclasses register their aspects in their constructors. The tests then add, remove, clear and
 * touch elements and check contents, referer links, destruct cascades and the events seen by
 * MockObserver. MockObserver keeps the last event and a count for each event kind, and every
 * getter resets what it returns. Each assertion therefore sees only what happened since the
 * previous read, so the order of assertions matters.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.errors.Constraint;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import junit.framework.TestCase;

public class FormTest extends TestCase {

    /**
     * Passing true, true, false makes the atomic and collection aspects composite. Destruct is
     * expected to cascade to both children and to drop the composite from each child's referers.
     */
    public void testDestruct() throws ConstraintException {

        Form mockComposite = new MockForm(true, true, false);
        MockForm atomicChild = new MockForm();
        MockForm collectionChild = new MockForm();

        mockComposite.addElement(MockForm.ATOMIC_ASPECT, atomicChild);
        mockComposite.addElement(MockForm.COLLECTION_ASPECT, collectionChild);

        mockComposite.destruct();

        assertEquals(Boolean.TRUE, atomicChild.getHasBeenDestructed());
        assertEquals(Boolean.TRUE, collectionChild.getHasBeenDestructed());
        assertEquals(Boolean.FALSE, new Boolean(atomicChild.isReferedBy(mockComposite)));
        assertEquals(Boolean.FALSE, new Boolean(collectionChild.isReferedBy(mockComposite)));

    }

    /**
     * All three aspects are persistent here. Destruct must not reach any child, yet every child
     * must still lose the form as a referer, so referer links are cut whether or not the aspect is
     * composite.
     */
    public void testNonDestruct() throws ConstraintException {

        Form nonDestructee = new MockForm(false, false, false);
        MockForm atomicChild = new MockForm();
        MockForm collectionChild = new MockForm();
        MockForm lookupChild = new MockForm();

        nonDestructee.addElement(MockForm.ATOMIC_ASPECT, atomicChild);
        nonDestructee.addElement(MockForm.COLLECTION_ASPECT, collectionChild);
        nonDestructee.addElement(MockForm.LOOKUP_ASPECT, lookupChild);

        nonDestructee.destruct();

        assertEquals(Boolean.FALSE, atomicChild.getHasBeenDestructed());
        assertEquals(Boolean.FALSE, collectionChild.getHasBeenDestructed());
        assertEquals(Boolean.FALSE, lookupChild.getHasBeenDestructed());
        assertEquals(Boolean.FALSE, new Boolean(atomicChild.isReferedBy(nonDestructee)));
        assertEquals(Boolean.FALSE, new Boolean(collectionChild.isReferedBy(nonDestructee)));
        assertEquals(Boolean.FALSE, new Boolean(lookupChild.isReferedBy(nonDestructee)));
    }

    /**
     * One child sits under two composite aspects. MockForm.destruct sets the flag to TRUE on every
     * call, so this test proves the child was destructed at least once but cannot tell one call
     * from two.
     */
    public void testDestructTwoAtomicComposites() throws ConstraintException {

        Form mockComposite = new MockTwoAtomicCompositesForm();
        MockForm atomicChild = new MockForm();

        mockComposite.addElement(MockTwoAtomicCompositesForm.ASPECT_ONE, atomicChild);
        mockComposite.addElement(MockTwoAtomicCompositesForm.ASPECT_TWO, atomicChild);

        mockComposite.destruct();

        assertEquals(Boolean.TRUE, atomicChild.getHasBeenDestructed());
    }


    /**
     * The exception must come from the constructor itself. The message is compared exactly, so
     * rewording it in Form breaks this test.
     */
    public void testILookUpInstructionNotWithInitCompositeElement() {
        try {
            new MockILookUpInstructionWithInitCompositeForm();
            fail("Should raise an IllegalArgumentException");
        } catch (IllegalArgumentException e) {
            assertEquals("Adding an lookup instruction as a composite does not make sense.", e.getMessage());
        }
    }

    public void testInitCompositeElement() {
        MockForm form = new MockForm();

        // The one-argument MockForm constructor registers only COLLECTION as composite, so the
        // iterator must yield that single aspect and then stop.
        Iterator i = form.getCompositeAspects();
        assertEquals(MockForm.COLLECTION_ASPECT, i.next());
        assertFalse(i.hasNext());
    }

    public void testAddElement() throws ConstraintException {

        Form form = new MockForm();
        // Each observer filters on one aspect, so its counts reflect only events for that aspect.
        MockObserver observerAtomic = new MockObserver(form, MockForm.ATOMIC_ASPECT);
        MockObserver observerCollection = new MockObserver(form, MockForm.COLLECTION_ASPECT);
        MockObserver observerInstruction = new MockObserver(form, MockForm.LOOKUP_ASPECT);

        MockForm element = new MockForm();

        // The same element goes into all three aspects, so one referer check below covers every
        // add path.
        form.addElement(MockForm.ATOMIC_ASPECT, element);
        form.addElement(MockForm.COLLECTION_ASPECT, element);
        form.addElement(MockForm.LOOKUP_ASPECT, element);

        assertTrue(element.isReferedBy(form));

        assertEquals(form.getElement(MockForm.ATOMIC_ASPECT), element);
        // Atomic and lookup aspects report an update event on add, while the collection aspect
        // reports an added event; each fires exactly once.
        assertEquals(MockForm.ATOMIC_ASPECT, observerAtomic.getUpdatedEvent().getAspect());
        assertEquals(1, observerAtomic.getUpdated());

        assertEquals(form.getNoOfElements(MockForm.COLLECTION_ASPECT), 1);
        assertEquals(MockForm.COLLECTION_ASPECT, observerCollection.getAddedEvent().getAspect());
        assertEquals(1, observerCollection.getAdded());

        assertEquals(form.getElement(MockForm.LOOKUP_ASPECT), element);
        assertEquals(MockForm.LOOKUP_ASPECT, observerInstruction.getUpdatedEvent().getAspect());
        assertEquals(1, observerInstruction.getUpdated());
    }

    public void testRemoveElement() throws ConstraintException {

        Form form = new MockForm();
        MockObserver observerAtomic = new MockObserver(form, MockForm.ATOMIC_ASPECT);
        MockObserver observerCollection = new MockObserver(form, MockForm.COLLECTION_ASPECT);
        MockObserver observerInstruction = new MockObserver(form, MockForm.LOOKUP_ASPECT);

        MockForm element = new MockForm();

        form.addElement(MockForm.ATOMIC_ASPECT, element);
        form.addElement(MockForm.COLLECTION_ASPECT, element);
        form.addElement(MockForm.LOOKUP_ASPECT, element);

        // Removing by element alone, with no aspect named, is expected to strip it from all three
        // aspects and to cut the referer link.
        form.removeElement(element);

        assertFalse(element.isReferedBy(form));

        assertNull(form.getElement(MockForm.ATOMIC_ASPECT));
        assertEquals(MockForm.ATOMIC_ASPECT, observerAtomic.getUpdatedEvent().getAspect());
        // The count is 2 because the add and the removal each fire an update, and no getter was
        // called in between to reset the counter.
        assertEquals(2, observerAtomic.getUpdated());

        assertEquals(0, form.getNoOfElements(MockForm.COLLECTION_ASPECT));
        assertEquals(MockForm.COLLECTION_ASPECT, observerCollection.getRemovedEvent().getAspect());
        assertEquals(1, observerCollection.getRemoved());

        assertNull(form.getElement(MockForm.LOOKUP_ASPECT));
        assertEquals(MockForm.LOOKUP_ASPECT, observerInstruction.getUpdatedEvent().getAspect());
        assertEquals(2, observerInstruction.getUpdated());
    }

    public void testRootAndParent() {
        Form parent = new MockForm();
        // The parent passed here goes to Form's constructor. getRoot is expected to walk up to the
        // top form: child, then middleMan, then parent.
        Form middleMan = new MockForm(parent);
        Form child = new MockForm(middleMan);

        assertNull(parent.getParent());
        assertEquals(parent, parent.getRoot());

        assertEquals(parent, middleMan.getParent());
        assertEquals(parent, middleMan.getRoot());

        assertEquals(middleMan, child.getParent());
        assertEquals(parent, child.getRoot());
    }

    public void testAspects() {
        Form form = new MockForm();
        Iterator i = form.getAspects();
        List aspects = new ArrayList();
        while (i.hasNext()) {
            aspects.add((String) i.next());
        }
        // Besides the three aspects MockForm registers, the test expects Form to contribute
        // "parent" and "setName", making five in total.
        assertTrue(aspects.contains("parent"));
        assertTrue(aspects.contains("setName"));
        assertTrue(aspects.contains(MockForm.ATOMIC_ASPECT));
        assertTrue(aspects.contains(MockForm.COLLECTION_ASPECT));
        assertTrue(aspects.contains(MockForm.LOOKUP_ASPECT));
        assertEquals(aspects.size(), 5);
    }

    public void testClearWithArray() throws ConstraintException {

        Form form = new MockForm();
        Object element = new Object();

        // A plain Object is accepted in every aspect here because the ATOMIC constraint is
        // MockConstraint, which accepts anything.
        form.addElement(MockForm.ATOMIC_ASPECT, element);
        form.addElement(MockForm.COLLECTION_ASPECT, element);
        form.addElement(MockForm.LOOKUP_ASPECT, element);
        // The array overload of clear is expected to clear each named aspect in one call.
        form.clear(new String[]{MockForm.ATOMIC_ASPECT, MockForm.COLLECTION_ASPECT, MockForm.LOOKUP_ASPECT});

        assertNull(form.getElement(MockForm.ATOMIC_ASPECT));
        assertEquals(form.getNoOfElements(MockForm.COLLECTION_ASPECT), 0);
        assertNull(form.getElement(MockForm.LOOKUP_ASPECT));
    }

    public void testContents() throws ConstraintException {

        Form form = new MockForm();
        new MockObserver(form);

        Iterator i = form.getContents();
        List aspects = new ArrayList();
        while (i.hasNext()) {
            // Each entry from getContents is a Map.Entry whose key is an aspect name, so the same
            // five names must appear as in testAspects.
            aspects.add((String) ((Map.Entry) i.next()).getKey());
        }

        assertEquals(aspects.size(), 5);
        assertEquals(true, aspects.contains("setName"));
        assertEquals(true, aspects.contains("parent"));
        assertEquals(true, aspects.contains(MockForm.ATOMIC_ASPECT));
        assertEquals(true, aspects.contains(MockForm.LOOKUP_ASPECT));
        assertEquals(true, aspects.contains(MockForm.COLLECTION_ASPECT));
    }

    public void testTouch() {
        Form form = new MockForm();
        MockObserver observer = new MockObserver(form);

        assertNull(observer.addedEvent);
        assertNull(observer.clearedEvent);
        assertNull(observer.removedEvent);
        assertNull(observer.updatedEvent);

        // touch with an explicit observer goes through MockForm.notifyObserver, which forwards
        // straight to that observer, so only an update event arrives.
        form.touch(MockForm.ATOMIC_ASPECT, observer);

        assertNull(observer.addedEvent);
        assertNull(observer.clearedEvent);
        assertNull(observer.removedEvent);
        assertEquals(MockForm.ATOMIC_ASPECT, observer.getUpdatedEvent().getAspect());
        assertEquals(1, observer.getUpdated());
        // getUpdatedEvent on the line above nulled this field, and reading the field directly
        // confirms that reset.
        assertNull(observer.updatedEvent);

        // Without an observer argument, touch is expected to reach the connected observer through
        // the normal notification path, again as one update.
        form.touch(MockForm.ATOMIC_ASPECT);
        assertEquals(MockForm.ATOMIC_ASPECT, observer.getUpdatedEvent().getAspect());
        assertEquals(1, observer.getUpdated());
    }

    public void testIterator() {
        Form form = new MockForm();
        new MockObserver(form);
        // The atomic aspect still holds its initial null, so iterating it must yield nothing.
        Iterator iterator = form.getIterator(MockForm.ATOMIC_ASPECT);
        assertEquals(false, iterator.hasNext());
    }

    public void testHasPropertySatisfied() throws ConstraintException {
        Form form = new MockForm();
        assertFalse(form.hasPropertySatisfied(MockForm.ATOMIC_ASPECT));

        // Repeated adds to an atomic aspect replace the value. The property counts as satisfied
        // only while the value is Boolean.TRUE; a plain Object or Boolean.FALSE gives false, and
        // clearing resets it.
        form.addElement(MockForm.ATOMIC_ASPECT, new Object());
        assertFalse(form.hasPropertySatisfied(MockForm.ATOMIC_ASPECT));

        form.addElement(MockForm.ATOMIC_ASPECT, Boolean.FALSE);
        assertFalse(form.hasPropertySatisfied(MockForm.ATOMIC_ASPECT));

        form.addElement(MockForm.ATOMIC_ASPECT, Boolean.TRUE);
        assertTrue(form.hasPropertySatisfied(MockForm.ATOMIC_ASPECT));

        form.clear(MockForm.ATOMIC_ASPECT);
        assertFalse(form.hasPropertySatisfied(MockForm.ATOMIC_ASPECT));
    }

    public void testAtomicAspect() throws ConstraintException {

        // Arrange.
        Form form = new MockForm();
        MockObserver observer = new MockObserver(form);
        Object element = new Object();

        // Act. Add an element, check the notification and content.
        assertNull(form.getElement(MockForm.ATOMIC_ASPECT));
        form.addElement(MockForm.ATOMIC_ASPECT, element);
        assertEquals(MockForm.ATOMIC_ASPECT, observer.getUpdatedEvent().getAspect());
        // This is the assertEquals(String, int, int) overload, so the aspect name is only the
        // failure message and the real check is that the count equals 1.
        assertEquals(MockForm.ATOMIC_ASPECT, observer.getUpdated(), 1);
        assertEquals(form.getElement(MockForm.ATOMIC_ASPECT), element);

        // Act. Clear element, check the notification and content.
        form.clear(MockForm.ATOMIC_ASPECT);
        assertEquals(MockForm.ATOMIC_ASPECT, observer.getUpdatedEvent().getAspect());
        assertEquals(MockForm.ATOMIC_ASPECT, observer.getUpdated(), 1);
        assertNull(form.getElement(MockForm.ATOMIC_ASPECT));
    }

    public void testCollectionAspect() throws ConstraintException {

        Form form = new MockForm();
        MockObserver observer = new MockObserver(form);
        MockForm element = new MockForm();

        assertEquals(form.getNoOfElements((MockForm.COLLECTION_ASPECT)), 0);
        form.addElement(MockForm.COLLECTION_ASPECT, element);
        assertEquals(form.getNoOfElements((MockForm.COLLECTION_ASPECT)), 1);

        // Both the safe iterator and the plain iterator must yield only the single stored element.
        Iterator safeCollectionIterator = form.getSafeCollectionIterator(MockForm.COLLECTION_ASPECT);
        while (safeCollectionIterator.hasNext()) {
            assertEquals(safeCollectionIterator.next(), element);
        }
        Iterator iterator = form.getIterator(MockForm.COLLECTION_ASPECT);
        while (iterator.hasNext()) {
            assertEquals(iterator.next(), element);
        }

        // Adding an element that is already present leaves the count at 1 and its index at 0, so
        // the collection does not store duplicates.
        form.addElement(MockForm.COLLECTION_ASPECT, element);
        assertEquals(MockForm.COLLECTION_ASPECT, observer.getAddedEvent().getAspect());
        assertEquals(form.getIndexOfElement(MockForm.COLLECTION_ASPECT, element), 0);
        assertEquals(form.getNoOfElements((MockForm.COLLECTION_ASPECT)), 1);

        // The two-argument remove targets only the collection aspect and fires a removed event.
        form.removeElement(MockForm.COLLECTION_ASPECT, element);
        assertEquals(MockForm.COLLECTION_ASPECT, observer.getRemovedEvent().getAspect());
        assertEquals(form.getNoOfElements((MockForm.COLLECTION_ASPECT)), 0);

        form.addElement(MockForm.COLLECTION_ASPECT, element);
        assertEquals(form.getNoOfElements((MockForm.COLLECTION_ASPECT)), 1);
        // Clearing a collection fires a cleared event, while clearing an atomic aspect fires an
        // updated event as in testAtomicAspect.
        form.clear(MockForm.COLLECTION_ASPECT);
        assertEquals(MockForm.COLLECTION_ASPECT, observer.getClearedEvent().getAspect());
        assertEquals(form.getNoOfElements((MockForm.COLLECTION_ASPECT)), 0);
    }

    public void testLookupInstructionAspect() throws ConstraintException {
        // Arrange.
        Form form = new MockForm();
        MockObserver observer = new MockObserver(form);
        Object element = new Object();

        // Act. Add an element, check the notification and content.
        assertNull(form.getElement(MockForm.LOOKUP_ASPECT));
        form.addElement(MockForm.LOOKUP_ASPECT, element);
        assertEquals(MockForm.LOOKUP_ASPECT, observer.getUpdatedEvent().getAspect());
        assertEquals(1, observer.getUpdated());
        // getElement is expected to return the element that was added, and
        // MockLookupInstruction.execute just returns its stored value.
        assertEquals(form.getElement(MockForm.LOOKUP_ASPECT), element);

        // Act. Clear element, check the notification and content.
        form.clear(MockForm.LOOKUP_ASPECT);
        assertNull(form.getElement(MockForm.LOOKUP_ASPECT));
        assertEquals(MockForm.LOOKUP_ASPECT, observer.getUpdatedEvent().getAspect());
        assertEquals(1, observer.getUpdated());
    }

    /**
     * Test form whose constants name its aspects. The one-argument constructor fixes the layout
     * that most tests rely on: ATOMIC is persistent and starts null, COLLECTION is composite with
     * a Vector, and LOOKUP is persistent with a MockLookupInstruction and carries a constraint on
     * ATOMIC.
     */
    private class MockForm extends Form {
        static final String COLLECTION_ASPECT = "COLLECTION";
        static final String ATOMIC_ASPECT = "ATOMIC";
        static final String LOOKUP_ASPECT = "LOOKUP";

        /**
         * Kept as a Boolean so tests can compare it directly with Boolean.TRUE or Boolean.FALSE.
         */
        private Boolean hasBeenDestructed = Boolean.FALSE;

        public MockForm() {
            this(null);
        }

        public MockForm(Form parent) {
            super(parent);
            addPersistentAspect(ATOMIC_ASPECT, null);
            addCompositeAspect(COLLECTION_ASPECT, new Vector());
            addPersistentAspect(LOOKUP_ASPECT, new MockLookupInstruction());
            addConstraint(ATOMIC_ASPECT, new MockConstraint());
        }

        /**
         * This constructor relies on Form's no-argument constructor and adds no constraint. Each
         * flag chooses composite or persistent registration for its aspect, and passing true for
         * lookup would trigger the IllegalArgumentException tested in
         * testILookUpInstructionNotWithInitCompositeElement.
         */
        public MockForm(boolean atomicComposite, boolean collectionComposite, boolean lookupComposite) {
            if (atomicComposite){
                addCompositeAspect(ATOMIC_ASPECT, null);
            }else{
                addPersistentAspect(ATOMIC_ASPECT, null);
            }
            if (collectionComposite){
                addCompositeAspect(COLLECTION_ASPECT, new Vector());
            }else{
                addPersistentAspect(COLLECTION_ASPECT, new Vector());
            }
            if (lookupComposite){
                addCompositeAspect(LOOKUP_ASPECT, new MockLookupInstruction());
            }else{
                addPersistentAspect(LOOKUP_ASPECT, new MockLookupInstruction());
            }

        }

        public void destruct() {
            // Form's own teardown runs first, so the flag is only set once that teardown has
            // returned without throwing.
            super.destruct();
            hasBeenDestructed = Boolean.TRUE;
        }

        public Boolean getHasBeenDestructed() {
            return hasBeenDestructed;
        }

        public boolean isReferedBy(Referer referer) {
            // Reads the referers collection inherited from Form, so the tests can check links
            // without any other accessor.
            return this.referers.contains(referer);
        }

        public void accept(FormVisitor visitor) {
        }

        public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
            // Forwarding straight to the observer is what lets touch with an explicit observer
            // reach it in testTouch.
            observer.notify(event);
        }
    }

    /**
     * Registers two composite aspects that both start null, so one child can be placed under each
     * of them.
     */
    private class MockTwoAtomicCompositesForm extends Form {
        public static final String ASPECT_ONE = "one";
        public static final String ASPECT_TWO = "two";

        public MockTwoAtomicCompositesForm() {
            addCompositeAspect(ASPECT_ONE, null);
            addCompositeAspect(ASPECT_TWO, null);
        }

        public void accept(FormVisitor visitor) {
        }

        public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        }
    }

    private class MockILookUpInstructionWithInitCompositeForm extends Form {
        static final String LOOKUP_ASPECT = "LOOKUP";

        public MockILookUpInstructionWithInitCompositeForm() {
            // This call is expected to throw, because a lookup instruction may not be a composite
            // value.
            addCompositeAspect(LOOKUP_ASPECT, new MockLookupInstruction());
        }

        public void accept(FormVisitor visitor) {
        }

        public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        }
    }

    /**
     * execute ignores the form it is given and returns whatever setValue last stored, which is
     * null until setValue is called.
     */
    private class MockLookupInstruction extends LookupInstruction {
        Object value;

        public void release() {
        }

        public Object execute(Form form) {
            return value;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public void notify(AspectUpdatedEvent event) {
        }

        public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        }
    }

    private class MockObserver extends DefaultObserver {

        private int addedCount;
        private int clearedCount;
        private int removedCount;
        private int updatedCount;
        /**
         * The filter is compared to event aspects with ==, so it matches only when the event
         * carries the same String instance. The tests pass the MockForm constants for that reason;
         * an equal but distinct string would be filtered out.
         */
        private String aspectFilter;
        private AspectAddedEvent addedEvent;
        private AspectClearedEvent clearedEvent;
        private AspectRemovedEvent removedEvent;
        private AspectUpdatedEvent updatedEvent;

        public MockObserver(Subject subject) {
            // Connecting in the constructor means the observer receives events as soon as it is
            // built. When the filter is null, every aspect's events are recorded.
            connect(subject);
        }

        public MockObserver(Subject subject, String aspect) {
            connect(subject);
            aspectFilter = aspect;
        }

        public void catchAspectAddedEvent(AspectAddedEvent event) {
            if (aspectFilter == null || aspectFilter == event.getAspect()) {
                addedEvent = event;
                addedCount++;
            }
        }

        public void catchAspectClearedEvent(AspectClearedEvent event) {
            if (aspectFilter == null || aspectFilter == event.getAspect()) {
                clearedEvent = event;
                clearedCount++;
            }
        }

        public void catchAspectRemovedEvent(AspectRemovedEvent event) {
            if (aspectFilter == null || aspectFilter == event.getAspect()) {
                removedEvent = event;
                removedCount++;
            }
        }

        public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
            if (aspectFilter == null || aspectFilter == event.getAspect()) {
                updatedEvent = event;
                updatedCount++;
            }
        }

        /**
         * Each getter hands back the stored value and resets it to null or zero, so a later read
         * reflects only events since this one.
         */
        public AspectAddedEvent getAddedEvent() {
            AspectAddedEvent event = addedEvent;
            addedEvent = null;
            return event;
        }

        public AspectClearedEvent getClearedEvent() {
            AspectClearedEvent event = clearedEvent;
            clearedEvent = null;
            return event;
        }

        public AspectRemovedEvent getRemovedEvent() {
            AspectRemovedEvent event = removedEvent;
            removedEvent = null;
            return event;
        }

        public AspectUpdatedEvent getUpdatedEvent() {
            AspectUpdatedEvent event = updatedEvent;
            updatedEvent = null;
            return event;
        }

        public int getAdded() {
            int count = addedCount;
            addedCount = 0;
            return count;
        }

        public int getCleared() {
            int count = clearedCount;
            clearedCount = 0;
            return count;
        }

        public int getRemoved() {
            int count = removedCount;
            removedCount = 0;
            return count;
        }

        public int getUpdated() {
            int count = updatedCount;
            updatedCount = 0;
            return count;
        }
    }

    /**
     * Attached to ATOMIC by MockForm, it accepts every value so that adds to that aspect never
     * throw ConstraintException.
     */
    private class MockConstraint implements Constraint {

        public void applyConstraintOnto(Object obj) throws ConstraintException {
            // do nothing
        }
    }

}
