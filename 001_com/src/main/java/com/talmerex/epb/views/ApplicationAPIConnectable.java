/*
 * Contract for views that attach to, detach from and report their current application API.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.apis.application.ApplicationAPI;

public interface ApplicationAPIConnectable {
    public void connectToAPI(ApplicationAPI api);

    public void disconnectToAPI();

    public ApplicationAPI getConnectedAPI();
}
