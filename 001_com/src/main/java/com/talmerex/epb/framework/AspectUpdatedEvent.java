package com.talmerex.epb.framework;

/**
 * An event to indicate that a certain aspect has been updated.
 * 
 */
public class AspectUpdatedEvent {

    private String aspect;

    private Subject source;

    /**
     * source stays null until setSource(), so hasSource() returns false.
     */
    public AspectUpdatedEvent(String aspect) {
        this.aspect = aspect;
    }

    public AspectUpdatedEvent(String aspect, Subject source) {
        this.aspect = aspect;
        this.source = source;
    }

    public String getAspect() {
        return aspect;
    }

    public Subject getSource() {
        return source;
    }
    
    public void setSource(Subject source) {
        this.source = source;
    }

    /**
     * Double dispatch: each subclass overrides this to reach its own catch method on the observer.
     */
    public void accept(Observer catcher) {
        catcher.catchAspectUpdatedEvent(this);
    }

    /**
     * Checks if this event has a source registered.
     * 
     * @return <code>true</code> if this event has a source,
     *         <code>false</code> otherwise.
     */
    public boolean hasSource() {
        return source != null;
    }

}
