package be.brinonia.epb.help;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.utils.IdResolver;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Encapsulates context sensitive help enabling through the HelpEnabler interface.
 */
public class ViewHelpEnabler implements HelpEnabler {

    /**
     * Used for retrieving help id based on key.
     */
    private IdResolver idResolver;

    private Logger LOGGER = Logger.getLogger(HelpAspect.class);

    /**
     * Sets the ID resolver that resolves keys to help ids.
     * 
     * @param idResolver
     */
    public void setIdResolver(IdResolver idResolver) {
        // This must be set before any enableHelp call, because every lookup goes through
        // getHelpId.
        this.idResolver = idResolver;
    }

    /**
     * Enables help for general component.
     * 
     * @param component
     */
    public void enableHelp(Component component) {
        // A component whose id is not DEFAULT_HELPID is skipped, so the first enable wins and
        // later calls for the same component do not replace it.
        if (isHelpIdAlreadyEnabled(component)) {
            return;
        }
        // The cast picks the ApplicationAPI overload; a bare null would be ambiguous with the
        // String overload. With a null api there is no volume suffix.
        String helpId = getComponentHelpId(component, (ApplicationAPI) null);
        enableHelpOnComponent(component, helpId);
    }

    /**
     * Enables help for component that corresponds with specified API.
     * 
     * @param component
     * @param api
     */
    public void enableHelp(Component component, ApplicationAPI api) {
        if (isHelpIdAlreadyEnabled(component)) {
            return;
        }
        String helpId = getComponentHelpId(component, api);
        enableHelpOnComponent(component, helpId);
    }

    /**
     * Enables help for component that corresponds with specified key (string representation to
     * reference the component in the help mapping). This is used for dialogs.
     * 
     * @param component
     * @param key
     */
    public void enableHelp(Component component, String key) {
        // Unlike the other overloads, there is no already-enabled check, so a keyed call
        // overwrites an earlier id.
        String helpId = getComponentHelpId(component, key);
        enableHelpOnComponent(component, helpId);
    }

