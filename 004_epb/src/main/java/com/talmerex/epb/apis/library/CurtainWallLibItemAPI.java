/*
 * Library-item API class that adds nothing beyond the inherited ApplicationAPI behaviour.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;

public class CurtainWallLibItemAPI extends ApplicationAPI 
{
}
