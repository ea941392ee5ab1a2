/*
 * Empty abstract base shared by the EPU and EPW point warm edge APIs.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;

public abstract class PointWarmEdgeAPI extends ApplicationAPI {
}