    /**
     * Helper method: returns help id for specified component and specified key.
     * 
     * @param component
     * @param key
     * @return String the help id
     */
    private String getComponentHelpId(Component component, String key) {
        // Only one reference is tried. When it fails the result is DEFAULT_HELPID, never null.
        String helpId = getHelpId(createClassNameAndKeyBasedHelpReference(key, component));
        if (helpId == null) {
            helpId = HelpManager.DEFAULT_HELPID;
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("No help id for component " + component + " and key " + key);
            }
        }
        return helpId;
    }

    /**
     * Create the help reference [component simple class name]_for_[key].
     * 
     * @param key
     * @param component
     * @return
     */
    private String createClassNameAndKeyBasedHelpReference(String key, Component component) {
        // For example, class "WallView" and key "Wall details" give "WallView_for_Wall_details". A
        // null key yields "WallView_for_null".
        return getSimpleClassName(component) + "_for_" + StringUtils.replaceChars(key, ' ', '_');
    }

    /**
     * Helper method: returns help id for specified component and specified api.
     * 
     * @param component
     * @param api
     * @return String the help id
     */
    private String getComponentHelpId(Component component, ApplicationAPI api) {
        // Resolution order is the class-and-volume reference, then the interface-based references,
        // then DEFAULT_HELPID. The result is never null.
        String helpId = getHelpId(createClassNameAndVolumeBasedHelpReference(api, component));
        if (helpId == null) {
            helpId = getInterfaceNameBasedHelpId(component, api);
        }
        if (helpId == null) {
            helpId = HelpManager.DEFAULT_HELPID;
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("No help id for component " + component + " and api " + api);
            }
        }
        return helpId;
    }

    /**
     * Helper method: checks if the help id of specified component is not default (just enable help
     * for the first component).
     * 
     * @param component
     * @return
     */
    private boolean isHelpIdAlreadyEnabled(Component component) {
        String helpId = HelpManager.getHelpId(component);
        if ((helpId != HelpManager.DEFAULT_HELPID) && LOGGER.isDebugEnabled()) {
            LOGGER.debug("Help id for " + component + " is already set to " + helpId);
        }
        return helpId != HelpManager.DEFAULT_HELPID;
    }

    /**
     * Helper method: returns first valid help id resolved from a list of helpreferences that are
     * based on base component and api.
     * 
     * @param component
     * @param api
     * @return String the help id
     */
    private String getInterfaceNameBasedHelpId(Component component, ApplicationAPI api) {
        // The first resolved id wins. getInterfaces lists only interfaces declared directly on the
        // component's class, in declaration order; those inherited from superclasses are not
        // included.
        for (String reference : getInterfaceNameBasedHelpReferences(component, api)) {
            String helpId = getHelpId(reference);
            if (helpId != null) {
                return helpId;
            }
        }
        return null;
    }

    /**
     * Helper method: enables help on specified component based on specified help id.
     * 
     * @param component
     * @param helpId
     */
    private void enableHelpOnComponent(Component component, String helpId) {
        try {
            HelpManager.enableHelp(component, helpId);
            // The root pane is null while the component is not yet in a window. In that case only
            // the component itself gets the id.
            JRootPane rootPane = SwingUtilities.getRootPane(component);
            if (rootPane != null) {
                HelpManager.enableHelpKey(rootPane, helpId);
            }
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Help id for " + component + " is " + helpId);
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so help setup never breaks the advised UI call.
            LOGGER.warn("Cannot enable help on " + component, e);
        }
    }

    /**
     * Helper method: returns list of all volume name based interface names of specified component.
     * 
     * @param component
     * @param api
     * @return
     */
    private List<String> getInterfaceNameBasedHelpReferences(Component component, ApplicationAPI api) {
        List<String> retval = new ArrayList<String>();
        Form volumeForm = getVolumeForm(api);
        // iterate all interfaces
        Class<?>[] interfaces = component.getClass().getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            retval.add(appendVolumeName(volumeForm, interfaces[i].getSimpleName()));
        }
        return retval;
    }

    /**
     * Helper method: returns help reference name based on specified volume form and component.
     * 
     * @param api
     * @param component
     * @return String reference name
     */
    private String createClassNameAndVolumeBasedHelpReference(ApplicationAPI api, Component component) {
        Form volumeForm = getVolumeForm(api);
        String className = getSimpleClassName(component);

        return appendVolumeName(volumeForm, className);
    }

    /**
     * Appends volume form name to corresponding help reference.
     * 
     * @param volumeForm
     * @param className
     * @return
     */
    private String appendVolumeName(Form volumeForm, String className) {
        // check if volume form active
        if (volumeForm != null) {
            // For example, "WallPanel" with a volume form of class "EPWVolumeForm" gives
            // "WallPanel_for_EPWVolumeForm". Without a volume form it stays "WallPanel".
            className += "_for_" + getSimpleClassName(volumeForm);
        }
        return className;
    }

    /**
     * Calls by reference the id resolver that resolves a help id.
     * 
     * @param ref
     * @return
     */
    private String getHelpId(String ref) {
        return idResolver.getId(ref);
    }

    /**
     * Searches for the parent volume form of the specified API.
     * 
     * @param api
     * @return
     */
    private Form getVolumeForm(ApplicationAPI api) {
        if (api == null) {
            return null;
        }

        // Walks up from the api's data form, and the nearest VolumeForm or AORForm wins. Returns
        // null if the api is null or no ancestor matches.
        Form parent = api.getData();
        while (parent != null) {
            if ((parent instanceof VolumeForm) || (parent instanceof AORForm)) {
                return parent;
            }
            parent = parent.getParent();
        }

        return null;
    }

    /**
     * Return the simple class name of specified object.
     * 
     * @param object
     * @return
     */
    private String getSimpleClassName(Object object) {
        // The simple name has no package, so same-named classes in different packages map to the
        // same help references.
        return object.getClass().getSimpleName();
    }

}
