/*
 * Adds a level lookup for a single EPU volume to the date-based claim determinator.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.options.ApplicationOption;

public interface EPUVolumeTresholdDeterminator extends ClaimTresholdDeterminator {

    ApplicationOption determinate(EPUVolume volume);

}
