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
	Image img1;
	Image img2;

	
	/**
	 * Loads the about and info images and places the back button at (15, 360).
	 */
	public Info_screen(Display disp,GalvaVex main)
	{

		midlet=main;
		try {
			img1=Image.createImage("/about_screen2.png");
			img2=Image.createImage("/Info_scr.png");
			back_butten[0]= new Sprite(Image.createImage("/back btn.png"));
			back_butten[0].setPosition(15,360);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	protected void pointerPressed(int x, int y)
	{
		
		// The tap area around the back button returns to the menu.
		if((x >= 0 && x <= 40) && (y >=340 && y <=380))
		{
		midlet.stopGame();
		midlet.Menuscreen();
		}
	}
	
	protected void paint(Graphics g)
	{
		
		// Anchor 0 means top-left. img2 is drawn over img1, so only img1's uncovered or
		// transparent areas show.
		g.drawImage(img1, 0,0, 0);
		g.drawImage(img2, 0, 0, 0);
		
		for(int i=0;i<1;i++){
			back_butten[i].paint(g);
		}
	}

	
}
