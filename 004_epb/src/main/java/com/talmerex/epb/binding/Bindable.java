package com.talmerex.epb.binding;

import com.talmerex.epb.apis.application.ApplicationAPI;

/**
 * Interface to be implemented by objects that can bind themselves to
 * instances of the ApplicationAPI interface.
 */
public interface Bindable
{
   /**
    * Bind the receiver to the ApplicationAPI object.
    */
    void bind(ApplicationAPI applicationAPI);
    
   /**
    * Unbind the receiver from the ApplicationAPI object.
    */
    void unbind();
}
