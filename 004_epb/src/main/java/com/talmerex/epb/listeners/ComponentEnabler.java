package com.talmerex.epb.listeners;

/**
 * This interface is used to enable components that need to be enabled.
 * This can be used as a general interface but for specific actions a more specific
 * kind of ComponentEnabler might be used.
 *
 */
public interface ComponentEnabler {

    /**
     * This enables a certain component.
     * @param enable if true then enable the component.
     */
    public void enableComponent(boolean enable, String component);
}
