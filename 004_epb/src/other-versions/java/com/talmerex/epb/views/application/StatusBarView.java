package com.talmerex.epb.views.application;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * Status line that shows messages in red in a single label. Empty messages are ignored, and
 * clear() blanks the label.
 */
public class StatusBarView
    extends JPanel
    implements StatusReporter
{
    // etiqueta donde se muestran los mensajes y se el error
    // en la aplicacion
    private JLabel statusLabel;

    // panel para espaciar a la derecha
    private JPanel spacerPanel;

    // componente para separar en la barra de estado
    private JSeparator separator;

    // componente para hacer un espaciado a la izquiera en la barra
    // de estado
    private JPanel leftSpacer;

    //----------------------------------------------------
    // constructor
    //----------------------------------------------------
    public StatusBarView()
    {
        // inicia los componentes de la clase
        initComponents();

        // pone el aspecto de los componentes
        layoutComponents();

        // crea el space para poner este panel donde vaya
        setBorder( new EmptyBorder( 3, 5, 2, 5 ) );
    }

    // inicia los componentes
    //------------------------------------------------------
    // initComponents( )
    //------------------------------------------------------
    private void initComponents()
    {
        // space de forma biselada
        setBorder( new BevelBorder( BevelBorder.LOWERED ) );

        // label con ningun texto
        statusLabel = new JLabel( " " );

        // tipo de fuente
        statusLabel.setFont( new Font( "status", Font.PLAIN, 12 ) );

        // poner el color rojo
        statusLabel.setForeground( Color.RED );

        // panel izquierdo para espaciar
        leftSpacer = SpacingFactory.createVerticalSpacingType1();
    }

    // pone los componentes en el lugar correspondiente
    //------------------------------------------------------
    // layoutComponents( )
    //------------------------------------------------------
    private void layoutComponents()
    {
        // Column 0 holds the spacer. Column 1 holds the label, whose weightx of 1 gives it all
        // extra width.
        setLayout( new GridBagLayout() );

        // general para las dos
        GridBagConstraints constraints;

        // panel izquierdo espaciador
        constraints = ConstraintsFactory.createNewConstraints( 0, 0, 1 );

        // lo añadimos
        add( leftSpacer, constraints );

        // label de estado para los mensajes de la aplicacion
        constraints = ConstraintsFactory.createNewConstraints( 1, 0, 1 );

        // lo ponemos arriba a la izquierda
        constraints.anchor = GridBagConstraints.NORTHWEST;

        // los dar un peso de uno este se colocara en los xdo lo demas
        // vacio
        constraints.weightx = 1.0;

        // lo añadimos
        add( statusLabel, constraints );
    }

    //------------------------------------------------------
    // (StatusReporter interface)
    //------------------------------------------------------
    // muestra el estado en la etiqueta de estado
    public void displayStatus( 
        String status )
    {
        // los mensajes vacios se ignoran
        if( !status.equals( "" ) )
        {
            // An empty message keeps the previous text; a null status fails on the equals call.
            statusLabel.setText( status );
        }
    }

    // lo limpia
    public void clear()
    {
        // A single space rather than an empty string keeps the label's height, so the bar does not
        // collapse when cleared.
        statusLabel.setText( " " );
    }
}
