/*
 * A contract for objects that build a DisplayOptionMapping on request.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.DisplayOptionMapping;

public interface DisplayOptionMappingHelper {

    public DisplayOptionMapping createDisplayOptionMapping();
}
