/*
 * Shows the fox title screen for three seconds, then opens the menu. Start makes the canvas
 * current and starts the render thread, which draws a frame every 30 ms while sleeping is false.
 * When the canvas is shown, showNotify schedules a CountDown on the timer. Its run calls dismiss
 * on the timer thread. dismiss calls stop, which sets sleeping to end the render loop, cancels the
 * timer and calls midlet.stopGame, then opens the menu. The sleeping flag is therefore written by
 * the timer thread and read by the render thread.
 */
package com.galvavex;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class splash_screen extends GameCanvas implements Runnable {

    /**
     * Created once with the screen. A java.util.Timer cannot take new tasks after cancel, so
     * scheduling depends on stop not having run yet.
     */
    private Timer timer = new Timer();
    private Sprite[] backgroundSprite = new Sprite[2];
    private int[] playYSpeed = new int[2];
    private int[] playXSpeed = new int[2];
    private Sprite[] fox_Sprite = new Sprite[2];
    private Sprite[] clevar_fox = new Sprite[1];
    private Display display;
    private GalvaVex midlet;
    boolean sleeping;
    int foxFrame = 0;

    public splash_screen(Display disp, GalvaVex main) {
        super(true);
        display = disp;
        midlet = main;
        setFullScreenMode(true);
        try {

            backgroundSprite[0] = new Sprite(Image.createImage("/splash_screen2.png"));//This is for background image
           
            clevar_fox[0] = new Sprite(Image.createImage("/Clever_fox.png"));//this is for top text image on the main menu screen.
            clevar_fox[0].setPosition(130, 50);

            fox_Sprite[0] = new Sprite(Image.createImage("/fox.png"));//This image is for the animated fox.
            fox_Sprite[0].setPosition(20, 240);
            fox_Sprite[1] = new Sprite(Image.createImage("/fox2.png"));
            fox_Sprite[1].setPosition(20, 240);
        } catch (IOException ex) {
            // If an image fails to load, the sprites after it in this block stay null.
            System.err.println("our of memory to load Menu Backgroud");
        }

    }

    protected void draw(Graphics g) {

        // Sprites paint at their own position, which is 0,0 for the background since it is never
        // moved.
        backgroundSprite[0].paint(g);

        clevar_fox[0].paint(g);
        // foxFrame cycles 0–19. Each fox pose shows for 10 frames, about 300 ms at 30 ms sleep
        // plus drawing time.
        if (foxFrame >= 0 && foxFrame < 10) {
            fox_Sprite[0].paint(g);
        }
        if (foxFrame >= 10 && foxFrame < 20) {

            fox_Sprite[1].paint(g);
        }
        // Shows the off-screen buffer that draw painted into.
        flushGraphics();
    }

    private void dismiss() {
        stop();
        midlet.Menuscreen();
    }

    protected void showNotify() {
        // The 3000 ms is counted from when the canvas is actually shown, not from Start.
        timer.schedule(new CountDown(this), 3000);

    }

    private static class CountDown extends TimerTask {

        final splash_screen screen;

        private CountDown(splash_screen screen) {
            this.screen = screen;
        }

        public void run() {
            // Runs on the timer's thread. cancel inside stop lets this task finish and then ends
            // that thread.
            screen.dismiss();
        }
    }

    public void Start() {
        display.setCurrent(this);
        sleeping = false;
        Thread t = new Thread(this);
        t.start();
    }

    public void stop() {
        sleeping = true;
        timer.cancel();
        midlet.stopGame();
    }

    public void run() {
        Graphics g = getGraphics();

        // The loop stops at its next check after stop sets sleeping, so at most one more frame is
        // drawn.
        while (!sleeping) {
            draw(g);
            foxFrame++;
            if (foxFrame == 20) {
                foxFrame = 0;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
            }

        }
    }
}
