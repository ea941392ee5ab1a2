/*
 * Callback interface whose eventDispatched method receives a DispatchEvent; it extends
 * EventListener.
 */
package be.brinonia.util;

import java.util.EventListener;

public interface DispatchListener extends EventListener {
    public void eventDispatched(DispatchEvent event);
}
