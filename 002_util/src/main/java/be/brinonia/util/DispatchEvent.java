/*
 * Base event type that holds only its source object; event classes passed to the dispatcher extend
 * it.
 */
package be.brinonia.util;

import java.util.EventObject;

public class DispatchEvent extends EventObject{
    public DispatchEvent(Object source) {
        super(source);
    }
}
