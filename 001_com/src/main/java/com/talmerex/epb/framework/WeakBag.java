package com.talmerex.epb.framework;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * A "bag" that maintains weak references to objects.
 * Objects are removed from the bag if the only
 * reference to the object is from the bag.
 */
public class WeakBag extends AbstractCollection
{
	private ArrayList/*<WeakReference>*/ list = new ArrayList();
	private ReferenceQueue gcQueue = new ReferenceQueue();
	/**
	 * Non-zero while the list is being iterated; purge then returns without removing anything, so
	 * the list is not changed under an open iterator.
	 */
	private int purgeGuard = 0;


	private static class Itr implements Iterator
	{
		private Iterator delegate;

		public Itr (Iterator delegate)
		{
			if (delegate == null)
				throw new IllegalArgumentException ();
			this.delegate = delegate;
		}

		public boolean hasNext ()
		{
			return delegate.hasNext ();
		}

		public Object next ()
		{
			return delegate.next ();
		}

		public void remove ()
		{
			throw new UnsupportedOperationException ();
		}
	}

	/**
	 * Remove all weak references from which the underlying
	 * object has been garbage collected.
	 */
	private synchronized void purge ()
	{
		if (purgeGuard != 0)
			return;

		Reference ref;
		// WeakReference keeps Object's identity equals, so exactly the reference taken from the
		// queue is removed.
		while ((ref = gcQueue.poll ()) != null)
			list.remove (ref);
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#size()
	 */
	public int size ()
	{
		purge ();
		// References cleared but not yet queued are still counted, so this can exceed the number
		// of elements an iterator yields.
		return list.size ();
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#iterator()
	 */
	public Iterator iterator ()
	{
		purge ();
		// Iterates a strong snapshot: its elements stay reachable while it is used, later adds are
		// not seen, and remove is unsupported.
		return new Itr (getSnapshot ().iterator ());
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#add(java.lang.Object)
	 */
	public synchronized boolean add (Object o)
	{
		purge ();
		// Duplicates are kept as separate entries.
		return list.add (new WeakReference (o, gcQueue));
	}

	/* (non-Javadoc)
	 * @see java.util.Collection#remove(java.lang.Object)
	 */
	public synchronized boolean remove (Object o)
	{
		WeakReference ref;
		boolean ok = false;

		// purge init
		purge ();
		purgeGuard++;

		for (Iterator it = list.iterator (); it.hasNext ();) {
			ref = (WeakReference)it.next ();
			if (ref == null) continue;
			// Null-safe comparison. remove(null) therefore matches the first entry whose referent
			// is null or already cleared. Only the first match is removed.
			if (ObjectUtils.equals (o, ref.get ())) {
				// The loop breaks right after changing the list, so its iterator is never advanced
				// again.
				ok = list.remove (ref);
				break;
			}
		}

		// purge fini
		purgeGuard--;

		return ok;
	}

	private synchronized List getSnapshot ()
	{
		List values = new ArrayList ();
		WeakReference ref;
		Object v;

		// purge init
		purgeGuard++;

		for (Iterator it = list.iterator (); it.hasNext ();) {
			ref = (WeakReference)it.next ();
			if (ref == null) continue;
			// Entries whose referent was already collected are skipped.
			if ((v = ref.get ()) != null)
				values.add (v);
		}

		// purge fini
		purgeGuard--;

		return values;
	}
}
