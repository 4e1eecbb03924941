/*
 * Shows a static info page and sends a tap near the bottom left back to the menu. paint() draws
 * the background, the overlay and the back button at (15, 360), and pointerPressed treats x 0 to
 * 40, y 340 to 380 as that button.
 */
package com.galvavex;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Info_screen extends Canvas   {

	GalvaVex midlet;
	public static final int DARK_GRAY = 0x555555;
	private	Sprite[] back_butten=new Sprite[1];
	Image background;
	Image overlay;

	
	public Info_screen(Display disp,GalvaVex main)
	{

		midlet=main;
		try {
			background=Image.createImage("/about_screen2.png");
			overlay=Image.createImage("/Info_scr.png");
			back_butten[0]= new Sprite(Image.createImage("/back btn.png"));
			back_butten[0].setPosition(15,360);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	protected void pointerPressed(int x, int y)
	{
		
		// The box is fixed pixels, not the sprite's bounds, so it starts left of the button drawn
		// at x 15.
		if((x >= 0 && x <= 40) && (y >=340 && y <=380))
		{
		midlet.stopGame();
		midlet.Menuscreen();
		}
	}
	
	protected void paint(Graphics g)
	{
		
		// Anchor 0 means top-left. The overlay is drawn over the background, so only the
		// background's uncovered or transparent areas show.
		g.drawImage(background, 0,0, 0);
		g.drawImage(overlay, 0, 0, 0);
		
		for(int i=0;i<1;i++){
			back_butten[i].paint(g);
		}
	}

	
}
