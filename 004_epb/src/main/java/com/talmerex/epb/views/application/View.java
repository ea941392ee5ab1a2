package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.ApplicationAPI;

/**
 * Views that connect to an ApplicationAPI, detach from it, and report which one is connected.
 */
public interface View
{
    // conecta a la API dada
    public void connectToAPI(ApplicationAPI api);

    // desconecta a la API actual
    public void disconnectToAPI();
    
    // devuelve la API que es conectada en este momento
    public ApplicationAPI getConnectedAPI();
}
