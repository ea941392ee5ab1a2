package com.talmerex.epb.framework;

/**
 * Receiver of aspect events from a Subject. Each event kind has its own callback, and notify takes
 * the same type as catchAspectUpdatedEvent.
 */
public interface Observer {
    public void notify(AspectUpdatedEvent ev);  //wird aufgerufen, wenn ein vom Observer beobachteter Subject geändert wird
    public void catchAspectAddedEvent(AspectAddedEvent ev);
    public void catchAspectClearedEvent(AspectClearedEvent ev);
    public void catchAspectRemovedEvent(AspectRemovedEvent ev);
    public void catchAspectUpdatedEvent(AspectUpdatedEvent ev);
    public void connect(Subject subj);
    public void disconnect();
    public void disconnect(Subject subj);  //meldet Observer vom Subject ab
    public boolean observesAspect(String key);

}
