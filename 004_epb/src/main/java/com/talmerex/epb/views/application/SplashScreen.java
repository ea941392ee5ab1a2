package com.talmerex.epb.views.application;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Undecorated frame showing one image centered on screen. run() shows it, may wait for the first
 * paint, then hides and disposes it on the event thread.
 */
public class SplashScreen
    extends JFrame
    implements Runnable
{
    // guarda el delay de tiempo que estará el splash
    private int delay = 1000;

    // imagen que se mostrará
    private Image image;

    // este flag se pone a true si ha sido pintada la imagen
    // al menos una vez
    private boolean painted = false;

    //----------------------------------------------------
    // constructor
    //----------------------------------------------------
    public SplashScreen( String imagePath, int d )
    {
        URL url = SplashScreen.class.getResource( imagePath );
        // ImageIcon loads the image completely, so its width and height are known when
        // centerOnScreen sizes the frame. A path getResource cannot find yields a null URL, and
        // construction fails.
        image = new ImageIcon( url ).getImage();

        // le decimos a la venta que no tenga decoración
        setUndecorated(true);

        // la centramos en la venta
        centerOnScreen();

        // definimos el tiempo que puede estar
        delay = d;
    }

    // esta funcion centra la imagen en la pantalla y cambia el
    // tamaño del frame al tamaño de la imagen
    private void centerOnScreen()
    {
        // recupera el tamaño de la pantalla
        Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();

        // le pone el tamaño de la imagen
        setSize( image.getWidth(null), image.getHeight(null) );

        // le pone la posición donde va a estar
        setLocation(
            screensize.width / 2 - image.getWidth(null) / 2,
            screensize.height / 2 - image.getHeight(null) / 2);
    }

    //------------------------------------------------------
    // update( ) --- llama al evento paint
    //------------------------------------------------------
    public void update( Graphics g )
    {
        paint( g );
    }

    //------------------------------------------------------
    // paint( )
    //------------------------------------------------------
    public void paint( 
        Graphics g )
    {
        // dibuja la imagen de fondo
        g.drawImage( image, 0, 0, this );

        // la primera vez que se pinta avisa al flujo que espera
        if (painted == false )
        {
            // Set before notifying, so the waiting loop in run() sees it and stops.
            painted = true;

            // Notifica el flujo que está siendo ejecutado con la llamada a paint()
            // Flujo sincronizado, el mecanismo de sincronización es para el
            // método run()
            synchronized( this )
            {
                // Wakes run() if it is waiting for the first paint.
                this.notifyAll( );
            }
        }
    }

    // ejecucion del flujo
    //------------------------------------------------------
    // run()
    //------------------------------------------------------
    public void run()
    {
        // guarda el valor del delay
        int pause = delay;

        // tarea que oculta y libera la ventana en el flujo de AWT
        Runnable remove =
            new Runnable() 
            {
                public void run()
                {
                    setVisible( false );
                    dispose();
                }
            };

        // Painting is forced right after showing, so painted is normally true before the wait
        // below.
        setVisible( true );

        // Asegurar que la actividad y eventos sobre este flujo ocurren
        // antes de poner pintado = true. Tambien garantiza que el evento
        // paint antes del método run()
        update(getGraphics());

        // Si ha sido llamado desde la cola de despacho, entonces
        // pintado ya sera true, puesto que el método run está despachado
        // para que la solicitud siga un orden de prioridades
        if ( EventQueue.isDispatchThread() == false
            && Runtime.getRuntime().availableProcessors() == 1 ) 
        {
            // mecanismo estandar de sincronización
            synchronized(this) 
            {
                // Waits only off the dispatch thread on a single processor. Each wait lasts at
                // most delay ms, and the loop repeats until the first paint; interrupts are
                // ignored.
                while ( painted == false )
                {
                    try 
                    {
                        this.wait( delay );
                    } 
                    catch (InterruptedException e) 
                    {
                    }
                }
            }
        }

        // Blocks until the window is hidden and disposed on the event dispatch thread.
        try 
        {
            // elimina la ventana en el flujo de AWT
            SwingUtilities.invokeAndWait( remove );
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
}
