/*
 * Holds the state of one task and tells its listeners after each change: start resets the count to
 * 0, setCurrent moves it, and both fire a change event on the calling thread. The count and status
 * are volatile because the worker thread writes them while listeners read them on other threads;
 * the total, the indeterminate flag and the wait are fixed at construction.
 */
package com.talmerex.epb.framework.progres;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Progress of a task that runs outside the event dispatch thread: a current value out of a total
 * and a status text. Listeners hear of every start and change, on the thread that made it.
 */
public class ProgressMonitor {

	private int total;
	private volatile int current;
	private boolean indeterminate;
	private int milliSecondsToWait;
	private volatile String status;

	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
	/**
	 * One event serves every notification; it carries only the monitor, so listeners read the
	 * values back through the getters.
	 */
	private ChangeEvent changeEvent = new ChangeEvent(this);

	public ProgressMonitor(int total, boolean indeterminate, int milliSecondsToWait) {
		this.total = total;
		this.indeterminate = indeterminate;
		this.milliSecondsToWait = milliSecondsToWait;
	}

	/**
	 * Starts the task at 0 with the given status.
	 */
	public void start(String status) {
		this.status = status;
		current = 0;
		fireChangeEvent();
	}

	public int getMilliSecondsToWait() {
		return milliSecondsToWait;
	}

	public int getCurrent() {
		return current;
	}

	public String getStatus() {
		return status;
	}

	public int getTotal() {
		return total;
	}

	public boolean isIndeterminate() {
		return indeterminate;
	}

	/**
	 * A null status keeps the current one. Reaching the total ends the task.
	 */
	public void setCurrent(String status, int current) {
		this.current = current;
		if (status != null) {
			this.status = status;
		}
		fireChangeEvent();
	}

	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	private void fireChangeEvent() {
		// Iterates over a copy so that a listener may add or remove listeners while being
		// notified.
		Iterator<ChangeListener> it = new ArrayList<ChangeListener>(listeners).iterator();
		while (it.hasNext()) {
			it.next().stateChanged(changeEvent);
		}
	}
}
