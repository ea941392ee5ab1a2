/*
 * Declares an API subclass that adds no members of its own to ApplicationAPI.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;

public class PVPanelLibItemAPI extends ApplicationAPI {

}
