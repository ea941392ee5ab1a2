/*
 * Empty abstract base shared by the EPU and EPW line warm edge APIs.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;

public abstract class LineWarmEdgeAPI extends ApplicationAPI {
}
