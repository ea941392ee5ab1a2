package com.talmerex.epb.actions;

import com.talmerex.epb.apis.application.ApplicationAPI;

/**
 * A ViewAction object is an action that can act on an ApplicationAPI.
 */
public interface ViewAction {
    /**
     * Implementations may accept only a specific API type; AORAction requires AORAPI.
     */
    public void setTargetAPI(ApplicationAPI t);

    public void disconnect();
}
