/*
 * Factory for Window items that inherits all its behaviour from BeanCloneFactory unchanged.
 */
package be.brinonia.epb.library.global.window.impl;

import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.impl.BeanCloneFactory;

public class WindowFactory extends BeanCloneFactory<Window> {
}
