/*
 * Named-item library service for windows; all of its behaviour is inherited from the generic
 * named-item service.
 */
package be.brinonia.epb.library.global.window;

import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.impl.GlobalLibraryItemWithNameServiceImpl;

public class WindowServiceImpl extends GlobalLibraryItemWithNameServiceImpl<Window> {

}
