package com.talmerex.epb.views.application;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextPane;

/**
 * Clase que muestra un mensaje de advertencia sobre la Umax
 */
public class UMaxWarningView
    extends EmptyView
{
    
    // mensaje de advertencia sobre la Umax final
    private final static String UMAX_WARNING =
        "label.project.renovation.umax.warning";

    // instancia de esta vista
    private static EmptyView instance;
    
    //-----------------------------------------------------
    // devuelve la instancia de esta clase, si no existe
    // lo crea
    //------------------------------------------------------
    public static EmptyView getInstance(
        JFrame parent )
    {
        // Lazily created and not synchronized. The parent passed on the first call is kept, and
        // later parents are ignored.
        if( instance == null )
        {
            instance = new UMaxWarningView( parent );
        }
        return instance;
    }

    //-----------------------------------------------------
    // (constructor) pasando el frame principal
    //-----------------------------------------------------
    private UMaxWarningView(
        JFrame parent )
    {
        // res and SubProjDetailView used in initLayout are inherited, not declared
        // here.
        super( parent );

        // crea la layout visual
        initLayout( );
    }

    //-----------------------------------------------------
    // pone el aspecto de esta vista
    //-----------------------------------------------------
    private void initLayout()
    {
        // pone el tamaño por defecto de este panel
        setPreferredSize( SubProjDetailView );

        // componente que muestra el mensaje
        JTextPane message = new JTextPane();
        // getString throws MissingResourceException if the warning key is absent from the bundle.
        message.setText( res.getString( UMAX_WARNING ) );

        // no puede editarse
        message.setEditable( false );

        // no va ha estar rellenado por detras
        message.setOpaque( false );

        // cogemos la fuente por defecto de los componentes
        // de la aplicacion
        JLabel label = new JLabel();
        // A throwaway JLabel supplies the default label font, so the text pane matches the
        // application's labels.
        message.setFont( label.getFont() );

        // ponemos igual el layout
        message.setPreferredSize( SubProjDetailView );

        // ponemos el layout
        setLayout( new BorderLayout() );

        // solo ponemos el text pane
        add( message, BorderLayout.BEFORE_LINE_BEGINS );
    }
}
