package com.galvavex;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

//This is for main menu screen.You can control music,sound through it.
//this_background image is for Main menu screen background.

public class menu_screen extends GameCanvas implements Runnable {

    Sprite[] button_play = new Sprite[2];
    Sprite[] button_sound = new Sprite[2];
    Sprite[] button_info = new Sprite[2];
    Sprite[] button_about = new Sprite[2];
    Sprite[] button_exit = new Sprite[2];
    int foxFrame = 0;
    private Sprite[] fox_Sprite = new Sprite[2];
    private Sprite[] clevar_fox = new Sprite[1];
    Thread t;
    int w = getHeight();
    Sprite this_background;
    boolean GameRunning, any_Button_glows;
    Graphics g;
    GalvaVex main_midlet;
    Display dis;
    int active = 0;
    private boolean press;
    private Timer timer;

    /**
     * Each button has two sprites at the same spot: index 0 is the normal image and index 1 the
     * highlighted one. Only one of the pair is visible at a time.
     */
    protected menu_screen(Display d, GalvaVex main_m) {
        super(true);

        main_midlet = main_m;
        dis = d;
        setFullScreenMode(true);
        try {
            this_background = new Sprite(Image.createImage("/splash_screen2.png"));//Main background screen image.

            fox_Sprite[0] = new Sprite(Image.createImage("/fox.png"));
            fox_Sprite[0].setPosition(20, 240);
            fox_Sprite[1] = new Sprite(Image.createImage("/fox2.png"));
            fox_Sprite[1].setPosition(20, 240);
            clevar_fox[0] = new Sprite(Image.createImage("/Clever_fox.png"));
            clevar_fox[0].setPosition(130, 50);

            button_play[0] = new Sprite(Image.createImage("/Play.png"));//play button at main menu screen
            button_play[0].setPosition(90, 10);
            button_sound[0] = new Sprite(Image.createImage("/Sound.png"));//sound button at main menu screen
            button_sound[0].setPosition(60, 10);
            button_info[0] = new Sprite(Image.createImage("/Info.png"));//info buton at main menu screen
            button_info[0].setPosition(30, 10);
            button_about[0] = new Sprite(Image.createImage("/About.png"));//About button at main menu screen
            button_about[0].setPosition(0, 10);
            button_exit[0] = new Sprite(Image.createImage("/Exit.png"));//Exit button at main menu screen
            button_exit[0].setPosition(0, 310);

            button_play[1] = new Sprite(Image.createImage("/Play2.png"));//Highlighted play button at main menu screen
            button_play[1].setPosition(90, 10);
            button_sound[1] = new Sprite(Image.createImage("/Sound2.png"));//Highlighted  button at main menu screen
            button_sound[1].setPosition(60, 10);
            button_info[1] = new Sprite(Image.createImage("/Info2.png"));//Highlighted  button at main menu screen
            button_info[1].setPosition(30, 10);
            button_about[1] = new Sprite(Image.createImage("/About2.png"));//Highlighted  button at main menu screen
            button_about[1].setPosition(0, 10);
            button_exit[1] = new Sprite(Image.createImage("/Exit2.png"));//Highlighted exit button at main menu screen
            button_exit[1].setPosition(0, 310);

            // Set opposite visibility states to enable glowing effect
            button_play[1].setVisible(false);
            button_sound[1].setVisible(false);
            button_info[1].setVisible(false);
            button_about[1].setVisible(false);
            button_exit[1].setVisible(false);

        } catch (Exception e) {

            e.printStackTrace();
        }



    }

    /**
     * A new render thread starts each time the canvas is shown. hideNotify ends it through
     * GameRunning and press, and a newer thread started here ends it too.
     */
    protected void showNotify() {


        GameRunning = true;
        press = false;
        t = new Thread(this);
        t.start();

    }

    protected void hideNotify() {

        // press stays true while the canvas is hidden, until showNotify or a tap in
        // pointerPressed clears it.
        press = true;
        if (press == true) {


            GameRunning = false;
        }

    }

    public void run() {
        g = getGraphics();

        // The loop exits as soon as either flag stops it, GameRunning false or press true, or
        // once showNotify has started a newer thread.
        while (GameRunning && !press && t == Thread.currentThread()) {

            drawScreen(g);
            // foxFrame cycles 0–19. Frames 0–9 draw fox.png and frames 10–19 draw fox2.png, so each
            // pose shows for about 100 ms at 10 ms sleep plus drawing time.
            foxFrame++;
            if (foxFrame == 20) {
                foxFrame = 0;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();

            }


        }
    }

