/*
 * Event type that carries only its source object and adds nothing to DispatchEvent.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import be.brinonia.util.DispatchEvent;

public class RepaintEvent extends DispatchEvent {
    public RepaintEvent(Object source) {
        super(source);
    }
}
