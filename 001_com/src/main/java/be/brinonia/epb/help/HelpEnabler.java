package be.brinonia.epb.help;

import com.talmerex.epb.apis.application.ApplicationAPI;

import java.awt.Component;

/**
 * Interface for enabling context sensitive help.
 */
public interface HelpEnabler {

    /**
     * Enables help for component that corresponds with specified API.
     * 
     * @param component
     * @param api
     */
    public void enableHelp(Component component, ApplicationAPI api);

    /**
     * Enables help for component that corresponds with specified key (string representation to
     * reference the component in the help mapping). This is used for dialogs.
     * 
     * @param component
     * @param key
     */
    public void enableHelp(Component component, String key);

    /**
     * Enables help for general component.
     * 
     * @param component
     */
    public void enableHelp(Component component);

}
