/*
 * Carries out wall changes for the planes presenter through the wall and facade APIs. Both APIs
 * act on the form last passed to controlData, so every method first selects its form and then
 * calls the operation. Constraint failures while adding or removing are logged and not passed on
 * to the caller.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.construction.WallAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WallForm;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.MessageSourceAccessor;

public class PlanesHelperImpl implements PlanesHelper {


    private static final Logger LOGGER = LoggerFactory
            .getLogger(PlanesHelperImpl.class);

    /**
     * Message key for the name given to each newly added wall.
     */
    private static final String DEFAULT_NAME = "default.name.wall";

    private MessageSourceAccessor messageSourceAccessor;
    
    private WallAPI wallApi;
    private FacadeAPI facadeApi;

    public void setWallApi(WallAPI wallApi) {
        this.wallApi = wallApi;
    }

    public void setFacadeApi(FacadeAPI facadeApi) {
        this.facadeApi = facadeApi;
    }

    public void setMessageSourceAccessor(
            MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }
    
    @Override
    public void ensureWallUValuePresent(WallForm wallForm) {
        // Selecting the form first makes calculate_U work on this wall; in the other order it
        // would compute the previously selected one.
        wallApi.controlData(wallForm);
        wallApi.calculate_U();
    }
    
    
    @Override
    public void ensureWallUValuePresent(Collection<WallForm> wallForms) {
        for (WallForm wallForm : wallForms) {
            ensureWallUValuePresent(wallForm);
        }
    }
    

    @Override
    public void addWallToFacade(FacadeForm facadeForm) {
        facadeApi.controlData(facadeForm);
        try {
            // The name comes from one message key, so added walls all start with the same name.
            facadeApi.addWall(
                    messageSourceAccessor.getMessage(DEFAULT_NAME));
        } catch (ConstraintFailedException e) {
            LOGGER.error("Unexpected error while adding wall to facade", e);
        }
    }
    

    @Override
    public void removeWallFromFacade(WallForm wallForm) {
        // A null wall is ignored, so a remove with no selection does nothing.
        if ( wallForm != null ) {
            wallApi.controlData(wallForm);
            try {
                wallApi.destructData();
            } catch (ConstraintFailedException e) {
                LOGGER.error("Unexpected error while removing wall from facade", e);
            }
        }
    }
    
    

}
