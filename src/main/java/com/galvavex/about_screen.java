package com.galvavex;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

///This is for about Screen.
public class about_screen extends Canvas {

    GalvaVex midlet;
    public static final int DARK_GRAY = 0x555555;
    private Sprite[] back_butten = new Sprite[1];
    Image background, overlay;

    public about_screen(Display disp, GalvaVex main) {
        midlet = main;
        try {
            background = Image.createImage("/about_screen2.png");//screen background image
            overlay = Image.createImage("/About_scr.png");//fox and text image on about screen
            back_butten[0] = new Sprite(Image.createImage("/back btn.png"));//back button to back to Menu Screen
            back_butten[0].setPosition(15, 360);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    protected void pointerPressed(int x, int y) {  ///method for pointer pressed ,this is for location of the selecting the button.That is for back button to return 
        // The tap area is a fixed box, x 0–40 and y 340–380, not the back button's sprite bounds.
        // If the sprite position in the constructor changes, this box has to change with it.
        if (x >= 0 && x <= 40 && y >= 340 && y <= 380) {//are where i want to click on about screen for back button.
            midlet.stopGame();
            midlet.Menuscreen();
        }

    }

    protected void paint(Graphics g) {
        // The background is drawn first and the fox/text image over it, so swapping these two
        // lines hides the overlay.
        g.drawImage(background, 0, 0, 0);
        g.drawImage(overlay, 0, 0, 0);

        // The array has one slot, so this loop paints just the back button.
        for (int i = 0; i < 1; i++) {
            back_butten[i].paint(g);
        }

    }
}
