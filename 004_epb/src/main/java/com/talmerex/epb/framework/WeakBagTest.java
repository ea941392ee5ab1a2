/*
 * JUnit tests for WeakBag, covering size, contains, add, remove, iteration and duplicate entries,
 * plus what happens once the garbage collector clears the weakly held elements. setUp gives each
 * test a fresh bag and a sample Integer that the test object itself holds strongly, so that
 * element stays reachable for the whole test. Several tests call exhaustMemory and then expect the
 * unreferenced elements to have disappeared.
 */
package com.talmerex.epb.framework;

import java.util.Iterator;

import junit.framework.TestCase;

public class WeakBagTest extends TestCase {
    private WeakBag bag;
    private Object sample;
    private static final int ONE_MB = 1024 * 1024;

    /**
     * Requests a 200 MB array and drops it at once, to push the JVM into garbage collection so
     * weak references get cleared; an OutOfMemoryError is printed and swallowed so the test can
     * carry on.
     */
    private static void exhaustMemory() {
        try {
            byte[] buffer = new byte[200 * ONE_MB];
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }
    public WeakBagTest() {
    }

    public WeakBagTest(String s) {
        super(s);
    }

    public void setUp() {
        this.bag = new WeakBag();
        this.sample = new Integer(1);
    }

    public void tearDown() {
        this.bag = null;
        this.sample = null;
    }

    public void testEmptyBag() {
        assertTrue(this.bag.isEmpty());
        assertEquals(this.bag.size(), 0);
        assertFalse(this.bag.iterator().hasNext());
        assertEquals(0, this.bag.toArray().length);
    }

    public void testSet() {
        Object first = this.sample;
        Object second = new Object();
        this.bag.add(second);
        assertEquals(this.bag.size(), 1);
        assertFalse(this.bag.isEmpty());
        this.bag.add(first);
        assertTrue(this.bag.contains(first));
        assertEquals(2, this.bag.toArray().length);
    }

    public void testAdd() {
        Object first = this.sample;
        this.bag.add(first);
        assertFalse(this.bag.isEmpty());
        assertTrue(this.bag.contains(first));
        assertEquals(this.bag.size(), 1);

        assertEquals(1, this.bag.toArray().length);
        Object second = new Object();
        this.bag.add(second);
        assertEquals(2, this.bag.size());
        assertTrue(this.bag.contains(second));
        second = new Object();
        this.bag.add(second);
        assertEquals(3, this.bag.size());
    }

    public void testSimpleIterate() {
        this.bag.add(this.sample);
        Iterator einz = this.bag.iterator();
        assertTrue(einz.hasNext());
        assertEquals(this.sample, einz.next());
    }

    public void testRemove() {
        // An element that was never added is not found, so remove returns false instead of
        // throwing.
        assertFalse(this.bag.remove(this.sample));
        this.bag.add(this.sample);
        assertTrue(this.bag.remove(this.sample));
        assertEquals(0, this.bag.size());

    }

    /**
     * The Integers are held only by the local variable inside the loop, so after the loop only the
     * bag's weak references point at them.
     */
    public void testOutOfMemory() {
        for (int i = 0; i < 100; i++) {
            Object toStore = new Integer(i);
            this.bag.add(toStore);
        }
        assertEquals(100, this.bag.size());
        exhaustMemory();
        // Expects every entry to be gone, because the collector cleared the references and size
        // purges the reference queue before counting.
        assertEquals(this.bag.size(), 0);
        assertTrue(this.bag.isEmpty());
    }

    public void testIterator() {
        for (int i = 0; i < 100; i++) {
            Object toStore = new Integer(i);
            this.bag.add(toStore);
        }
        Iterator iter = this.bag.iterator();
        assertTrue(iter.hasNext());
        int expected = 0;
        while (iter.hasNext()) {
            Integer current = (Integer) iter.next();
            if (current == null) {
                fail("Iterator contains null");
            }
            if ((current.intValue()) != expected) {
                fail("Unexpected element: " + current.intValue());
            }
            expected++;
        }
        assertEquals(expected, 100);

        // The iterator copies the current referents into its own list when it is created, so it
        // holds them strongly and still has elements after the memory pressure.
        iter = this.bag.iterator();
        exhaustMemory();
        assertTrue(iter.hasNext());
    }

    public void testDuplicateEntries() {
        this.bag.add(this.sample);
        this.bag.add(this.sample);
        // add does not check for duplicates, so adding the same object twice gives two entries.
        assertEquals(2, this.bag.size());
    }

    public void testIterationWithConcurrentPurge() {
        Object first = new Object();
        Object second = new Object();
        this.bag.add(first);
        this.bag.add(second);
        // This third object has no other reference; it survives only because the iterator's copy
        // holds it, which is why next still returns non-null after exhaustMemory.
        this.bag.add(new Object());
        assertEquals(this.bag.size(), 3);
        Iterator iter = this.bag.iterator();
        assertTrue(iter.hasNext());
        assertEquals(first, iter.next());
        assertTrue(iter.hasNext());
        assertEquals(second, iter.next());
        assertTrue(iter.hasNext());

        exhaustMemory();
        assertTrue(iter.hasNext());
        assertNotNull(iter.next());
    }

    public void testIterationRemove() {
        this.bag.add(this.sample);
        Iterator iter = this.bag.iterator();
        iter.next();
        try {
            // Bag iterators are proxies that throw UnsupportedOperationException for remove, so
            // reaching fail means removal was allowed.
            iter.remove();
            fail("Remove works???");
        } catch (UnsupportedOperationException e) {
            // expected, so pass test
        }

    }

    /**
     * Adds 1000 arrays of 1 MB each; the bag holds them only weakly, so the collector can reclaim
     * them, and the test passes as long as no OutOfMemoryError escapes.
     */
    public void testOverflow() {
        for (int i = 0; i < 1000; i++) {
            byte[] buffer = new byte[ONE_MB];
            this.bag.add(buffer);
        }
    }

}
