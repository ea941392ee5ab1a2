package com.talmerex.epb.framework;

/**
 * Event indicating that a certain aspect has been cleared.
 * 
 */
public class AspectClearedEvent extends AspectUpdatedEvent {

    /**
     * @param aspect
     * @param source
     */
    public AspectClearedEvent(String aspect, Subject source) {
        super(aspect, source);
    }

    /**
     * Dispatches to the cleared handler instead of the general update handler.
     */
    public void accept(Observer catcher) {
        catcher.catchAspectClearedEvent(this);
    }

}
