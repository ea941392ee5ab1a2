package be.brinonia.epb.help;

import be.brinonia.epb.library.global.floor.ui.impl.GroundFloorDetailsWithLayerViewAdapter;
import be.brinonia.epb.library.global.floor.ui.impl.InteriorFloorDetailsWithLayerViewAdapter;
import be.brinonia.epb.library.global.roof.ui.impl.StandardCeilingDetailsWithLayerViewAdapter;
import be.brinonia.epb.library.global.roof.ui.impl.StandardRoofDetailsWithLayerViewAdapter;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.wall.ui.impl.ExteriorWallDetailsWithLayerViewAdapter;
import be.brinonia.epb.library.global.wall.ui.impl.InteriorWallDetailsWithLayerViewAdapter;
import be.brinonia.epb.util.ui.LibraryViewProviderEncapsulator;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.ViewProvider;

import java.awt.Component;
import java.lang.reflect.Field;

import org.apache.log4j.Logger;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Aspect to enable context sensitive help on UI swing components.
 */
@Aspect
public class HelpAspect {

    private Logger LOGGER = Logger.getLogger(HelpAspect.class);

    /**
     * This is injected by setter. Every advice dereferences it, so it must be set before any
     * advised method runs.
     */
    private HelpEnabler helpEnabler;

    public void setHelpEnabler(HelpEnabler helpEnabler) {
        this.helpEnabler = helpEnabler;
    }

    /**
     * Point cut that maps on classes that contain a ComponentHolder.
     * 
     * @param componentHolder
     */
    @Pointcut("execution(* com.talmerex.epb.views..showView()) && target(componentHolder)")
    protected void showComponentHolder(ComponentHolder componentHolder) {}

    /**
     * Point cut maps on connectToAPI for SeparationConstructionPresenter implementations.
     * 
     * @param viewProvider
     * @param api
     */
    @Pointcut("execution(* com.talmerex.epb.views..SeparationConstructionPresenter+.connectToAPI(..)) && target(viewProvider) && args(api)")
    protected void connectSeparationConstructionViewToApi(ViewProvider viewProvider, ApplicationAPI api) {}

    /**
     * Point cut maps on connectToAPI for LibraryViewProviderEncapsulator implementations.
     * 
     * @param viewProvider
     * @param api
     */
    @Pointcut("execution(* com.talmerex.epb.views..connectToAPI(..)) && target(viewProvider) && args(api)")
    protected void connectLibraryViewToApi(LibraryViewProviderEncapsulator viewProvider, ApplicationAPI api) {}

