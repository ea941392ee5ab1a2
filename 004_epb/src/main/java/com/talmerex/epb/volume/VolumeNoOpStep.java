/*
 * Takes a volume and leaves it unchanged, since apply has an empty body.
 */
package com.talmerex.epb.volume;

import com.talmerex.epb.adt.input.EPVolume;

public class VolumeNoOpStep
{
    public void apply(EPVolume volume){
        // does nothing
    }
}
