/*
 * Adds nothing to ApplicationAPI except an empty beforeDestruct hook.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.apis.application.ApplicationAPI;

public class ClaimAPI extends ApplicationAPI
{
    protected void beforeDestruct() {}
}
