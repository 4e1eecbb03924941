package com.galvavex;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

//Class for sound setting.
public class sound_screen extends GameCanvas implements Runnable {

    Image background;
    /**
     * Index 0 is on, 1 is off, 2 is the highlighted on and 3 the highlighted off. Each highlighted
     * sprite shares its plain sprite's position.
     */
    private Sprite[] menuImg = new Sprite[4];
    private Sprite[] topImage = new Sprite[1];
    boolean sleeping = true;
    int imgX, imgY, framesAfterChoice, foxFrame;
    private boolean next;
    private Display display;
    public playWithData mydata;
    private GalvaVex midlet;
    boolean offrecd, onrecd;
    Thread t;
    private Sprite[] fox_Sprite = new Sprite[2];
    private Sprite[] clevar_fox = new Sprite[1];
    private boolean press;

    public sound_screen(Display disp, GalvaVex main) {
        super(true);
        display = disp;
        midlet = main;
        setFullScreenMode(true);
        mydata = new playWithData();
        try {

            background = Image.createImage("/splash_screen2.png");//image for sound setting screen background


            clevar_fox[0] = new Sprite(Image.createImage("/Clever_fox.png"));
            clevar_fox[0].setPosition(130, 50);
            fox_Sprite[0] = new Sprite(Image.createImage("/fox.png"));
            fox_Sprite[0].setPosition(20, 240);
            fox_Sprite[1] = new Sprite(Image.createImage("/fox2.png"));
            fox_Sprite[1].setPosition(20, 240);

            menuImg[0] = new Sprite(Image.createImage("/on.png"));//this_background image for music on button
            menuImg[0].setPosition(80, 0);
            menuImg[0].setVisible(true);
            menuImg[2] = new Sprite(Image.createImage("/on2.png"));//this_background highlighted image for music on button
            menuImg[2].setPosition(80, 0);

            menuImg[1] = new Sprite(Image.createImage("/off.png"));//this_background image for sound off button
            menuImg[1].setPosition(20, 0);
            menuImg[1].setVisible(true);
            menuImg[3] = new Sprite(Image.createImage("/off2.png"));//this_background hightlighted image for off button
            menuImg[3].setPosition(20, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showNotify() {
        sleeping = false;
        press = false;
        t = new Thread(this);
        t.start();
    }

    public void start() {
        display.setCurrent(this);

    }

    protected void hideNotify() {
        press = true;
        if (press == true) {
            sleeping = true;
        }
    }

    public void run() {
        Graphics g = getGraphics();
        // Only the thread that showNotify started last keeps drawing, so a loop left over from
        // an earlier showing, or the one Start() starts, ends at its next check.
        while (!sleeping && !press && t == Thread.currentThread()) {
            // After a choice, framesAfterChoice counts frames and update returns to the menu once it
            // is > 5. That is the 6th frame, about 180 ms plus drawing time, so the highlight is seen.
            if (next == true) {
                framesAfterChoice++;
            }

            // foxFrame cycles 0–19 and picks the fox pose: 0–9 fox.png, 10–19 fox2.png.
            foxFrame++;
            if (foxFrame == 20) {
                foxFrame = 0;
            }
            update();
            draw(g);

            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
            }
        }
    }

    private void update() {

        if (framesAfterChoice > 5) {
            soundreturn();
        }
    }

    public void draw(Graphics g) {

        g.setColor(0xffffff);

        g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        clevar_fox[0].paint(g);
        if (foxFrame >= 0 && foxFrame < 10) {
            fox_Sprite[0].paint(g);
        }
        if (foxFrame >= 10 && foxFrame < 20) {

            fox_Sprite[1].paint(g);
        }
        // The flags were set from midlet.soundOn at the end of the previous frame, so a change
        // shows one frame later. When sound is on, the highlighted on image is paired with the
        // plain off image.
        if (onrecd == true) {
            offrecd = false;
            menuImg[2].paint(g);
            menuImg[1].paint(g);
        }

        if (offrecd == true) {
            onrecd = false;

            menuImg[0].paint(g);
            menuImg[3].paint(g);

        }
        // Both flags are refreshed after painting and are always opposite.
        if (midlet.soundOn == true) {
            onrecd = true;
            offrecd = false;

        }
        if (midlet.soundOn == false) {
            offrecd = true;
            onrecd = false;
        }
        flushGraphics();
    }

    public void pointerPressed(int x, int y) {
        System.out.println("x" + x + "y" + y);
        // A tap that comes after hideNotify and before showNotify restarts the render thread
        // first.
        if (press == true) {
            press = false;
            showNotify();
        }
        // The on box is x 60–160, y 50–200, and the off box is x 0–50, same y range. Each writes
        // record 1, which playWithData creates on first run.
        if (x > 60 && x < 160 && y > 50 && y < 200) {
            midlet.setSoundOn(true);
            mydata.saveData("sound", "1", 1);
            next = true;
        }
        if (x > 0 && x < 50 && y > 50 && y < 200) {
            midlet.setSoundOn(false);
            mydata.saveData("sound", "0", 1);
            next = true;

        }
    }

    public void soundreturn() {
        // framesAfterChoice and next are reset so a later visit does not leave at once.
        framesAfterChoice = 0;
        next = false;
        sleeping = true;

        midlet.stopGame();
        midlet.Menuscreen();
    }

    public void Start() {
        display.setCurrent(this);
        sleeping = false;
        Thread t = new Thread(this);
        t.start();
    }
}
