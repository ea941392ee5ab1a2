/*
 * Base observer that keeps a list of aspect names it cares about and holds a link to one subject
 * at a time. connect registers with the subject and records it before calling the onConnect hook;
 * disconnect runs onDisconnect while the link is still live, then unregisters and forgets the
 * subject. Incoming events are passed back through event.accept(this), and subclasses react by
 * overriding the empty catch methods.
 */
package com.talmerex.epb.framework;

import java.util.ArrayList;
import java.util.List;

public class DefaultObserver implements Observer
{
    /**
     * Searched with equals by observesAspect; duplicates are kept, and an empty list makes
     * observesAspect false for every name.
     */
    private List<String> observedAspects = new ArrayList<String>();
    private Subject subject;

    protected DefaultObserver()
    {
        super();
    }

    protected DefaultObserver(String aspectToObserve)
    {
        this();
        addAspectToObserve(aspectToObserve);
    }

    protected DefaultObserver(String[] aspectsToObserve)
    {
        this();

        for (int i = 0; i < aspectsToObserve.length; i++)
        {
            addAspectToObserve(aspectsToObserve[i]);
        }
    }

    protected void addAspectToObserve(String aspectName)
    {
        observedAspects.add(aspectName);
    }

    protected Subject getSubject()
    {
        return subject;
    }

    public final void notify(AspectUpdatedEvent event)
    {
        // Final, so subclasses cannot bypass the call to accept; they change behaviour through the
        // catch methods instead.
        event.accept(this);
    }

    public void catchAspectAddedEvent(AspectAddedEvent event)
    {
    }

    public void catchAspectClearedEvent(AspectClearedEvent event)
    {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event)
    {
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event)
    {
    }

    public final void connect(Subject subject)
    {
        if (subject != null)
        {
            subject.register(this);
            this.subject = subject;
            onConnect(subject);
        }
    }

    public final void disconnect()
    {
        if (subject != null)
        {
            onDisconnect(subject);
            subject.unregister(this);
            subject = null;
        }
    }

    public void disconnect(Subject subject)
    {
        // Compares references, so passing any other subject object leaves the current link
        // untouched.
        if (subject == this.subject)
        {
            disconnect();
        }
    }

    public final boolean observesAspect(String aspect)
    {
        return observedAspects.contains(aspect);
    }

    protected void onConnect(Subject subject)
    {
    }

    protected void onDisconnect(Subject subject)
    {
    }
}
