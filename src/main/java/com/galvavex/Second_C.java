/*
 * Runs one level of a vertically scrolling touch game on a GameCanvas. A worker thread, started by
 * showNotify or show, repeats update, draw and flame animation every 33 ms until sleeping or press
 * is set. Holding the lower button scrolls a two-copy background, the cave, grapes, flames, a
 * block and ten single-column tree layers up 5 pixels a frame, while the upper button sends the
 * fox right as a jump; grapes add score and flames cost lives. Eight walking fox sprites share one
 * position, and a jump sprite stands in for them while airborne. bg_wrap_count drives stip_move,
 * whose flags decide whether update pins the scenery at its start or scrollScene moves it, and
 * reaching 200 points or zero lives stops the loop and draws an overlay whose tap area returns
 * control to the midlet.
 */
package com.galvavex;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class Second_C extends GameCanvas implements Runnable
{

	/**
	 * Fills the whole screen behind the level-complete and game-over overlays.
	 */
	public int bgColor = 0x000000;
	public int textColor = 0xffffff;
	public int textColor1 = 0xfd0505;
	/**
	 * Colour of the rotated score text drawn in draw.
	 */
	public int scoreColor = 0x27D0D6;
	private final Font font = Font.getFont( Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, Font.SIZE_SMALL );
	 /**
	  * Drawn twice, one copy directly below the other, so a vertical offset of up to one screen
	  * height still covers the screen.
	  */
	 private Image background = null;
	/**
	 * Stays at 0 in this class, so both background copies are drawn at the left edge.
	 */
	int bg_imgX;
	/**
	 * Runs from 0 down to minus the screen height in steps of 5, then scrollScene puts it back to
	 * 0.
	 */
	int bg_imgY;
	/**
	 * Gates scrolling in update; the lower button sets it on press and clears it on release inside
	 * its box, and flame contact also sets it.
	 */
	private boolean bgmove = false;
	/**
	 * Counts background wraps; stip_move keeps it between -1 and 8.
	 */
	private int bg_wrap_count = 0;
	
	
	/**
	 * A platform the fox can land on during the return half of a jump; its screen position is set
	 * from stip_imgX1 and stip_imgY1.
	 */
	private Sprite stip_img;
	private int stip_imgX1 = 70;
	private int stip_imgY1 = 440;
	/**
	 * While true, the block and trees scroll; while false, update pins them to their start offsets
	 * every frame.
	 */
	private boolean stip_pos = false;
	
	private int score = 0;
	
	/**
	 * True while a walking fox touches a flame; simple_minus counts the consecutive frames of that
	 * contact.
	 */
	private boolean simple_life_minus;
	int simple_minus = 0;
	/**
	 * The jump sprite's equivalent of the walking-contact flag and counter.
	 */
	private boolean jump_life_minus;
	int jump_minus = 0;
	
	
	/**
	 * Each tree is a TiledLayer in its own LayerManager; draw paints the manager at (imgfirstX,
	 * imgfirstY), and because no view window is set, that offset adds to the layer position that
	 * update assigns, so only the imgfirstY values scroll.
	 */
	private LayerManager layerManager_tree;
	private TiledLayer tiledBackground_tree;
	int imgfirstX_tree = -25;
	int imgfirstY_tree = 300;
	
	private LayerManager layerManager_tree1;
	private TiledLayer tiledBackground_tree1;
	int imgfirstX_tree1 = -15;
	int imgfirstY_tree1 = 325;
	
	private LayerManager layerManager_tree2;
	private TiledLayer tiledBackground_tree2;
	int imgfirstX_tree2 = 10;
	int imgfirstY_tree2 = 700;
	
	private LayerManager layerManager_tree3;
	private TiledLayer tiledBackground_tree3;
	int imgfirstX_tree3 = 10;
	int imgfirstY_tree3 = 760;
	
	private LayerManager layerManager_tree4;
	private TiledLayer tiledBackground_tree4;
	int imgfirstX_tree4 = -25;
	int imgfirstY_tree4 = 790;
	
	private LayerManager layerManager_tree5;
	private TiledLayer tiledBackground_tree5;
	int imgfirstX_tree5 = -25;
	int imgfirstY_tree5 = 820;
	
	private LayerManager layerManager_tree6;
	private TiledLayer tiledBackground_tree6;
	int imgfirstX_tree6 = -25;
	int imgfirstY_tree6 = 870;
	
	private LayerManager layerManager_tree7;
	private TiledLayer tiledBackground_tree7;
	int imgfirstX_tree7 = -25;
	int imgfirstY_tree7 = 1100;
	
	private LayerManager layerManager_tree8;
	private TiledLayer tiledBackground_tree8;
	int imgfirstX_tree8 = -25;
	int imgfirstY_tree8 = 1150;
	
	private LayerManager layerManager_tree9;
	private TiledLayer tiledBackground_tree9;
	int imgfirstX_tree9 = -25;
	int imgfirstY_tree9 = 1175;
	
	
	/**
	 * Twelve collectible sprites, all from the same image; hiding one marks it as eaten until
	 * update resets them.
	 */
	private Sprite[] grapes = new Sprite[12];
	String[] grapes_img = new String[]{"/grapes.png","/grapes.png","/grapes.png","/grapes.png",
			"/grapes.png","/grapes.png","/grapes.png","/grapes.png","/grapes.png",
			"/grapes.png","/grapes.png","/grapes.png"};
	/**
	 * Scrolling positions; grapes_move_method lowers the Y values by 5 per frame and update copies
	 * the start arrays back.
	 */
	int[] grapes_Ypos = new int[]{500,680,910,1520,1640,1735,2200,2400,2500,2600,2800,2900};
	int[] grapes_Xpos = new int[]{120,160,100,155,205,140,160,175,110,170,100,160};
	private boolean grapes_move = false;
	/**
	 * Start positions are kept apart from grapes_Xpos and grapes_Ypos, which scroll, so update can
	 * restore them.
	 */
	int[] grapes_startY = new int[]{500,680,910,1520,1640,1735,2200,2400,2500,2600,2800,2900};
	int[] grapes_startX = new int[]{120,160,100,155,205,140,160,175,110,170,100,160};
	
	
	
	/**
	 * Five 50x50 flame sprites per group, all set to the same spot; run advances their animation
	 * frame every loop.
	 */
	private Sprite[] fire_img1 = new Sprite[5];
	private int fire_imgX1 = 45;
	private int fire_imgY1 = 1030;
	
	
	private Sprite[] fire_img2 = new Sprite[5];
	private int fire_imgX2 = 45;
	private int fire_imgY2 = 1600;
	
	
	private Sprite[] fire_img3 = new Sprite[5];
	private int fire_imgX3 = 45;
	private int fire_imgY3 = 2050;
	
	
	private Sprite[] fire_img4 = new Sprite[5];
	private int fire_imgX4 = 45;
	private int fire_imgY4 = 3050;
	
	
	/**
	 * Start values that update copies back into the four flame positions whenever fire_move is
	 * false.
	 */
	int fire_startX = 45;
	int fire_startY1 = 1030;
	int fire_startY2 = 1600;
	int fire_startY3 = 2050;
	int fire_startY4 = 3050;
	
	
	private boolean fire_move = false;
	
	
	private Image foxlife;
	/**
	 * Lives left; draw shows one icon per life and update ends the game at 0.
	 */
	private int numLives;
	
	
	private Image levelcomp;
	/**
	 * Set once the score reaches 200; draw then covers the scene and pointerReleased accepts the
	 * continue tap.
	 */
	private boolean levcom = false;
	
	
	private Image gameover_img;
	private Image press_here;
	private boolean gameover = false;
	
	
	/**
	 * The cave scrolls with the background from the top of the screen but is never reset.
	 */
	private Sprite den_img;
	private int den_imgX1 = 50;
	private int den_imgY1 = 0;
	
	
	/**
	 * Eight sprites that every method moves, animates, shows and hides together, so any one stands
	 * for all of them.
	 */
	private Sprite[] my_fox = new Sprite[8];
	private int my_foxX1 = 40;
	private int my_foxY1 = 100;
	/**
	 * Set by touching the upper button, cleared on release, on reaching x 200, or on landing on
	 * the block or a tree.
	 */
	private boolean my_fox_jump = false;
	
	
	private Sprite jump_fox;
	/**
	 * Each frame update copies the walking fox's position here; landings also move the hidden jump
	 * sprite back to it.
	 */
	private int jump_foxX1 = 40;
	private int jump_foxY1 = 100;
	
	
	/**
	 * Hit boxes in the pointer handlers run from 5 pixels left of or above each button's position
	 * to 50 pixels right of or below it.
	 */
	private Sprite jump_button;
	private Sprite bg_move_button;
	
	
	private GalvaVex midlet;
	boolean running;
	Graphics g;
	
	
	private Display display;
	/**
	 * Ends the run loop; set by stop, hideNotify and either end condition, and cleared by
	 * showNotify and show.
	 */
	private boolean sleeping;
	/**
	 * A fixed pause after each frame, about 30 frames a second plus the time update and draw take.
	 */
	private long frameDelay;
	Thread t;
	/**
	 * Set when the canvas is hidden; it keeps the loop stopped until the next tap clears it and
	 * restarts the thread.
	 */
	private boolean press;
	
	
	
	public Second_C(Display d, GalvaVex main)
	{
		// Passing true suppresses the GameCanvas key events, so the game is driven only by pointer
		// input.
		super(true);
		display = d;
		midlet = main;
		
		numLives=3;
		
		// init game
		setFullScreenMode(true);
		
		
		frameDelay = 33;
		
		
		// A failed image load skips every assignment after it in this block, leaving those fields
		// null.
		try
		{
			// initialize member variables
			
			background = Image.createImage("/Clever_fox3.png");
			
			//------------------------------------------------------------------
			jump_button =  new Sprite(Image.createImage("/move_btn.png"));
			// Together with the hit-box rule, the jump button reacts to x 5 to 60 and y 15 to 70.
			jump_button.setPosition(10, 20); 
			
			//---------------------------------------------------------------------
			
			bg_move_button =  new Sprite(Image.createImage("/move_btn.png"));
			bg_move_button.setPosition(37, 350);
			
			
			//-----------------------------------------------------------------------
			
			stip_img = new Sprite(Image.createImage("/upper_block.png"));
			stip_img.setPosition(stip_imgX1, stip_imgY1); 
			// Stays hidden until img_true first shows it once scrolling starts.
			stip_img.setVisible(false);
			
			//---------------------------------------------------------------------
			
			
			foxlife = Image.createImage("/life.png");
			
			//----------------------------------------------------------------------
			
			levelcomp = Image.createImage("/Level_complete.png");
			press_here = Image.createImage("/Press_here.png");
			
			//----------------------------------------------------------------------
			
			gameover_img = Image.createImage("/Game_over.png");
			
			//-----------------------------------------------------------------------
			
			
			
			tiledBackground_tree = initBackground_tree1();
			
			
			// Each tree gets its own manager so draw can paint it at its own scrolling offset.
			layerManager_tree = new LayerManager();
			layerManager_tree.append(tiledBackground_tree);
			
			
			tiledBackground_tree1 = initBackground_tree2();
			
			
			layerManager_tree1 = new LayerManager();
			layerManager_tree1.append(tiledBackground_tree1);
			
			// Built with the two-tile stack, like tree1, so it is 98 pixels tall instead of 49.
			tiledBackground_tree2 = initBackground_tree2();
			
			
			layerManager_tree2 = new LayerManager();
			layerManager_tree2.append(tiledBackground_tree2);
			
			
			tiledBackground_tree3 = initBackground_tree1();
			
			
			layerManager_tree3 = new LayerManager();
			layerManager_tree3.append(tiledBackground_tree3);
			
			
			tiledBackground_tree4 = initBackground_tree1();
			
			
			layerManager_tree4 = new LayerManager();
			layerManager_tree4.append(tiledBackground_tree4);
			
			
			
			tiledBackground_tree5 = initBackground_tree1();
			
			
			layerManager_tree5 = new LayerManager();
			layerManager_tree5.append(tiledBackground_tree5);
			
			
			tiledBackground_tree6 = initBackground_tree1();
			
			
			layerManager_tree6 = new LayerManager();
			layerManager_tree6.append(tiledBackground_tree6);
			
			
			tiledBackground_tree7 = initBackground_tree1();
			
			
			layerManager_tree7 = new LayerManager();
			layerManager_tree7.append(tiledBackground_tree7);
			
			
			tiledBackground_tree8 = initBackground_tree1();
			
			
			layerManager_tree8 = new LayerManager();
			layerManager_tree8.append(tiledBackground_tree8);
			
			
			// The five-tile stack makes this tree 245 pixels tall.
			tiledBackground_tree9 = initBackground_tree5();
			
			
			layerManager_tree9 = new LayerManager();
			layerManager_tree9.append(tiledBackground_tree9);
			
			//---------------------------------------------------------------------------
			
			
			for (int i = 0; i < 12; i++) {
				   grapes[i] =  new Sprite(Image.createImage(grapes_img[i]));
				   grapes[i].setPosition(grapes_Xpos[i], grapes_Ypos[i]);    
				   }
			
			//--------------------------------------------------------------------------
			
			for (int i = 0; i < 5; i++) {
				   // The flame sheet is cut into 50x50 frames that nextFrame in run cycles
				   // through.
				   fire_img1[i] =  new Sprite(Image.createImage("/Flame_sprite.png"),50,50);
				   fire_img1[i].setPosition(fire_imgX1, fire_imgY1);    
				   }
			//---------------------------------------------------------------------------
			
			for (int i = 0; i < 5; i++) {
				   fire_img2[i] =  new Sprite(Image.createImage("/Flame_sprite.png"),50,50);
				   fire_img2[i].setPosition(fire_imgX2, fire_imgY2);    
				   }
			//---------------------------------------------------------------------------
			
			for (int i = 0; i < 5; i++) {
				   fire_img3[i] =  new Sprite(Image.createImage("/Flame_sprite.png"),50,50);
				   fire_img3[i].setPosition(fire_imgX3, fire_imgY3);    
				   }
			
			//----------------------------------------------------------------------------
				
			
			for (int i = 0; i < 5; i++) {
				   fire_img4[i] =  new Sprite(Image.createImage("/Flame_sprite.png"),50,50);
				   fire_img4[i].setPosition(fire_imgX4, fire_imgY4);    
				   }
			
			//----------------------------------------------------------------------------
			
			den_img =  new Sprite(Image.createImage("/cave.png"));
			den_img.setPosition(den_imgX1, den_imgY1); 
			
			//-----------------------------------------------------------------------------
			
			for (int i = 0; i < 8; i++) {
				   // The fox sheet is cut into 55x80 frames, and each walker starts on frame 2.
				   my_fox[i] =  new Sprite(Image.createImage("/Fox_sprite.png"),55,80);
				   my_fox[i].setPosition(my_foxX1, my_foxY1);  
				   my_fox[i].setFrame(2);
				   }
			
			//-------------------------------------------------------------------------------
			
			
			jump_fox =  new Sprite(Image.createImage("/jump.png"),55,76);
			jump_fox.setVisible(false);
			
			
			
			//----------------------------------------------------------------------------
			
			
		}// try
		catch (IOException e)
		{
			e.printStackTrace();
		}

	}
	
	/**
	 * Each call starts a new thread running run and plays sound 1; pointerPressed also calls it to
	 * resume after hideNotify.
	 */
	protected void showNotify() {
        sleeping = false;
        t = new Thread(this);
        t.start();
    
        midlet.playSound(1);
        
    }
	
	/**
	 * Builds a one-column TiledLayer from 24x49 tiles of hur1.png with every cell set to tile 1.
	 */
	private TiledLayer initBackground_tree1()
	{
		Image tileImages = null;
		try
		{
			tileImages = Image.createImage("/hur1.png");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		TiledLayer tiledLayer = new TiledLayer(1, 1, tileImages, 24, 49); 
		int[] map = new int[]
		{
			1,
		};
		
		for (int i = 0; i < map.length; i++)
		{
			// With one column, i % 1 is always 0 and the row is i, so map entry i fills row i.
			int column = i % 1;
			int row = (i - column)/1;
			
			tiledLayer.setCell(column, row, map[i]); 
		}
		return tiledLayer;
	}
	
	private TiledLayer initBackground_tree2()
	{
		Image tileImages = null;
		try
		{
			tileImages = Image.createImage("/hur1.png");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		// Two rows of the same tile give a 24x98 layer.
		TiledLayer tiledLayer = new TiledLayer(1, 2, tileImages, 24, 49); 
		int[] map = new int[]
		{
			1,1,
		};
		
		for (int i = 0; i < map.length; i++)
		{
			int column = i % 1;
			int row = (i - column)/1;
			
			tiledLayer.setCell(column, row, map[i]); 
		}
		return tiledLayer;
	}
	
	private TiledLayer initBackground_tree5()
	{
		Image tileImages = null;
		try
		{
			tileImages = Image.createImage("/hur1.png");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		// Five rows of the same tile give a 24x245 layer.
		TiledLayer tiledLayer = new TiledLayer(1, 5, tileImages, 24, 49); 
		int[] map = new int[]
		{
			1,1,1,1,1
		};
		
		for (int i = 0; i < map.length; i++)
		{
			int column = i % 1;
			int row = (i - column)/1;
			
			tiledLayer.setCell(column, row, map[i]); 
		}
		return tiledLayer;
	}
	
	protected void hideNotify() 
	{
        // press blocks the loop condition in run until pointerPressed clears it and calls
        // showNotify again.
        press = true;
        if (press) {
			sleeping = true;
  	}
      
    }
	
    
    /**
     * Making the canvas current leads the platform to call showNotify, which starts the game
     * thread.
     */
    public void start()
    {
		display.setCurrent(this);
    }

	
	public void stop()
	{
		sleeping = true;
	}
	
	public void run()
	{
		// The GameCanvas off-screen buffer; draw paints into it and flushGraphics shows it.
		Graphics g = getGraphics();
		while (!sleeping && !press)
		{
			update();
			draw(g);
			// Flames advance after draw, so the new frame appears on the next loop.
			for (int i = 0; i < 5; i++) {
				fire_img1[i].nextFrame();
				fire_img2[i].nextFrame();
				fire_img3[i].nextFrame();
				fire_img4[i].nextFrame();}
			try
			{
				Thread.sleep(frameDelay);
			}
			catch (InterruptedException ie) {}
		}		
	}
	
	
	//-----------------------------------------------------------------------------
	
	private void update()
	{
		
		// The loop test runs only after this iteration's draw, so the overlay chosen here is drawn
		// once before the thread ends.
		if(score >= 200){ 
            sleeping = true;
            midlet.stopSound(1);
            midlet.stopSound(2);
            levcom = true;
        }
		 if(numLives == 0){
    		 sleeping = true;
    		 midlet.stopSound(1);
    		 midlet.stopSound(2);
    		 gameover = true;
		 }
		
		// Contact is tested against positions from the previous frame, before this frame's jump
		// and scroll moves.
		fire_touch_method();
		
		fox_touch_grapes_method();
		
		//---------------------------------------------------------------------
		
		for(int i=0; i<8; i++){
		// All eight walkers share one position, so the value left by the last pass is that shared
		// position.
		jump_foxX1 = my_fox[i].getX();
		jump_foxY1 = my_fox[i].getY();
		}
		
		
		
		// When not jumping, the hidden jump sprite tracks the walker so a jump starts from where
		// the fox stands.
		for(int i=0; i<8; i++){
		if(!my_fox_jump){
			if(my_fox[i].isVisible() == true){
				jump_fox.setPosition(jump_foxX1,jump_foxY1);
		}}}
		
		//------------------------------------------------------------------------
		
		if(!grapes_move){
			for (int i = 0; i < 12; i++) {
				grapes_Ypos[i] = grapes_startY[i];
				grapes_Xpos[i] = grapes_startX[i];
				grapes[i].setPosition(grapes_Xpos[i], grapes_Ypos[i]);
				grapes[i].setVisible(true);
				
	
				}}
		

		
		
		//----------------------------------------------------------------------
		
		if(!fire_move){
			for (int i = 0; i < 5; i++) {
				fire_imgX1 = fire_startX;
				fire_imgX2 = fire_startX;
				fire_imgX3 = fire_startX;
				fire_imgX4 = fire_startX;
				fire_imgY1 = fire_startY1;
				fire_imgY2 = fire_startY2;
				fire_imgY3 = fire_startY3;
				fire_imgY4 = fire_startY4;
				fire_img1[i].setPosition(fire_imgX1, fire_imgY1);
				fire_img1[i].setVisible(true);
				fire_img2[i].setPosition(fire_imgX2, fire_imgY2);
				fire_img2[i].setVisible(true);
				fire_img3[i].setPosition(fire_imgX3, fire_imgY3);
				fire_img3[i].setVisible(true);
				fire_img4[i].setPosition(fire_imgX4, fire_imgY4);
				fire_img4[i].setVisible(true);
				}}
		//----------------------------------------------------------------
		
		
		
		
	
		if(!stip_pos){
			stip_imgY1 = 440;
			stip_img.setPosition(stip_imgX1, stip_imgY1);
			
			imgfirstY_tree = 300;
			tiledBackground_tree.setPosition(140, imgfirstY_tree);
			
			imgfirstY_tree1 = 325;
			tiledBackground_tree1.setPosition(150, imgfirstY_tree1);
			
			imgfirstY_tree2 = 700;
			tiledBackground_tree2.setPosition(80, imgfirstY_tree2);
			
			imgfirstY_tree3 = 760;
			tiledBackground_tree3.setPosition(100, imgfirstY_tree3);
			
			imgfirstY_tree4 = 790;
			tiledBackground_tree4.setPosition(160, imgfirstY_tree4);
			
			imgfirstY_tree5 = 820;
			tiledBackground_tree5.setPosition(190, imgfirstY_tree5);
			
			imgfirstY_tree6 = 870;
			tiledBackground_tree6.setPosition(130, imgfirstY_tree6);
			
			imgfirstY_tree7 = 1100;
			tiledBackground_tree7.setPosition(130, imgfirstY_tree7);
			
			imgfirstY_tree8 = 1150;
			tiledBackground_tree8.setPosition(150, imgfirstY_tree8);
			
			imgfirstY_tree9 = 1175;
			tiledBackground_tree9.setPosition(180, imgfirstY_tree9);
			
			
			
		}
		
		
		
		//-------------------------------------------------------------------
		
		my_fox_jump_method();
		
		//--------------------------------------------------------------
		
		
		if (bgmove) 
		{
			// Walking frames advance only while scrolling, so the fox appears still when the scene
			// is still.
			for (int i = 0; i < 8; i++) {
				my_fox[i].nextFrame();
			}
            
			
			
            scrollScene();  
            
            // Runs after scrollScene so it sees the wrap count this frame may have just raised.
            stip_move();
            
            
		}
	}
	
	
	
	/**
	 * Turns the scroll flags on while the wrap count is 0 to 8; with a 480-pixel screen scenery
	 * moves for eight wraps, 3840 pixels, then stays pinned for one wrap.
	 */
	private void stip_move() {
		if((bg_wrap_count>=0)&&(bg_wrap_count<=8)){
			
			grapes_move = true;
			
			fire_move = true;
		    
		 }
		
		else if((bg_wrap_count == 8)&&(bg_imgY>=20)){

			grapes_move = true;
			
			fire_move = true; 
		}
		
		if((bg_wrap_count>=0)&&(bg_wrap_count<=8)){
			
			img_true();
			
			
		 }
		
		 else if((bg_wrap_count == 8)&&(bg_imgY>=20)){
			img_true();
		}
		
		// On the eighth wrap the flags set above are cleared in the same call.
		if(bg_wrap_count == 8){
			stip_pos = false; 
			 grapes_move = false;
			 fire_move = false;
			// Setting -1 means the next wrap in scrollScene brings the count back to 0. With the
			// flags now false, update puts every grape, flame, tree and the block back at its
			// start on the following frames.
			bg_wrap_count = -1;
			
		}
		
	}

	/**
	 * Shows the block and the trees and lets them scroll; nothing in this class hides them again.
	 */
	private void img_true() {
		stip_pos = true;
		stip_img.setVisible(true);
		tiledBackground_tree.setVisible(true);
		tiledBackground_tree1.setVisible(true);
		tiledBackground_tree2.setVisible(true);
		tiledBackground_tree3.setVisible(true);
		tiledBackground_tree4.setVisible(true);
		tiledBackground_tree5.setVisible(true);
		tiledBackground_tree6.setVisible(true);
		tiledBackground_tree7.setVisible(true);
		tiledBackground_tree8.setVisible(true);
		tiledBackground_tree9.setVisible(true);
		
		
	}
	//-------------------------------------------------------------------------
	private void my_fox_jump_method() {
	// Outbound half: the walkers are hidden and the jump sprite moves right.
	if(my_fox_jump){
		
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(false);}
		jump_fox.setVisible(true);
			
			// Moves 5 pixels per frame; from x 40 it takes 33 frames to reach 205, where the check
			// below ends the jump.
			if(jump_fox.getX()<=200){
				jump_fox.nextFrame();
			jump_fox.move(5,0);
			// Touching the block ends the outbound move so the return half can place the fox on
			// it.
			if(jump_fox.collidesWith(stip_img, true)){
				my_fox_jump = false;
			}
			
			
			
			//for tree
			if((jump_fox.getX()>=100)&&(jump_fox.getX()<=105)&&(imgfirstY_tree<=-150)&&(imgfirstY_tree>=-210)){ 
				my_fox_jump = false;
				
			}
			if((jump_fox.getX()>=120)&&(jump_fox.getX()<=125)&&(imgfirstY_tree1<=-185)&&(imgfirstY_tree1>=-290)){ 
				my_fox_jump = false;
				
			}
			
			 if((jump_fox.getX()>=70)&&(jump_fox.getX()<=75)&&(imgfirstY_tree2<=-540)&&(imgfirstY_tree2>=-665)){ 
				my_fox_jump = false;
				
			}
			
			if((jump_fox.getX()>=90)&&(jump_fox.getX()<=95)&&(imgfirstY_tree3<=-605)&&(imgfirstY_tree3>=-675)){ 
				my_fox_jump = false;
				
			}
			
			if((jump_fox.getX()>=115)&&(jump_fox.getX()<=120)&&(imgfirstY_tree4<=-645)&&(imgfirstY_tree4>=-705)){ 
				my_fox_jump = false;
				
			}
			
			if((jump_fox.getX()>=145)&&(jump_fox.getX()<=150)&&(imgfirstY_tree5<=-670)&&(imgfirstY_tree5>=-735)){ 
				my_fox_jump = false;
				
			}
			
			if((jump_fox.getX()>=90)&&(jump_fox.getX()<=95)&&(imgfirstY_tree6<=-720)&&(imgfirstY_tree6>=-795)){ 
				my_fox_jump = false;
				
			}
			
			if((jump_fox.getX()>=90)&&(jump_fox.getX()<=95)&&(imgfirstY_tree7<=-930)&&(imgfirstY_tree7>=-1025)){ 
				my_fox_jump = false;
				
			}
			
			if((jump_fox.getX()>=110)&&(jump_fox.getX()<=115)&&(imgfirstY_tree8<=-990)&&(imgfirstY_tree8>=-1060)){ 
				my_fox_jump = false;
				
			}
			
			if((jump_fox.getX()>=140)&&(jump_fox.getX()<=145)&&(imgfirstY_tree9<=-1035)&&(imgfirstY_tree9>=-1290)){ 
				my_fox_jump = false;
				
			}
			
			
			
			}
			if((jump_fox.getX()>=200)&&(jump_fox.getX()<220)){
				my_fox_jump = false;
			}
		}
		
		
	 
	// Return half: the sprite slides back toward x 40 unless it lands on the block or a tree.
	if(!my_fox_jump){
		
		for(int j=0; j<1; j++){
			
			// The first 5-pixel step, taken only while x is at least 40.
			if(jump_fox.getX()>=40){
				jump_fox.nextFrame();
		jump_fox.move(-5,0);}
		
	// Off the block, the walkers are hidden and carried along, then a second step makes the fall
	// 10 pixels a frame.
	if(!jump_fox.collidesWith(stip_img, true)){
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(false);
			 
			 my_fox[i].setPosition(jump_fox.getX(), jump_fox.getY());
			 
			 } 
		
		
		jump_fox.setVisible(true); 
		jump_fox.move(-5,0);
		
		
	}
	
	
	//for tree
	if((jump_fox.getX()<=115)&&(jump_fox.getX()>=105)&&(imgfirstY_tree<=-150)&&(imgfirstY_tree>=-210)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(125, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 // The next update moves the jump sprite onto the walkers again, so this position is
			 // short-lived.
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	if((jump_fox.getX()<=135)&&(jump_fox.getX()>=125)&&(imgfirstY_tree1<=-185)&&(imgfirstY_tree1>=-290)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(145, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	
	if((jump_fox.getX()<=85)&&(jump_fox.getX()>=75)&&(imgfirstY_tree2<=-540)&&(imgfirstY_tree2>=-665)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(95, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	if((jump_fox.getX()<=105)&&(jump_fox.getX()>=100)&&(imgfirstY_tree3<=-605)&&(imgfirstY_tree3>=-675)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(115, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	if((jump_fox.getX()<=130)&&(jump_fox.getX()>=120)&&(imgfirstY_tree4<=-645)&&(imgfirstY_tree4>=-705)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(140, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	
	if((jump_fox.getX()<=160)&&(jump_fox.getX()>=150)&&(imgfirstY_tree5<=-670)&&(imgfirstY_tree5>=-735)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(170, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	
	
	
	if((jump_fox.getX()<=105)&&(jump_fox.getX()>=100)&&(imgfirstY_tree6<=-720)&&(imgfirstY_tree6>=-795)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(115, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	
	if((jump_fox.getX()<=105)&&(jump_fox.getX()>=95)&&(imgfirstY_tree7<=-930)&&(imgfirstY_tree7>=-1025)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(115, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	
	if((jump_fox.getX()<=125)&&(jump_fox.getX()>=115)&&(imgfirstY_tree8<=-990)&&(imgfirstY_tree8>=-1060)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(135, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	
	
	if((jump_fox.getX()<=155)&&(jump_fox.getX()>=145)&&(imgfirstY_tree9<=-1035)&&(imgfirstY_tree9>=-1290)){ 
		for (int i = 0; i < 8; i++) {
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(165, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
	
	
	
	// On the block the walkers are set to x 100.
	if(jump_fox.collidesWith(stip_img, true)){
		for (int i = 0; i < 8; i++) { 
			 my_fox[i].setVisible(true);
			 my_fox[i].setPosition(100, my_fox[i].getY());
			 
			 jump_fox.setVisible(false);
			 jump_fox.setPosition(jump_foxX1, jump_foxY1);
			 }
		
	}
		
	// Back at the start column, the walkers are shown where the last carry left them.
	if(jump_fox.getX()<= 40){
		jump_fox.setVisible(false); 
		
		for (int i = 0; i < 8; i++) { 
			 my_fox[i].setVisible(true);
			 
			 }
	}
	
	
	
	
		}}
		
	}
	
	
	
	
	//******************************** scrollScene **************************************
	public void scrollScene()
	{
		// scroll the background and the cave upwards
			bg_imgY -=5;
			// The cave is placed before the decrement, so it is drawn one 5-pixel step behind its
			// stored value.
			den_img.setPosition(den_imgX1,den_imgY1);
			den_imgY1-=5;
			
			//-----------------------------------------------------------
			
		   
			grapes_move_method();
			fire_move_method();
			tiled_block_move_method();
			
			
			
		
		// The wrap test uses <=, so it also fires when the screen height is not a multiple of the
		// 5-pixel step. With a height of 480 it is reached after 96 scrolling frames.
		if(bg_imgY <= -getHeight()){
			bg_imgY = 0;
			bg_wrap_count++;	
			
		}
	
	}
	
	private void tiled_block_move_method() {
		// Tree offsets fall 5 per frame, and the block is placed before its decrement, one step
		// behind.
		if(stip_pos ){
		
			stip_img.setPosition(stip_imgX1, stip_imgY1);
			stip_imgY1-=5;
			
			imgfirstY_tree -=5;
			imgfirstY_tree1 -=5;
			imgfirstY_tree2 -=5;
			imgfirstY_tree3 -=5;
			imgfirstY_tree4 -=5;
			imgfirstY_tree5 -=5;
			imgfirstY_tree6 -=5;
			imgfirstY_tree7 -=5;
			imgfirstY_tree8 -=5;
			imgfirstY_tree9 -=5;
			
			
			}
		
	}

	/**
	 * Collision tests skip invisible sprites, so hiding a grape means it scores only once until
	 * update resets it.
	 */
	private void fox_touch_grapes_method() {
		
		if(jump_fox.collidesWith(grapes[0], true))
		{
			score+=10;
			
			// Stopping sound 2 first makes it restart for each grape.
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[0].setVisible(false); 
			
		} 
		
		if(jump_fox.collidesWith(grapes[1], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[1].setVisible(false); 
			
		}
		
		if(jump_fox.collidesWith(grapes[2], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[2].setVisible(false); 
			
		}
		
		
		
		if(jump_fox.collidesWith(grapes[3], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[3].setVisible(false); 
			
		}
		
		
		
		if(jump_fox.collidesWith(grapes[4], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[4].setVisible(false); 
			
		}
		
		if(jump_fox.collidesWith(grapes[5], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[5].setVisible(false); 
			
		}
		
		
		if(jump_fox.collidesWith(grapes[6], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[6].setVisible(false); 
			
		}
		
		
		
		if(jump_fox.collidesWith(grapes[7], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[7].setVisible(false); 
			
		}
		
		if(jump_fox.collidesWith(grapes[8], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[8].setVisible(false); 
			
		}
		
		
		
		if(jump_fox.collidesWith(grapes[9], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[9].setVisible(false); 
			
		}
		
		
		
		if(jump_fox.collidesWith(grapes[10], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[10].setVisible(false); 
			
		}
		
		
		if(jump_fox.collidesWith(grapes[11], true))
		{
			score+=10;
			
			midlet.stopSound(2);
			midlet.playSound(2);
			grapes[11].setVisible(false); 
			
		}
		
		
		// A grape hidden by one walker is invisible to the later ones, so it still scores 10 once;
		// twelve grapes give 120 per pass, so 200 needs grapes from a reset pass too.
		for (int i = 0; i < 12; i++) { 
			for (int j = 0; j < 8; j++) { 
	        if(my_fox[j].collidesWith(grapes[i], true))
			{
				score+=10;
				
				
				midlet.stopSound(2);
				midlet.playSound(2);
				grapes[i].setVisible(false);  
	        }
			}	
		} 
		
		
	}

	private void fire_touch_method() {
		
		// Each pair overwrites simple_life_minus, so it ends with the result for walker 7 against
		// flame index 4 of each group.
		for (int i = 0; i < 8; i++) {
			 for (int j = 0; j < 5; j++) {
		//--------------------------------------------------------------------
			if(my_fox[i].collidesWith(fire_img1[j], true) ||
				my_fox[i].collidesWith(fire_img2[j], true) ||
				my_fox[i].collidesWith(fire_img3[j], true) ||
				my_fox[i].collidesWith(fire_img4[j], true)
				){
					// Contact also starts scrolling, which lasts until the lower button is
					// released inside its box.
					simple_life_minus = true;
					bgmove = true; 
					
			}
			
			
			if(!my_fox[i].collidesWith(fire_img1[j], true)&&
			  !    my_fox[i].collidesWith(fire_img2[j], true)&&
			  !	my_fox[i].collidesWith(fire_img3[j], true)&&
				!my_fox[i].collidesWith(fire_img4[j], true)
					){
						simple_life_minus = false;
			}				  		 
	 }}
		//-----------------------------------------------------  
		
		for (int j = 0; j < 5; j++) {
			if(jump_fox.collidesWith(fire_img1[j], true) ||
					jump_fox.collidesWith(fire_img2[j], true) ||
					jump_fox.collidesWith(fire_img3[j], true) ||
					jump_fox.collidesWith(fire_img4[j], true)
					){
						// Jump contact counts only when the walkers are not already touching, and
						// the flag again ends with flame index 4's result.
						if(!simple_life_minus){
						jump_life_minus = true;
						bgmove = true;
						}
						
				}
				
				if(!jump_fox.collidesWith(fire_img1[j], true)&&
				  !    jump_fox.collidesWith(fire_img2[j], true)&&
				  !	jump_fox.collidesWith(fire_img3[j], true)&&
					!jump_fox.collidesWith(fire_img4[j], true)
					){
					jump_life_minus = false;
					
				}				  		 
		 }
		
		
		// Ending contact resets the frame counters, so the next contact can cost a life again.
		if(!simple_life_minus){
			simple_minus = 0;
			}
		if(!jump_life_minus){
			jump_minus =0;
		}
		
		
		 if(simple_life_minus){
				simple_minus++;
				// A life is lost on the fifth consecutive frame of contact, about 165 ms; the
				// counter keeps rising past 5, so one contact costs one life.
				if( simple_minus == 5){
				numLives--;
				
		}}
			 
		
		 if(jump_life_minus){
				jump_minus++;
				// Jump contact costs a life on its first frame.
				if( jump_minus == 1){
				numLives--;
				 
		}}
		 
	}

	//----------------------------------------------------------
	
	private void grapes_move_method() {
		if(grapes_move == true)
		{
			 for (int i = 0; i < 12; i++) {
				 // Each sprite is placed before its stored Y drops, so grapes are drawn one step
				 // behind.
				 grapes[i].setPosition(grapes_Xpos[i], grapes_Ypos[i]);
			    	grapes_Ypos[i] = grapes_Ypos[i] - 5;
				 } 
		}
	}
	
	private void fire_move_method() {
		if(fire_move == true)
		{
			 for (int i = 0; i < 5; i++) {
				 fire_img1[i].setPosition(fire_imgX1, fire_imgY1);
				 fire_img2[i].setPosition(fire_imgX2, fire_imgY2);
				 fire_img3[i].setPosition(fire_imgX3, fire_imgY3);
				 fire_img4[i].setPosition(fire_imgX4, fire_imgY4);
				 
				 // Sprites 0 and 1 are placed before the decrement and 2 to 4 after, so with Y1 at
				 // 1030 the first two sit at 1030, the rest at 1025, and Y1 ends at 1025.
				 if(i==1){
					 fire_imgY1-=5;
					 fire_imgY2-=5;
					 fire_imgY3-=5;
					 fire_imgY4-=5;
				 }
				 
			 }
		}
	}
	
	protected void pointerPressed (int x, int y)
	{
		// A tap after hideNotify resumes the loop before the button checks run.
		if(press){
  			press = false;
  			showNotify();
  		}
		if((x>=(bg_move_button.getX() - 5))&&
				(x<=(bg_move_button.getX() + 50))&&
				(y>=(bg_move_button.getY() - 5))&&
				(y<=(bg_move_button.getY()+50))){
			bgmove = true; 
		}
		
		
		
		 if((x>=(jump_button.getX() - 5))&&
				(x<=(jump_button.getX() + 50))&&
				(y>=(jump_button.getY() - 5))&&
				(y<=(jump_button.getY()+50))){
			 my_fox_jump = true; 
		}
		 
		 // Walker flame contact cancels the jump just requested.
		 if((x>=(jump_button.getX() - 5))&&
					(x<=(jump_button.getX() + 50))&&
					(y>=(jump_button.getY() - 5))&&
					(y<=(jump_button.getY()+50))){
			 
				 if(simple_life_minus)
					 my_fox_jump = false;
			}
		
	}
	
	protected void pointerReleased (int x, int y)
	{ 
		// Releasing outside the box leaves scrolling on.
		if((x>=(bg_move_button.getX() - 5))&&
				(x<=(bg_move_button.getX() + 50))&&
				(y>=(bg_move_button.getY() - 5))&&
				(y<=(bg_move_button.getY()+50))){
			bgmove = false;

		}
	
		if((x>=(jump_button.getX() - 5))&&
				(x<=(jump_button.getX() + 50))&&
				(y>=(jump_button.getY() - 5))&&
				(y<=(jump_button.getY()+50))){
			my_fox_jump = false;
		}
		
		
		if(levcom){
			// The continue area spans the full width at y 350 to 400, covering the press_here
			// image at (200, 350).
			if((x>=0)&&(x<=240)&&(y>=350)&&(y<=400)){ 
			midlet.stopGame();
		midlet.levelthreescreen();
			}
		}
		
		
		if(gameover){
			// After game over only x 190 to 240, y 340 to 400 reacts, and it returns to the level
			// two screen.
			if((x>=190)&&(x<=240)&&(y>=340)&&(y<=400)){ 
			midlet.stopGame();
		midlet.leveltwoscreen();
			}
		}		
		
	}
	
	//************************************** draw ***********************************
	private void draw( Graphics g ) 
	{
		// fill and draw all elements using that Graphics object
	
		g.drawImage(background, bg_imgX, bg_imgY, Graphics.LEFT |Graphics. TOP);
		
		// With a 480-pixel screen and bg_imgY at -100, the copies start at -100 and 380, leaving
		// no gap.
		g.drawImage(background, bg_imgX,bg_imgY + getHeight(), Graphics.LEFT |Graphics. TOP);
		
		// Life icons stack down from y 337: 337, 357 and 377 for three lives.
		for (int i = 0; i < numLives; i++) {
            g.drawImage(foxlife,210, 337+ i*20, Graphics.LEFT | Graphics.TOP);
        }
		den_img.paint(g);
		stip_img.paint(g);
		// Each tree appears at its layer position plus this offset.
		layerManager_tree.paint(g, imgfirstX_tree, imgfirstY_tree);
		layerManager_tree1.paint(g, imgfirstX_tree1, imgfirstY_tree1);
		layerManager_tree2.paint(g, imgfirstX_tree2, imgfirstY_tree2);
		layerManager_tree3.paint(g, imgfirstX_tree3, imgfirstY_tree3);
		layerManager_tree4.paint(g, imgfirstX_tree4, imgfirstY_tree4);
		layerManager_tree5.paint(g, imgfirstX_tree5, imgfirstY_tree5);
		layerManager_tree6.paint(g, imgfirstX_tree6, imgfirstY_tree6);
		layerManager_tree7.paint(g, imgfirstX_tree7, imgfirstY_tree7);
		layerManager_tree8.paint(g, imgfirstX_tree8, imgfirstY_tree8);
		layerManager_tree9.paint(g, imgfirstX_tree9, imgfirstY_tree9);
		
		
		for (int i = 0; i < 12; i++) {
			grapes[i].paint(g);
		}
		
		for (int i = 0; i < 8; i++) {
			my_fox[i].paint(g);
		}
		for (int j = 0; j < 1; j++) {
			jump_fox.paint(g);	
		}
		// Flames are painted after the foxes, so they cover them.
		for (int j = 0; j < 5; j++) {
	
			fire_img1[j].paint(g);
			fire_img2[j].paint(g);
			fire_img3[j].paint(g);
			fire_img4[j].paint(g);
		}
		
			
			jump_button.paint(g);
			
		
		
		// setTransform replaces the transform rather than adding to it, so calling it every frame
		// does not keep rotating.
		bg_move_button.setTransform(Sprite.TRANS_ROT90); 
       
			bg_move_button.paint(g);
			
			
			// score is rendered into an off-screen image and drawn rotated
			// The score text goes into a 100x20 image, and an 85x20 region of it is drawn rotated
			// 90 degrees at x 220, down the right edge.
			Image img = Image.createImage(100,20);
			Graphics gr = img.getGraphics();
			gr.setColor(scoreColor);
			gr.drawString( "Score :" + score, 0, 0, Graphics.TOP|Graphics.LEFT ); 
			g.drawRegion(img,0,0, 85, 20 , Sprite.TRANS_ROT90, 220,-1, 0 );
			
			g.setFont(font); 
			
			// The overlays fill the screen after the scene is painted, hiding it.
			if(levcom){
				g.setColor(bgColor);
				
				g.fillRect(0, 0, getWidth(), getHeight());
				g.drawImage(levelcomp, 50, 70, Graphics.LEFT | Graphics.TOP);
				g.drawImage(press_here, 200, 350, Graphics.LEFT | Graphics.TOP);
				    
			}
			if(gameover){
				g.setColor(bgColor);
				
				g.fillRect(0, 0, getWidth(), getHeight());
				g.drawImage(gameover_img, 50, 90, Graphics.LEFT | Graphics.TOP);
				g.drawImage(press_here, 200, 350, Graphics.LEFT | Graphics.TOP);
				    
			}
			
				
			// Nothing painted into the buffer is shown until this call.
			flushGraphics();
		
	}	
	
	/**
	 * Starts the game thread like showNotify, without playing sound 1.
	 */
	void show() {
		sleeping = false;
		t = new Thread(this);
		t.start();
	}
	
	/**
	 * Scales by nearest neighbour with integer division; going from 100x40 to 50x20, destination
	 * (10, 5) reads source row 10 and column 20.
	 */
	public static Image scale(Image src, int width, int height)
    {
        int scanline = src.getWidth();
        int srcw = src.getWidth();
        int srch = src.getHeight();
        // Reads the whole source as ARGB rows of srcw values each.
        int[] buf = new int[srcw * srch];
        src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);
        int[] buf2 = new int[width * height];
        for (int y = 0; y < height; y++)
        {
            int c1 = y * width;
            // Computed as (y * srch / height) rows times the row length, the start of the source
            // row for destination row y.
            int c2 = y * srch / height * scanline;
            for (int x = 0; x < width; x++)
            {
                buf2[c1 + x] = buf[c2 + x * srcw / width];
            }
        }
        // Passing true keeps the alpha of each copied pixel.
        return Image.createRGBImage(buf2, width, height, true);
    }
}
