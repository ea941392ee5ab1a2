package com.talmerex.epb.framework;

import javax.swing.SwingUtilities;

/**
 * An abstract class that you subclass to
 * perform GUI-related work in a dedicated thread.
 *
 * You must invoke start() on the SwingWorker after
 * creating it.
 */
public abstract class SwingWorker {
    private Object result;
    private Thread thread;
    private ThreadVar threadVar;


    /**
     * Compute the value to be returned by the <code>get</code> method.
     */
    public abstract Object construct();

    /**
     * Called on the event dispatching thread (not on the worker thread)
     * after the <code>construct</code> method has returned.
     */
    public void finished() {
    }

    
    /**
     * Called on the interrupting thread, not on the worker thread
     * 
     */
    public void interrupt(){
        // With the reference cleared, get() returns the current result, possibly null, without
        // joining, and start() no longer starts a thread.
        Thread t = threadVar.getThread();
        if(t!= null){
            t.interrupt();
        }
        threadVar.clear();
    }

    /**
     * Return the value created by the <code>construct</code> method.  
     * Returns null if either the constructing thread or the current
     * thread was interrupted before a value was produced.
     * 
     * @return the value created by the <code>construct</code> method
     */
    public Object get() {
                // After join the worker has passed its finally block, so the next pass finds the
                // reference null and returns the result.
                while (true) {  
                    Thread t = threadVar.getThread();
                    if (t == null) {
                        return getResult();
                    }
                    try {
                        t.join();
                    }
                    catch (InterruptedException e) {
                        Thread.currentThread().interrupt(); // propagate
                        return null;
                    }
                }
    }


    /**
     * Create a thread that will call the <code>construct</code> method
     * and then exit.
     */
    public SwingWorker() {
        final Runnable doFinished = new Runnable() {
           public void run() { finished(); }
        };

        Runnable doConstruct = new Runnable() { 
            public void run() {
                try {
                    // The result is set before the reference is cleared, so get() sees it once the
                    // reference is null. Clearing in finally lets get() stop waiting even if
                    // construct throws.
                    setResult(construct());
                }
                finally {
                    threadVar.clear();
                }

                // Reached only when construct returned normally, so finished is not called after
                // an exception.
                SwingUtilities.invokeLater(doFinished);
            }
        };
        
       Thread workerThread = new Thread(doConstruct);
       this.threadVar = new ThreadVar(workerThread);
    }
    
    public void start(){
        // Does nothing if interrupt() came first. A second call throws IllegalThreadStateException
        // from Thread.start.
        Thread t = threadVar.getThread();
        if(t!= null){
            t.start();
        }
    }


    /**
     * Get the value produced by the worker thread, or null if it 
     * hasn't been constructed yet.
     */
    protected synchronized Object getResult() {
        return result;
    }
    /**
     * Set the value produced by worker thread
     */
    private synchronized void setResult(Object x) {
        result = x;
    }
    
    /**
     * Synchronized access makes a clear() on one thread visible to get() and start() on others.
     */
    private static class ThreadVar {
        private Thread thread;
        ThreadVar(Thread t) { thread = t; }
        synchronized Thread getThread() { return thread; }
        synchronized void clear() { thread = null; }
    }
}
