/*
 * Window API that stores the awning and shadowing choices on the window form and keeps the related
 * alpha values consistent with them. A non-permanent awning or an opposite window forces DETAILED
 * shadowing, and FORFAITAIR shadowing clears the four detailed alpha values. Option values are
 * compared with ==, so they are expected to be the shared option constants.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.Shadowing;

public abstract class WindowAPI extends SeparationConstructionAPI
{
        public void editIPAwning1( Object awning ) throws ConstraintFailedException
        {
                getData().addElement( "awning1", awning );
        }
        
        public void editIPAwning2( Object awning ) throws ConstraintFailedException
        {
                getData().addElement( "awning2", awning );
        }
        
        /**
         * Example: going from NO_AWNING to another awning sets shadowing to DETAILED and starts
         * set_alpha_l_aw and set_alpha_r_aw at 0, while set_alpha_v_aw stays unset. Changing from
         * one awning to another keeps the existing values. If "awning3" was never set, oldValue is
         * null and no zeros are written.
         */
        public void editNIPAwning( Object awning ) throws ConstraintFailedException
        {
                Object oldValue = getData().getElement( "awning3" );
                getData().addElement( "awning3", awning );
                if ( awning != Awning.NO_AWNING )
                {
                        editShadowing( Shadowing.DETAILED );
                        if ( oldValue == Awning.NO_AWNING )
                        {
                         getData().addElement( "set_alpha_l_aw", new Double(0) );
                         getData().addElement( "set_alpha_r_aw", new Double(0) );
                        }
                }
                else
                        getData().clear( "set_alpha_v_aw", "set_alpha_l_aw", "set_alpha_r_aw" );
        }
        
        /**
         * Only FORFAITAIR clears the detailed alpha values; DETAILED keeps whatever was entered.
         */
        public void editShadowing( Shadowing shadowing ) throws ConstraintFailedException
        {
                getData().addElement( "setIsShadowingDefault", shadowing );
                if ( shadowing == Shadowing.FORFAITAIR )
                        getData().clear( "set_alpha_h", "set_alpha_v", "set_alpha_l", "set_alpha_r" );
        }
        
        /**
         * A null window only clears the reference and leaves the shadowing as it is.
         */
        public void editOppositeWindow( WindowForm window ) throws ConstraintFailedException
        {
                getData().addElement( "setOppositeWindow", window );
                if ( window != null )
                {
                 Object shadowing = getData().getElement( "setIsShadowingDefault" );
                 if ( shadowing == Shadowing.FORFAITAIR )
                     editShadowing( Shadowing.DETAILED );
                }
        }
        
        public abstract WindowForm createWindow();
}