    /**
     * Adds help enabling on component holder.
     * 
     * @param componentHolder
     */
    @Before("showComponentHolder(componentHolder)")
    public void enableHelp(ComponentHolder componentHolder) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Enable help for ComponentHolder " + componentHolder);
        }
        // This is before advice, so the id is set before showView runs. An exception thrown here
        // prevents showView from executing.
        helpEnabler.enableHelp(componentHolder.getComponent());
    }

    /**
     * Adds help enabling on view provider (component is view holder) and the corresponding api
     * (provides key for mapping on help id).
     * 
     * @param viewProvider
     * @param api
     */
    @Before("connectSeparationConstructionViewToApi(viewProvider, api) || connectLibraryViewToApi(viewProvider, api)")
    public void enableHelp(ViewProvider viewProvider, ApplicationAPI api) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Enable help for ViewProvider " + viewProvider + " and API " + api);
        }
        // Both pointcuts are OR-ed in one advice, so a connectToAPI call that matches both still
        // runs it once. The api argument decides the volume suffix of the help reference.
        helpEnabler.enableHelp(viewProvider.getJComponent(), api);
    }

    /**
     * Point cut that maps on classes that contain a DialogPresenter.
     * 
     * @param presenter
     */
    @Pointcut("execution(* be.brinonia.epb.library.global..showDialog(..)) && target(presenter)")
    protected void showDialog(DialogPresenter<?> presenter) {}

    /**
     * Helper method to enable help on component.
     * 
     * @param component
     */
    private void enableHelpForComponent(Component component) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Enable help for Component " + component);
        }
        helpEnabler.enableHelp(component);
    }

    /**
     * Add help enabling on dialog presenter.
     * 
     * @param presenter
     */
    @Before("showDialog(presenter)")
    public void enableHelp(final DialogPresenter<?> presenter) {
        // Reflectively reads a field named "view" declared on the presenter's runtime class.
        // setAccessible allows private fields. If that class does not declare the field, only the
        // direct superclass is tried, and deeper ancestors are not searched.
        try {
            // first try: use view field of dialog presenter class
            Field viewField = presenter.getClass().getDeclaredField("view");
            viewField.setAccessible(true);
            Object view = viewField.get(presenter);
            // Only the first matching branch runs. A view that is itself a Component takes this
            // branch even if it is also one of the adapters. An adapter wrapping a non-Component,
            // or any other view type, gets no help.
            if (view instanceof Component) {
                // view is also a UI component -> directly enable help on component
                enableHelpForComponent((Component) view);
            } else if (view instanceof ExteriorWallDetailsWithLayerViewAdapter
                    && ((ExteriorWallDetailsWithLayerViewAdapter) view).getView() instanceof Component) {
                // ExteriorWallDetailsWithLayerViewAdapter -> enable help on adapted interface
                enableHelpForComponent((Component) ((ExteriorWallDetailsWithLayerViewAdapter) view).getView());
            } else if (view instanceof InteriorWallDetailsWithLayerViewAdapter
                    && ((InteriorWallDetailsWithLayerViewAdapter) view).getView() instanceof Component) {
                // InteriorWallDetailsWithLayerViewAdapter -> enable help on adapted interface
                enableHelpForComponent((Component) ((InteriorWallDetailsWithLayerViewAdapter) view).getView());
            } else if (view instanceof StandardRoofDetailsWithLayerViewAdapter
                    && ((StandardRoofDetailsWithLayerViewAdapter) view).getView() instanceof Component) {
                // StandardRoofDetailsWithLayerViewAdapter -> enable help on adapted interface
                enableHelpForComponent((Component) ((StandardRoofDetailsWithLayerViewAdapter) view).getView());
            } else if (view instanceof StandardCeilingDetailsWithLayerViewAdapter
                    && ((StandardCeilingDetailsWithLayerViewAdapter) view).getView() instanceof Component) {
                // StandardCeilingDetailsWithLayerViewAdapter -> enable help on adapted interface
                enableHelpForComponent((Component) ((StandardCeilingDetailsWithLayerViewAdapter) view).getView());
            } else if (view instanceof GroundFloorDetailsWithLayerViewAdapter
                    && ((GroundFloorDetailsWithLayerViewAdapter) view).getView() instanceof Component) {
                // GroundFloorDetailsWithLayerViewAdapter -> enable help on adapted interface
                enableHelpForComponent((Component) ((GroundFloorDetailsWithLayerViewAdapter) view).getView());
            } else if (view instanceof InteriorFloorDetailsWithLayerViewAdapter
                    && ((InteriorFloorDetailsWithLayerViewAdapter) view).getView() instanceof Component) {
                // InteriorFloorDetailsWithLayerViewAdapter -> enable help on adapted interface
                enableHelpForComponent((Component) ((InteriorFloorDetailsWithLayerViewAdapter) view).getView());
            }
        } catch (SecurityException e) {
            // Reflection failures are only printed to stderr, and the dialog is still shown.
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            try {
                // second try: use view field of dialog presenter super class
                Field viewField = presenter.getClass().getSuperclass().getDeclaredField("view");
                viewField.setAccessible(true);
                Object view = viewField.get(presenter);
                // The superclass fallback handles only a plain Component view; adapter views found
                // there are ignored.
                if (view instanceof Component) {
                    // view is also a UI component -> enable help on component
                    enableHelpForComponent((Component) view);
                }
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (SecurityException e2) {
                e2.printStackTrace();
            } catch (NoSuchFieldException e2) {
                e2.printStackTrace();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
