/*
 * Runs a vertically scrolling level on a full-screen game canvas. A thread started in showNotify
 * loops update() then draw() about every 33 ms until sleeping or press is set. Holding the move
 * button animates the fox and calls scrollScene(), which lifts the background, cave, grapes and,
 * once stip_move() allows it, the block and tree layers by 5 pixels a frame. The jump button sends
 * jump_fox right until it meets the block, a tree window or x 200, then walks it back left and
 * hands over to the fox sprites. Each grape eaten adds 10, and at 200 the loop stops on a
 * level-complete screen whose tap goes back to the midlet.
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

public class First_C extends GameCanvas implements Runnable
{


	public int bgColor = 0x000000;
	public int textColor = 0xffffff;
	public int textColor1 = 0xfd0505;
	public int scoreColor = 0x27D0D6;
	private final Font font = Font.getFont(
		Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	// level Complete
	private Image levelcomp;
	/**
	 * Set once score reaches 200; it makes draw() cover the scene and pointerReleased() test the
	 * continue tap area.
	 */
	private boolean	levcom=false;

	// press here image
	private Image press_here;

	// bg img
	private Image background = null;
	int bg_imgX;
	/**
	 * bg_imgX stays 0 in this class; bg_imgY drops by 5 per scroll frame and snaps back to 0 after
	 * one screen height.
	 */
	int bg_imgY;
	/**
	 * True only while the move button is held, from a press inside its box to a release inside it.
	 */
	private boolean bgmove=false;
	// increment bg image
	private int bg_wrap_count=0;
	// upper stip image postion
	private Sprite stip_img;
	private int stip_imgX1=80;
	private int stip_imgY1=500;
	/**
	 * While true, tiled_block_move_method() lifts the block and trees each scroll frame; while
	 * false, update() puts them back at their start rows every frame.
	 */
	private boolean stip_pos=false;
	// trees & wall
	private LayerManager layerManager_tree;
	private TiledLayer tiledBackground_tree;
	int imgfirstX_tree=-25;
	int imgfirstY_tree=300;

	private LayerManager layerManager_tree1;
	private TiledLayer tiledBackground_tree1;
	int imgfirstX_tree1=-15;
	int imgfirstY_tree1=845;

	private LayerManager layerManager_tree4;
	private TiledLayer tiledBackground_tree4;
	int imgfirstX_tree4=-25;
	int imgfirstY_tree4=885;

	private LayerManager layerManager_tree2;
	private TiledLayer tiledBackground_tree2;
	int imgfirstX_tree2=10;
	int imgfirstY_tree2=1050;

	private LayerManager layerManager_tree3;
	private TiledLayer tiledBackground_tree3;
	int imgfirstX_tree3=10;
	int imgfirstY_tree3=1100;


	//grapes img
	private Sprite[] grapes=new Sprite[15];
	String [] grapes_img={"/grapes.png","/grapes.png","/grapes.png","/grapes.png","/grapes.png","/grapes.png"
			,"/grapes.png","/grapes.png","/grapes.png","/grapes.png","/grapes.png","/grapes.png",
			"/grapes.png","/grapes.png","/grapes.png"};

	/**
	 * Scene positions below the screen top; at 5 pixels per scroll frame, grape 0 at y 450 reaches
	 * the top after 90 frames.
	 */
	int [] grapes_Ypos={450,660,950,1050,1195,1360,1510,1760,1975,2175,
			2530,2650,2780,2960,3080};
	int [] grapes_Xpos={120,90,140,160,100,120,180,160,100,140,120,160,200,150,130};
	private boolean grapes_move=false;
	/**
	 * Start layout; update() copies it back every frame while grapes_move is false, which also
	 * shows every grape again.
	 */
	int [] grapes_Ypos_init={450,660,950,1050,1195,1360,1510,1760,1975,2175,
			2530,2650,2780,2960,3080};
	int [] grapes_Xpos_init=
		{120,90,140,160,100,120,180,160,100,140,120,160,200,150,130};

	// den image position
	private Sprite den_img;
	private int den_imgX1=50;
	private int den_imgY1=0;

	//fox image postion
	private Sprite[] my_fox=new Sprite[8];
	private int my_foxX1=40;
	private int my_foxY1=100;
	private boolean my_fox_jump=false;
	private Sprite jump_fox;
	/**
	 * Rest spot that jump_fox is parked at when a landing hands control back to my_fox; update()
	 * refreshes it from my_fox every frame.
	 */
	private int jump_foxX1=my_foxX1;
	private int jump_foxY1=my_foxY1;
	// buttons
	private Sprite jump_button;
	private Sprite bg_move_button;
	//score
	private int score = 0;
	//global reference to use in methods
	private GalvaVex midlet;
	boolean running;
	Graphics g;

	private Display display;
	/**
	 * Set by hideNotify, stop and update() at score 200, and checked by run() before each frame;
	 * showNotify clears it and starts a new thread.
	 */
	private boolean sleeping;
	private long frameDelay;
	Thread t ;
	/**
	 * Set by hideNotify; it also ends run()'s loop, and the next pointerPressed clears it and
	 * calls showNotify to start a new loop.
	 */
	private boolean press;


	/**
	 * If any image fails to load, the IOException is printed and the rest of the block is skipped,
	 * so later fields stay null.
	 */
	public First_C(Display d,GalvaVex main )
	{
		// true suppresses the usual key events for game keys; this screen reacts only to the
		// pointer.
		super(true);
		display = d;
		midlet=main;

		setFullScreenMode(true);
		// set the frame delay, about 30 frames per second (33ms)
		frameDelay = 33;


		try
		{
			// background img
			background = Image.createImage("/Clever_foxbg1.png");
			// jump button
			jump_button  = new Sprite(Image.createImage("/move_btn.png"));
			jump_button.setPosition(10,20);
			//bg move button
			bg_move_button = new Sprite(Image.createImage("/move_btn.png"));
			bg_move_button.setPosition(37,350);

			//upper stip image
			stip_img = new Sprite(Image.createImage("/upper_block.png"));
			stip_img.setPosition(stip_imgX1,stip_imgY1);
			// Hidden until stip_move() shows it at wrap count 2.
			stip_img.setVisible(false);

			//set level complete
			levelcomp = Image.createImage("/Level_complete.png");
			press_here=Image.createImage("/Press_here.png");

			//trees place first set
			tiledBackground_tree = initBackground_tree();
			layerManager_tree = new LayerManager();
			layerManager_tree.append(tiledBackground_tree);

			tiledBackground_tree1 = initBackground_tree1();
			layerManager_tree1 = new LayerManager();
			layerManager_tree1.append(tiledBackground_tree1);

			tiledBackground_tree4 = initBackground_tree();
			layerManager_tree4 = new LayerManager();
			layerManager_tree4.append(tiledBackground_tree4);

			// trees second set
			tiledBackground_tree2 = initBackground_tree1();
			layerManager_tree2 = new LayerManager();
			layerManager_tree2.append(tiledBackground_tree2);

			tiledBackground_tree3 = initBackground_tree1();
			layerManager_tree3 = new LayerManager();
			layerManager_tree3.append(tiledBackground_tree3);

			// grapes
			for(int i=0;i<15;i++){
				grapes[i]  = new Sprite(Image.createImage(grapes_img[i]));
				grapes[i].setPosition(grapes_Xpos[i],grapes_Ypos[i]);
			}

			// cave
			den_img =new Sprite(Image.createImage("/cave.png"));
			den_img.setPosition(den_imgX1,den_imgY1);

			// fox
			for(int i=0;i<8;i++){
				// Each frame is a 55x80 cell of the sheet; frame 2 shows until nextFrame() runs
				// during scrolling.
				my_fox[i]  = new Sprite(Image.createImage("/Fox_sprite.png"),55,80);
				my_fox[i].setPosition(my_foxX1,my_foxY1);
				my_fox[i].setFrame(2);
			}
			jump_fox=new Sprite(Image.createImage("/jump.png"),55,76);
			// Hidden until a jump starts.
			jump_fox.setVisible(false);
		}
		catch(IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Each call starts a new thread running run(), and sound 1 restarts each time; pointerPressed
	 * also calls it directly after a pause.
	 */
	protected void showNotify(){
		sleeping = false;
		t= new Thread(this);
		t.start();
		midlet.playSound(1);
	}
	// trees
	private TiledLayer initBackground_tree(){
		Image bgTileSet = null ;
		//Create the TiledLayer from the tile set
		try {
			bgTileSet = Image.createImage("/hur1.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		int bgTileWidth, bgTileHeight ;
		bgTileWidth = 24;
		bgTileHeight = 49;
		int bgTileMapColumns = 1;
		int bgTileMapRows = 7;

		TiledLayer bgTiledLayer = new TiledLayer( bgTileMapColumns,
				bgTileMapRows,
				bgTileSet,
				bgTileWidth,
				bgTileHeight);
		//Now populate the tiles with indices
		int[ ] bgTiledMap = { 1, 1,1,
				1,1, 1,
				1};
		// Maps the flat index to a cell; with one column x is always 0 and y equals i, so seven
		// 49-pixel tiles stack into a 24x343 column.
		for ( int i = 0 ; i < bgTiledMap.length ; i++ ) {
			int x = i % bgTileMapColumns ;
			int y = ( i - x ) / bgTileMapColumns ;
			bgTiledLayer.setCell( x, y, bgTiledMap[i] );
		}

		return bgTiledLayer ;
	}

	/**
	 * Same tile set as initBackground_tree(), but two rows give a shorter 24x98 column.
	 */
	private TiledLayer initBackground_tree1(){
		Image bgTileSet = null ;
		//Create the TiledLayer from the tile set
		try {
			bgTileSet = Image.createImage("/hur1.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		int bgTileWidth, bgTileHeight ;
		bgTileWidth = 24;
		bgTileHeight = 49;
		int bgTileMapColumns = 1;
		int bgTileMapRows = 2;

		TiledLayer bgTiledLayer = new TiledLayer( bgTileMapColumns,
				bgTileMapRows,
				bgTileSet,
				bgTileWidth,
				bgTileHeight);
		//Now populate the tiles with indices
		int[ ] bgTiledMap = { 1, 1};

		for ( int i = 0 ; i < bgTiledMap.length ; i++ ) {
			int x = i % bgTileMapColumns ;
			int y = ( i - x ) / bgTileMapColumns ;
			bgTiledLayer.setCell( x, y, bgTiledMap[i] );
		}

		return bgTiledLayer ;
	}




	/**
	 * Runs when the canvas leaves the screen; the flags end run()'s loop at its next check.
	 */
	protected void hideNotify() {
		press=true;
		if(press)
		{
			sleeping = true;
		}
	}

	public void start()
	{
		// Showing the canvas makes the platform call showNotify, which starts the loop thread.
		display.setCurrent(this);
	}

	public void stop()
	{
		sleeping = true;
	}

	public void run()
	{

		// Drawing goes to the GameCanvas off-screen buffer and shows only when draw() calls
		// flushGraphics().
		Graphics g = getGraphics();
		while (!sleeping && !press) {
			update();
			draw(g);
			try {
				// The 33 ms sleep comes after each frame's own work, so the real rate stays below
				// 30 frames per second.
				Thread.sleep(frameDelay);
			}
			catch (InterruptedException ie) {
			}
		}
	}

	private void update() {
		// update game state...

		if(score>=200)
		{
			// The loop checks sleeping only at its top, so this frame is still drawn, and levcom
			// makes it the level-complete screen.
			sleeping=true;
			midlet.stopSound(1);
			midlet.stopSound(2);
			levcom=true;

		}

		// Scoring runs before any movement, against positions from the previous frame.
		fox_touch_grapes_method();

		// Each pass overwrites the values, leaving the last fox's position; all eight are
		// positioned together, so it matches the rest.
		for(int i=0;i<8;i++)
		{

			jump_foxX1=my_fox[i].getX();
			jump_foxY1=my_fox[i].getY();
		}

		for(int i=0;i<8;i++)
		{
			// while not jumping and my_fox is visible, keep jump_fox at my_fox's position
			if(!my_fox_jump && my_fox[i].isVisible())
			{
				jump_fox.setPosition(jump_foxX1, jump_foxY1);
			}
		}
		// when grapes is no moving
		if(!grapes_move)
		{
			for(int i=0;i<15;i++){
				grapes_Ypos[i]=grapes_Ypos_init[i];
				grapes_Xpos[i]=grapes_Xpos_init[i];
				grapes[i].setPosition(grapes_Xpos[i],grapes_Ypos[i]);
				grapes[i].setVisible(true);
			}

		}

		// when stip is not moving
		if(!stip_pos)
		{
			// Holds the block and trees at their start rows each frame until stip_move() sets
			// stip_pos at wrap count 2, so every cycle starts the climb from these values.
			stip_imgY1=500;
			stip_img.setPosition(80,stip_imgY1);

			imgfirstY_tree=300;
			tiledBackground_tree.setPosition(170, imgfirstY_tree);

			imgfirstY_tree1=845;
			tiledBackground_tree1.setPosition(110, imgfirstY_tree1);

			imgfirstY_tree4=885;
			tiledBackground_tree4.setPosition(170, imgfirstY_tree4);

			imgfirstY_tree2=1050;
			tiledBackground_tree2.setPosition(90, imgfirstY_tree2);

			imgfirstY_tree3=1100;
			tiledBackground_tree3.setPosition(70, imgfirstY_tree3);

		}
		// Runs before scrolling, so its tree-window tests see offsets from the previous frame.
		my_fox_jump_method();

		// Fox animation, scrolling and wrap counting happen only while the move button is held.
		if(bgmove)
		{

			for(int i=0;i<8;i++)
			{
				my_fox[i].nextFrame();

			}

			scrollScene();
			stip_move();
		}
	}

	/**
	 * bg_wrap_count counts full background scrolls. From 0 to 8 the grapes move, and from 2 to
	 * 8 the block and trees move too. At 8 everything stops and the count drops to -1, so nothing
	 * moves until the next wrap brings it back to 0.
	 */
	private void stip_move()
	{
		if(bg_wrap_count>=0 && bg_wrap_count<=8)
		{

			grapes_move=true;
		}
		else if(bg_wrap_count==8 && bg_imgY>=20)
		{

			grapes_move=true;
		}

		if(bg_wrap_count>=2 && bg_wrap_count<=8)
		{
			stip_pos=true;
			stip_img.setVisible(true);
			tiledBackground_tree.setVisible(true);
			tiledBackground_tree.setVisible(true);
			tiledBackground_tree1.setVisible(true);
			tiledBackground_tree2.setVisible(true);
			tiledBackground_tree3.setVisible(true);
			tiledBackground_tree4.setVisible(true);

		}


		if(bg_wrap_count==8)
		{
			stip_pos=false;
			grapes_move=false;
			bg_wrap_count=-1;
		}

	}


	/**
	 * While my_fox_jump is true, jump_fox replaces the foxes and steps right 5 per frame until the
	 * block, a tree window or x 200 clears the flag. While false, it walks left until a tree
	 * window, the block or x 40 shows the foxes again.
	 */
	private void my_fox_jump_method()
	{
		if(my_fox_jump)
		{
			for(int i=0;i<8;i++)
			{
				my_fox[i].setVisible(false);
			}
			jump_fox.setVisible(true);

			// Starting from 40 in steps of 5, the step taken at 200 lands on 205, which the range
			// check after this block catches.
			if(jump_fox.getX()<=200)
			{
				jump_fox.nextFrame();
				jump_fox.move(5,0);
				if(jump_fox.collidesWith(stip_img,true))
				{
					my_fox_jump=false;
				}

				// Each window pairs a 5-pixel x band with one tree's offset range; for the first
				// tree, at screen y imgfirstY_tree+300 and 343 pixels tall, every offset from -515
				// to -135 overlaps the fox's rows 100 to 180.
				if(jump_fox.getX()>=125 && jump_fox.getX()<= 130 && imgfirstY_tree<=-135 &&
						imgfirstY_tree>=-515)
				{
					my_fox_jump=false;
				}

				if(jump_fox.getX()>=80 && jump_fox.getX()<= 85 && imgfirstY_tree1<=-685 &&
						imgfirstY_tree1>=-815)
				{
					my_fox_jump=false;
				}
				if(jump_fox.getX()>=85 && jump_fox.getX()<= 90 && imgfirstY_tree2<=-900 &&
						imgfirstY_tree2>=-1000)
				{
					my_fox_jump=false;
				}
				if(jump_fox.getX()>=65 && jump_fox.getX()<= 70 && imgfirstY_tree3<=-940 &&
						imgfirstY_tree3>=-1070)
				{
					my_fox_jump=false;
				}


				if(jump_fox.getX()>=125 && jump_fox.getX()<= 130 && imgfirstY_tree4<=-725 &&
						imgfirstY_tree4>=-1065)
				{
					my_fox_jump=false;
				}


			}

			if(jump_fox.getX()>=200 && jump_fox.getX()<220)
			{
				my_fox_jump=false;
			}

		}


		if(!my_fox_jump)
		{


			if(jump_fox.getX()>=40)
			{
				jump_fox.nextFrame();
				jump_fox.move(-5,0);
			}

			// Away from the block jump_fox stays in charge and the hidden foxes follow it; this
			// second step makes the walk back 10 pixels per frame.
			if(!jump_fox.collidesWith(stip_img,true))
			{
				for(int i=0;i<8;i++)
				{
					my_fox[i].setVisible(false);
					my_fox[i].setPosition(jump_fox.getX(), jump_fox.getY());

				}
				jump_fox.setVisible(true);
				jump_fox.move(-5,0);
			}

			// Landing windows on the way back: each shows the foxes again beside that tree column
			// and parks jump_fox at its rest spot.
			if(jump_fox.getX()<=145 && jump_fox.getX()>=135 && imgfirstY_tree<=-135
					&& imgfirstY_tree>=-515)
			{
				for(int i=0;i<8;i++)
				{
					my_fox[i].setVisible(true);
					my_fox[i].setPosition(155, my_fox[i].getY());
					jump_fox.setVisible(false);
					jump_fox.setPosition(jump_foxX1, jump_foxY1);

				}
			}
			if(jump_fox.getX()<=100 && jump_fox.getX()>=90 && imgfirstY_tree1<=-685
					&& imgfirstY_tree1>=-815)
			{
				for(int i=0;i<8;i++)
				{
					my_fox[i].setVisible(true);
					my_fox[i].setPosition(107, my_fox[i].getY());
					jump_fox.setVisible(false);
					jump_fox.setPosition(jump_foxX1, jump_foxY1);

				}
			}

			if(jump_fox.getX()<=100 && jump_fox.getX()>=90 && imgfirstY_tree2<=-900
					&& imgfirstY_tree2>=-1000)
			{
				for(int i=0;i<8;i++)
				{
					my_fox[i].setVisible(true);
					my_fox[i].setPosition(110, my_fox[i].getY());
					jump_fox.setVisible(false);
					jump_fox.setPosition(jump_foxX1, jump_foxY1);

				}
			}


			if(jump_fox.getX()<=80 && jump_fox.getX()>=70 && imgfirstY_tree3<=-940
					&& imgfirstY_tree3>=-1070)
			{
				for(int i=0;i<8;i++)
				{
					my_fox[i].setVisible(true);
					my_fox[i].setPosition(90, my_fox[i].getY());
					jump_fox.setVisible(false);
					jump_fox.setPosition(jump_foxX1, jump_foxY1);

				}
			}


			if(jump_fox.getX()<=145 && jump_fox.getX()>=135 && imgfirstY_tree4<=-725
					&& imgfirstY_tree4>=-1065)
			{
				for(int i=0;i<8;i++)
				{
					my_fox[i].setVisible(true);
					my_fox[i].setPosition(155, my_fox[i].getY());
					jump_fox.setVisible(false);
					jump_fox.setPosition(jump_foxX1, jump_foxY1);

				}
			}


			// Touching the block lands the foxes at x 110.
			if(jump_fox.collidesWith(stip_img,true))
			{
				for(int i=0;i<8;i++)
				{
					my_fox[i].setVisible(true);
					my_fox[i].setPosition(110, my_fox[i].getY());
					jump_fox.setVisible(false);
					jump_fox.setPosition(jump_foxX1, jump_foxY1);

				}
			}


			// At x 40 or less the foxes reappear where they were last placed.
			if(jump_fox.getX()<=40)
			{
				jump_fox.setVisible(false);
				for(int i=0;i<8;i++)
				{
					my_fox[i].setVisible(true);


				}
			}
		}
	}




	/**
	 * Scroll the background, cave, grapes and blocks upward
	 * and count full background scrolls.
	 */

	public void scrollScene()
	{
		// The wrap test uses <=, so it also fires when the screen height is not a multiple of 5.
		// A height of 400 gives 80 frames per scroll.
		bg_imgY=bg_imgY-5;
		// Each sprite is placed before its value drops, so it shows the previous frame's value;
		// the grapes and block follow the same order.
		den_img.setPosition(den_imgX1, den_imgY1);
		den_imgY1=den_imgY1-5;
		grapes_move_method();
		tiled_block_move_method();
		if(bg_imgY<=-this.getHeight())
		{
			// Resetting to 0 is seamless, or off by less than one step when the height is not a
			// multiple of 5, because draw() paints a second copy of the background one screen
			// height below.
			bg_imgY=0;
			bg_wrap_count++;
		}
	}

	/**
	 * Only between wrap counts 2 and 8. The tree layers keep the position update() last gave them;
	 * draw() applies these offsets when painting.
	 */
	private void tiled_block_move_method() {
		if(stip_pos)
		{
			stip_img.setPosition(stip_imgX1, stip_imgY1);
			stip_imgY1-=5;

			imgfirstY_tree-=5;
			imgfirstY_tree1-=5;
			imgfirstY_tree2-=5;
			imgfirstY_tree3-=5;
			imgfirstY_tree4-=5;
		}
	}

	/**
	 * Eaten grapes are hidden, not removed, and collidesWith ignores hidden sprites, so each grape
	 * scores once until update() shows it again. 15 grapes give only 150, so reaching 200 needs a
	 * wrap cycle that resets them.
	 */
	private void fox_touch_grapes_method()
	{
		for(int i=0;i<15;i++)
		{
			if(jump_fox.collidesWith(grapes[i],true))
			{
				grapes[i].setVisible(false);
				midlet.stopSound(2);
				midlet.playSound(2);
				score+=10;
			}
		}

		for(int i=0;i<15;i++)
		{
			for(int j=0;j<8;j++)
			{
				if(my_fox[j].collidesWith(grapes[i],true))
				{
					grapes[i].setVisible(false);
					midlet.stopSound(2);
					midlet.playSound(2);
					score+=10;
				}
			}
		}
	}



	private void grapes_move_method()
	{
		if(grapes_move)
		{
			for(int i=0;i<15;i++)
			{
				grapes[i].setPosition(grapes_Xpos[i], grapes_Ypos[i]);
				grapes_Ypos[i]=grapes_Ypos[i]-5;
			}
		}
	}

	/**
	 * A tap after a pause first restarts the loop and is then still tested against the buttons.
	 * Each hit box runs from 5 pixels left of and above the sprite's position to 50 pixels right
	 * of and below it.
	 */
	protected void pointerPressed(int x, int y)
	{
		if(press)
		{
			press=false;
			showNotify();
		}



		if (x >=bg_move_button.getX()-5 && x <= bg_move_button.getX()+50 &&
				y >=bg_move_button.getY()-5 && y <=bg_move_button.getY()+50)
		{
			bgmove=true;

		}
		if (x >=jump_button.getX()-5 && x <= jump_button.getX()+50 &&
				y >= jump_button.getY()-5 && y <= jump_button.getY()+50)
		{
			my_fox_jump=true;

		}

	}


	/**
	 * Only a release inside a box clears its flag, and a release elsewhere leaves bgmove or
	 * my_fox_jump set; clearing my_fox_jump here starts the walk back early.
	 */
	protected void pointerReleased(int x, int y)
	{


		if (x >=bg_move_button.getX()-5 && x <= bg_move_button.getX()+50 &&
				y >=bg_move_button.getY()-5 && y <=bg_move_button.getY()+50)
		{
			bgmove=false;

		}


		if (x >=jump_button.getX()-5 && x <= jump_button.getX()+50 &&
				y >= jump_button.getY()-5 && y <= jump_button.getY()+50)
		{
			my_fox_jump=false;

		}

		// level complete
		if(levcom)
		{
			// Fixed box around where draw() places press_here at (200, 350).
			if(( x >= 190 && x <=240) && (y >=340 && y <= 400))
			{
				midlet.stopGame();
				midlet.leveltwoscreen();

			}
		}
	}

	/**
	 * Paint order is back to front: background, cave, block, trees, grapes, buttons, foxes, score,
	 * then the level-complete cover.
	 */
	private void draw(Graphics g )
	{
		g.drawImage(background, bg_imgX,bg_imgY, Graphics.TOP|Graphics.LEFT);
		g.drawImage(background, bg_imgX,bg_imgY +this.getHeight(), Graphics.TOP|Graphics.LEFT);
		den_img.paint(g);
		stip_img.paint(g);
		// LayerManager.paint adds these offsets to each layer's own position; a tree layer at
		// (170, 300) with offsets (-25, 300) lands at screen (145, 600).
		layerManager_tree.paint(g, imgfirstX_tree,imgfirstY_tree );
		layerManager_tree1.paint(g, imgfirstX_tree1,imgfirstY_tree1 );
		layerManager_tree2.paint(g, imgfirstX_tree2,imgfirstY_tree2 );
		layerManager_tree3.paint(g, imgfirstX_tree3,imgfirstY_tree3 );
		layerManager_tree4.paint(g, imgfirstX_tree4,imgfirstY_tree4 );

		for(int i=0;i<15;i++)
		{
			grapes[i].paint(g);

		}

		jump_button.paint(g);
		bg_move_button.setTransform(Sprite.TRANS_ROT90);
		bg_move_button.paint(g);

		for(int i=0;i<8;i++)
		{
			my_fox[i].paint(g);

		}

		for(int i=0;i<1;i++)
		{
			jump_fox.paint(g);
		}
		//Score
		// The score is drawn into an offscreen image, then rotated 90 degrees onto the screen at x
		// 220, matching the rotated move button.
		Image img = Image.createImage(100, 20);
		Graphics gr = img.getGraphics();

		gr.setColor(scoreColor);
		gr.drawString("Score :" + score, 0, 0, Graphics.LEFT|Graphics.TOP);

		// Only the left 85 columns are used; turned, the region is 20 wide and 85 tall, covering x
		// 220 to 240 and y -1 to 84.
		g.drawRegion(img, 0, 0, 85, 20, Sprite.TRANS_ROT90, 220, -1, 0);


		g.setFont(font);




		// Drawn last so it covers the whole scene; bgColor is black.
		if(levcom)
		{
			g.setColor(bgColor);
			g.fillRect(0, 0, getWidth(),getHeight());

			//Draw Resulting Text
			g.drawImage(levelcomp, 50, 70, Graphics.LEFT|Graphics.TOP);
			g.drawImage(press_here, 200, 350, Graphics.LEFT|Graphics.TOP);

		}


		flushGraphics();
	}


	/**
	 * Nearest-neighbour resize: each target pixel copies the source pixel at (x*srcw/width,
	 * y*srch/height), so shrinking 100 to 50 wide takes every second column. Alpha is kept because
	 * the buffers hold ARGB values and createRGBImage is told to process it.
	 */
	public static Image scale(Image src,  int width, int height) {
		int scanline = src.getWidth();
		int srcw = src.getWidth();
		int srch = src.getHeight();
		int[] buf = new int[srcw * srch];
		src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);

		int[] buf2 = new int[width * height];
		for (int y = 0; y < height; y++) {
			int c1 = y * width;
			int c2 = y * srch / height * scanline;
			for (int x = 0; x < width; x++) {
				buf2[c1 + x] = buf[c2 + x * srcw / width];
			}
		}

		return Image.createRGBImage(buf2, width, height, true);
	}

}
