package com.talmerex.epb.framework;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A collection that only stores weak references to its elements. It is used by
 * the MVC framework to store references to the observers of a subject.
 * <b>Note</b> that this data structure is not intended nor
 * suitable to solve the more general problem of storing big objects and caches.
 * Use {@link java.lang.ref.SoftReference soft references} for that.
 * <p>
 * Iterators returned by this bag do not support removal.
 * 
 */
public class WeakBag extends AbstractCollection {

    /**
     * Proxy handler that rejects remove and add; every other call goes to the snapshot iterator.
     */
    private static class WeakCollectionIterator implements InvocationHandler {
        private Object iterator;

        private WeakCollectionIterator(Iterator e) {
            this.iterator = e;
        }

        public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
            Object result = null;
            String methodName = method.getName();
            if (methodName.equals("remove") || methodName.equals("add")) {
                throw new UnsupportedOperationException();
            } else {
                result = method.invoke(this.iterator, args);
            }
            return result;
        }

    }

    /**
     * References are registered with the queue, so cleared ones can be dropped in purgeQueue.
     */
    private ArrayList references = new ArrayList();
    private ReferenceQueue queue = new ReferenceQueue();

    private void purgeQueue() {
        WeakReference refInQueue = (WeakReference) this.queue.poll();
        while (refInQueue != null) {
            // WeakReference does not override equals, so this removes by identity.
            this.references.remove(refInQueue);
            refInQueue = (WeakReference) this.queue.poll();
        }
    }

    /**
     * Returns the first index whose referent equals o, or -1. Cleared references never match.
     */
    private int indexOf(Object o) {
        this.purgeQueue();
        int pos = 0;
        int target = -1;
        Iterator iter = this.references.iterator();
        while (iter.hasNext() && (target < 0)) {
            WeakReference element = (WeakReference) iter.next();
            Object referent = element.get();
            if ((referent != null) && referent.equals(o)) {
                target = pos;
            }
            pos++;
        }
        return target;
    }

    /**
     * Counts references not yet queued; one the collector has cleared but not yet enqueued is
     * still counted.
     */
    public int size() {
        this.purgeQueue();
        return this.references.size();
    }

    public Iterator iterator() {
        // Copies the live referents into a list. The copy holds them strongly, so nothing vanishes
        // during iteration, and later changes to the bag are not seen.
        ArrayList referents = new ArrayList();
        Iterator iter = this.references.iterator();
        while (iter.hasNext()) {
            WeakReference ref = (WeakReference) iter.next();

            if (ref != null) {
                Object referent = ref.get();
                if (referent != null) {
                    referents.add(referent);
                }
            }

        }

        Iterator extendedIterator = referents.iterator();
        // The proxy implements the interfaces of the list iterator's class, which include
        // Iterator, so the cast holds.
        return (Iterator) Proxy.newProxyInstance(iter.getClass()
            .getClassLoader(), iter.getClass().getInterfaces(),
            new WeakCollectionIterator(extendedIterator));
    }

    /**
     * Always appends and returns true; duplicates are kept as separate entries.
     */
    public boolean add(Object o) {
        WeakReference ref;
        this.purgeQueue();
        ref = new WeakReference(o, this.queue);
        this.references.add(ref);
        return true;
    }

    /**
     * Removes only the first matching entry, so an object added twice needs two removals.
     */
    public boolean remove(Object o) {
        int iter;
        boolean removed = false;
        iter = this.indexOf(o);
        if (iter >= 0) {
            removed = true;
            this.references.remove(iter);
        }
        return removed;
    }

}
