package com.talmerex.epb.framework;

/**
 * An event to indicate that a certain aspect has been added by the model.
 * 
 */
public class AspectAddedEvent extends AspectUpdatedEvent {

    private Object value;

    /**
     * @param aspect
     * @param value the new value of the aspect.
     */
    public AspectAddedEvent(String aspect, Object value) {
        // There is no source yet, and hasSource() is false until setSource() is called.
        super(aspect);
        this.value = value;
    }

    /**
     * @param aspect
     * @param source
     */
    public AspectAddedEvent(String aspect, Subject source) {
        // value stays null with this constructor.
        super(aspect, source);
    }

    public Object getValue() {
        return value;
    }

    public void accept(Observer catcher) {

        catcher.catchAspectAddedEvent(this);
    }

}