    private void drawScreen(Graphics g) {

        // The green fill clears the whole canvas first, so areas the background image does not
        // cover don't keep the previous frame.
        g.setColor(102, 221, 10);
        g.fillRect(0, 0, getWidth(), getHeight());

        this_background.paint(g);

        clevar_fox[0].paint(g);
        if (foxFrame >= 0 && foxFrame < 10) {
            fox_Sprite[0].paint(g);
        }
        if (foxFrame >= 10 && foxFrame < 20) {

            fox_Sprite[1].paint(g);
        }
        // Both sprites of each pair are painted. Sprite.paint draws nothing for an invisible
        // sprite, so visibility decides which image shows.
        for (int i = 0; i < 2; i++) {//play, sound, info, about, exit

            button_play[i].paint(g);
            button_sound[i].paint(g);
            button_info[i].paint(g);
            button_about[i].paint(g);
            button_exit[i].paint(g);

        }
        flushGraphics();
    }

    /**
     * A tap that comes after hideNotify and before showNotify restarts the render thread before
     * the hit test runs.
     */
    protected void pointerPressed(int x, int y) {
        if (press == true) {
            press = false;
            showNotify();

        }
        // These ids must match the cases in trigger_me.
        isClick(button_play, 1, x, y);
        isClick(button_sound, 2, x, y);
        isClick(button_info, 4, x, y);
        isClick(button_about, 5, x, y);
        isClick(button_exit, 6, x, y);

    }

    protected void pointerReleased(int x, int y) {
    }

    public void glow(Sprite[] but)  //flashing highlighted button
    {//hides the original button and shows the highlighted one
        but[0].setVisible(false);
        but[1].setVisible(true);
    }

    public void glow_reverse(Sprite[] but) //Switching over the buttons
    {
        but[1].setVisible(false);
        but[0].setVisible(true);
    }

    public void isClick(Sprite[] but, int buttonId, int x, int y) {

        // The bounds are strict, so edge pixels miss. active == 0 lets only the first hit button
        // through. active is not set back to 0 in this class, so one instance acts on a single
        // press.
        if (x > but[0].getX() && x < but[0].getX() + but[0].getWidth() && y > but[0].getY() && y < but[0].getY() + but[0].getHeight() && active == 0) {
            glow(but);
            active = buttonId;
            // The action runs 500 ms later on the timer's thread, so the highlighted image shows
            // before the screen changes.
            timer = new Timer();
            timer.schedule(new myTimer_task(this), 500);
        }

    }

    /**
     * This is a static nested class, so it reaches the screen only through the reference it is
     * given.
     */
    static class myTimer_task extends TimerTask {

        final menu_screen screen;

        myTimer_task(menu_screen screen) {
            this.screen = screen;
        }

        public void run() {
            screen.trigger_me();

        }
    }

    private void trigger_me() {
        // Any id without a case does nothing.
        switch (active) {
            case 1:  //play
                dismissToLevelOne();
                break;
            case 2:  //sound
                dismissToSound();
                break;
            case 4:  //info
                dismissToInfo();
                break;
            case 5:  //about
                dismissToAbout();
                break;
            case 6:  //exit
                dismissAndExit();
                break;
        }
    }

    private void dismissAndExit() {//This method for exit application
        stop();
        main_midlet.destroying();

    }

    /**
     * Clearing GameRunning ends the render loop before the midlet switches screens.
     */
    private void stop() {
        GameRunning = false;
        // This runs in the timer's task, so cancel() ends the timer's thread after the task.
        timer.cancel();
        main_midlet.stopGame();
    }

    private void dismissToAbout() { //this method for goto About about menu screen.
        stop();
        main_midlet.aboutScreen();
    }

    private void dismissToInfo() {
        stop();  //This method for goto to informations
        main_midlet.infoScreen();

    }

    private void dismissToSound() {// This method for goto to sound setting menu screen.
        stop();
        main_midlet.soundScreen();

    }

    private void dismissToLevelOne() {  //this method for goto to Game
        stop();
        main_midlet.levelonescreen();

    }

    public void Start() {
        Thread t = new Thread(this);
        t.start();
    }
}
