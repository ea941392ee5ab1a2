/*
 * Assigns context help ids to Swing components when advised methods run on view or component
 * providers. Each entry point reads the join point's target and builds a lookup key from the
 * component's simple class name. It resolves that key through the injected IdResolver and hands
 * the result to HelpManager, or HelpManager.DEFAULT_HELPID when nothing resolves. The resolver
 * must be set before either entry point runs. Any exception is logged as a warning and swallowed,
 * so help setup never breaks the advised call.
 */
package com.talmerex.epb.utils;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.views.ComponentProvider;
import com.talmerex.epb.views.ViewProvider;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;

import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HelpEnablingAdvice {
    
    private static final Logger LOGGER =  LoggerFactory.getLogger(HelpEnablingAdvice.class);
    
    private IdResolver idResolver;
    
    public void setIdResolver(IdResolver idResolver) {
        this.idResolver = idResolver;
    }

    public void enableVolumeDependentHelp(JoinPoint thisJoinPoint) {
        try {
            ViewProvider viewProvider = (ViewProvider) thisJoinPoint.getTarget();
            JComponent component = viewProvider.getJComponent();
            // The advised method's first argument must be an ApplicationAPI; its data form decides
            // whether the key gets a volume suffix.
            ApplicationAPI api = (ApplicationAPI) thisJoinPoint.getArgs()[0];
            String ref = createHelpRef(api, component);
            String helpId = getHelpId(ref);
            if (helpId == null) {
                helpId = HelpManager.DEFAULT_HELPID;
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("No help id for " + ref);
                }
            }
            HelpManager.enableHelp(component, helpId);
            if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Help id for " + component + " is " + helpId);
            }
        } catch (Exception e) {
            LOGGER.warn("Cannot enable help on " + thisJoinPoint.getTarget(), e);
        }
    }   

    public void enableVolumeIndependentHelp(JoinPoint thisJoinPoint) {
        try {
            Component component = null;
            Object target = thisJoinPoint.getTarget();
            
            // Only these two provider types yield a component; any other target leaves it null.
            if (target instanceof ViewProvider) {
                ViewProvider provider = (ViewProvider) target;
                component = provider.getJComponent();
            } else if (target instanceof ComponentProvider) {
                ComponentProvider provider = (ComponentProvider) target;
                component = provider.getComponent();
            }
            
            // If already overridden,skip re-definition
            if(HelpManager.getHelpId(component)!=HelpManager.DEFAULT_HELPID)
            {
            	return;
            }
            
            // With no API the key is just the component's simple class name, so every instance of
            // one class shares one id.
            String ref = createHelpRef(null, component);
            String helpId = getHelpId(ref);
            if (helpId == null) {
                helpId = HelpManager.DEFAULT_HELPID;
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("No help id for " + ref);
                }
            }
            HelpManager.enableHelp(component, helpId);
            // The id is also bound to the help key on the root pane, which is looked up only for a
            // JComponent or a JDialog.
            JRootPane rootPane = null;
            if (component instanceof JComponent) {
                rootPane = ((JComponent)component).getRootPane();
            } else if (component instanceof JDialog) {
                rootPane = ((JDialog)component).getRootPane();
            }
            HelpManager.enableHelpKey(rootPane,helpId);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Help id for " + component + " is " + helpId);
            }
        } catch (Exception e) {
            LOGGER.warn("Cannot enable help on " + thisJoinPoint.getTarget(), e);
        }
    }

    /**
     * Builds the resolver key. For a component of class DetailView whose form chain reaches a
     * volume form of class BuildingVolume, it returns "DetailView_for_BuildingVolume"; with a null
     * api or no such ancestor it returns just "DetailView".
     */
    private String createHelpRef(ApplicationAPI api, Component component) {
        Form volumeForm = getVolumeForm(api);
        if (volumeForm != null) {
            return component.getClass().getSimpleName() +"_for_"+ volumeForm.getClass().getSimpleName();
        } else {
            return component.getClass().getSimpleName();
        }
    }

    private String getHelpId(String ref) {
        return idResolver.getId(ref);
    }
    
    /**
     * Walks up getParent from the API's data form and returns the first VolumeForm or AORForm
     * found, or null when api is null or the chain ends first.
     */
    private Form getVolumeForm(ApplicationAPI api) {
        if (api == null) {
            return null;
        }
        Form parent = api.getData();
        while (parent != null && !(parent instanceof VolumeForm) && !(parent instanceof AORForm)) {
            parent = parent.getParent();
        }
        return parent;
    }
}
