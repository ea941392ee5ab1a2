/*
 * Carries out the window operations through WindowAPI and FacadeAPI. Each operation first binds
 * the API to a form with controlData, then calls a method without arguments that acts on the bound
 * form, so the two calls must stay in that order. Constraint failures from adding or destroying a
 * window are logged and not rethrown, so callers get no signal that the change failed. All three
 * dependencies come in through setters and must be set before any method runs.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WindowForm;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.MessageSourceAccessor;

public class WindowsHelperImpl implements WindowsHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(WindowsHelperImpl.class);

    /**
     * A message key, not a literal name: the new window's name is looked up through
     * messageSourceAccessor.
     */
    private static final String DEFAULT_NAME = "default.name.window";
    private WindowAPI windowApi;
    private FacadeAPI facadeApi;
    private MessageSourceAccessor messageSourceAccessor;

    public void setWindowApi(WindowAPI windowApi) {
        this.windowApi = windowApi;
    }

    public void setFacadeApi(FacadeAPI facadeApi) {
        this.facadeApi = facadeApi;
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    @Override
    public void ensureWindowUValuePresent(WindowForm windowForm) {

        // calculate_U takes no form, so it computes U for whatever form controlData last bound.
        windowApi.controlData(windowForm);
        windowApi.calculate_U();

    }

    @Override
    public void ensureWindowUValuePresent(Collection<WindowForm> windowForms) {
        // The collection must not be null, and each window is bound and calculated in turn.
        for (WindowForm windowForm : windowForms) {

            ensureWindowUValuePresent(windowForm);
        }
    }

    @Override
    public void addWindowToFacade(FacadeForm data) {
        facadeApi.controlData(data);

        try {
            // The window is added to the facade bound on the line above, under the localized
            // default name.
            facadeApi.addWindow(messageSourceAccessor.getMessage(DEFAULT_NAME));
        } catch (ConstraintFailedException e) {
            LOGGER.error("Unexpected error while adding window to facade", e);
        }

    }

    @Override
    public void removeWindowFromFacade(WindowForm windowAtRow) {
        // A null form, when no row is selected, leaves the facade unchanged.
        if (windowAtRow != null) {
            windowApi.controlData(windowAtRow);
            try {
                windowApi.destructData();
            } catch (ConstraintFailedException e) {
                LOGGER.error("Unexpected error while removing window from facade", e);
            }
        }
    }

}
