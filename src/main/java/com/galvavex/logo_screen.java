/*
 * Shows a logo centred on a full-screen canvas, then hands over to the splash screen. Start makes
 * the canvas current and starts a thread in run, which every 30 ms counts a frame, raises load
 * every second frame, draws and calls update. When load reaches 7, update calls stop, which sets
 * sleeping so the loop ends after this pass, then asks the midlet for the splash screen.
 */
package com.galvavex;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class logo_screen extends GameCanvas implements Runnable {

    int frame = 0;
    int framePhase, framesPerLoad = 2;
    private int load;
    private Display display;
    private GalvaVex midlet;
    boolean sleeping;
    private Image img=null;

    public logo_screen(Display disp, GalvaVex main) {

        // Passing true suppresses key events for the game keys on this GameCanvas.
        super(true);
        display = disp;
        midlet = main;
        setFullScreenMode(true);
        load = 0;
        try {
            img = Image.createImage("/New_logo.png");          
        } catch (IOException ex) {          
                ex.printStackTrace();
        }

    }

    protected void draw(Graphics g) {
        g.setColor(0xFFFFFF);

        // If the image failed to load, img stays null and nothing is drawn.
        if (img != null) {
            g.setColor(0xFFFFFF);
            g.drawImage(img, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
        // Drawing goes to the off-screen buffer from getGraphics, so this call is what puts the
        // frame on screen.
        flushGraphics();


    }

    public void Start() {
        display.setCurrent(this);
        sleeping = false;
        Thread t = new Thread(this);
        t.start();
    }

    public void stop() {
        sleeping = true;
        midlet.stopGame();
    }

    public void run() {
        Graphics g = getGraphics();

        while (!sleeping) {
            frame++;
            // With framesPerLoad = 2, load goes up every other frame. It reaches 7 after 14 frames,
            // about 420 ms at 30 ms sleep plus drawing time.
            framePhase = frame % framesPerLoad;
            if (framePhase == 0) {
                load++;
            }
            draw(g);
            update();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
            }

        }
    }

    private void update() {

        // Checked after every frame, so the hand-over happens on the render thread in the same
        // pass that reached 7.
        if (load >= 7) {
            stop();
            midlet.startSplash();

        }
    }
}
