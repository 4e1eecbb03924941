/*
 * Runs a vertically scrolling game screen on a GameCanvas: a thread started by showNotify or show
 * calls update and then draw every 33 ms until sleeping or press is set. While the move button is
 * held, the fox sprites animate and the background and den climb 5 pixels per frame, along with
 * the grapes, the stip sprite, twelve one-column tree layers and two space sprites whenever their
 * flags allow. The jump button sends a separate jump sprite rightward until it touches the stip
 * sprite, lines up with a tree at the right scroll offset, or reaches x 200. Touching a grape adds
 * 10 points, and 200 points brings up a congratulations overlay. A space sprite reaching the
 * standing fox's height brings up game over, and a tap on the overlay hands control back to the
 * midlet.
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

public class Third_C extends GameCanvas   implements Runnable
{
//	***********************Color Code *******************************
	public int bgColor = 0x000000;// Black Color Code
	public int textColor = 0xffffff;// White Color Code
	public int textColor1 = 0xfd0505;// Red Color Code
	public int scoreColor = 0x27d0d6;// Cyan Color Code

	//********************backgrud image **************************
	private Image levelcomimg;
    private final Font fontBold = Font.getFont(
    		Font.FACE_SYSTEM, 
    		Font.STYLE_BOLD, 
    		Font.SIZE_SMALL);    
private final Font font = Font.getFont(
    		Font.FACE_SYSTEM, 
    		Font.STYLE_PLAIN, 
            Font.SIZE_SMALL);
private final Font fontitalic = Font.getFont(
		Font.FACE_SYSTEM, 
		Font.STYLE_ITALIC, 
		Font.SIZE_SMALL);	
//	**********************************background image **************
	private Image background = null; 
	/**
	 * bg_imgY steps down by 5 each scrolling frame and returns to 0 once it reaches -getHeight().
	 */
	int bg_imgX;
	int bg_imgY;
	/**
	 * Set by a press inside the move button's hit box and cleared by a release inside it; while it
	 * is set, update animates the fox and calls scrollScene and stip_move.
	 */
	private boolean bgmove = false;
	/**
	 * scrollScene raises this by one on every background wrap. stip_move sets it to -1 once it
	 * reaches 8, so it climbs back to 0 on the next wrap and the scrolling props start again.
	 */
	private int bg_wrap_count=0;
//	*********************score **********************************
	private int score =0;
	//*********************Congruculation **************************
	private Image cong;
	private boolean congruculation = false;
	//*********************gameover ********************************
	private Image gameover_img;
	private Image press_here;
	/**
	 * Each of these flags is set together with sleeping, so the loop stops after the frame that
	 * draws its overlay. pointerReleased reads them to decide where a tap on press_here goes.
	 */
	private boolean gameover = false;
	//*****************************fox life **************************
	private Image foxlife;
	private int numLives;
	//	************************ space **********************************
	private Sprite space_img;
		private int space_imgX1 = 0;
		/**
		 * Starts far below the screen; update restores 1340 on every frame while stip_pos is
		 * false.
		 */
		private int space_imgY1 = 1340;
	private Sprite space1_img;
		private int space1_imgX1 = 0;
		private int space1_imgY1 = 2940;
//	**************************stip****************************************		
	private Sprite stip_img;
		private int stip_imgX1 = 220;
		private int stip_imgY1 = 440;
		/**
		 * True while the stip sprite, trees and space sprites scroll. False makes update snap all
		 * of them back to their start values on every frame.
		 */
		private boolean stip_pos = false;
//	**********************tall tree**********************************	
		//half upper tree
		private LayerManager layerManager_tree;
		private TiledLayer tiledBackground_tree;
		/**
		 * Each imgfirst pair is the offset passed to that tree's LayerManager.paint, so the tree
		 * is drawn at this offset plus the layer position that update sets. Only the Y offsets
		 * change, by -5 per scrolling frame.
		 */
		int imgfirstX_tree = -25;
		int imgfirstY_tree = 245;
		
		private LayerManager layerManager_tree1;
		private TiledLayer tiledBackground_tree1;
		int imgfirstX_tree1 = -15;
		int imgfirstY_tree1 = 270;
		
		private LayerManager layerManager_tree2;
		private TiledLayer tiledBackground_tree2;
		int imgfirstX_tree2 = 10;
		int imgfirstY_tree2 = 295;
		
		private LayerManager layerManager_tree3;
		private TiledLayer tiledBackground_tree3;
		int imgfirstX_tree3 = 10;
		int imgfirstY_tree3 = 795;
		
		private LayerManager layerManager_tree4;
		private TiledLayer tiledBackground_tree4;
		int imgfirstX_tree4 = -25;
		int imgfirstY_tree4 = 840;
		
		private LayerManager layerManager_tree5;
		private TiledLayer tiledBackground_tree5;
		int imgfirstX_tree5 = -25;
		int imgfirstY_tree5 = 890;
		
		private LayerManager layerManager_tree6;
		private TiledLayer tiledBackground_tree6;
		int imgfirstX_tree6 = -25;
		int imgfirstY_tree6 = 915;
		
		private LayerManager layerManager_tree7;
		private TiledLayer tiledBackground_tree7;
		int imgfirstX_tree7 = -25;
		int imgfirstY_tree7 = 1075;
		
		private LayerManager layerManager_tree8;
		private TiledLayer tiledBackground_tree8;
		int imgfirstX_tree8 = -25;
		int imgfirstY_tree8 = 1275;
		
		private LayerManager layerManager_tree9;
		private TiledLayer tiledBackground_tree9;
		int imgfirstX_tree9 = -25;
		int imgfirstY_tree9 = 1305;
		
		private LayerManager layerManager_tree10;
		private TiledLayer tiledBackground_tree10;
		int imgfirstX_tree10 = -25;
		int imgfirstY_tree10 = 1335;
		
		private LayerManager layerManager_tree11;
		private TiledLayer tiledBackground_tree11;
		int imgfirstX_tree11 = -25;
		int imgfirstY_tree11 = 1365;
		
	//********************************** grapes ********************************
		private Sprite grapes[] = new Sprite[10];
		
		/**
		 * grapes_img, grapes_Xpos and grapes_Ypos are indexed 0 to 9 in step with grapes. Every
		 * loop over them assumes exactly 10 entries.
		 */
		String grapes_img[] = {
				"/grapes.png",
				"/grapes.png",
				"/grapes.png",
				"/grapes.png",
				"/grapes.png",
				"/grapes.png",
				"/grapes.png",
				"/grapes.png",
				"/grapes.png",
				"/grapes.png"
		};
		
		/**
		 * Working copy that grapes_move_method lowers by 5 per scrolling frame; update overwrites
		 * it from grapes_Ypos_init while grapes_move is false.
		 */
		int grapes_Ypos[] = {
				545,
				625,
				1025,
				1620,
				1700,
				1830,
				2165,
				2615,
				2730,
				3145
		};
		int grapes_Xpos[] =  {
				150,
				115,
				80,
				125,
				170,
				120,
				115,
				140,
				160,
				85
		};
		

		/**
		 * These hold the starting positions. update copies them back into grapes_Xpos and
		 * grapes_Ypos whenever grapes_move is false, which also makes collected grapes visible
		 * again.
		 */
		int grapes_Ypos_init[] = {
				545,
				625,
				1025,
				1620,
				1700,
				1830,
				2165,
				2615,
				2730,
				3145
		};
		int grapes_Xpos_init[] =  {
				150,
				115,
				80,
				125,
				170,
				120,
				115,
				140,
				160,
				85
		};
		/**
		 * stip_move sets this while bg_wrap_count is 0 to 8 and clears it at 8.
		 */
		private boolean grapes_move =false;
//	**************************************************den********************
		private Sprite den_img;
			private int den_imgX1 = 50;
			/**
			 * Only scrollScene changes this, by -5 per scrolling frame, so the den scrolls off the
			 * top and does not come back.
			 */
			private int den_imgY1 = 0;
			private boolean den_pos =false;
//		***************************      my fox **********************************
			private Sprite my_fox[] = new Sprite[8];
			private int my_foxX1 = 40;
			private int my_foxY1 = 100;
			/**
			 * Held true while the jump button is down. my_fox_jump_method also clears it when the
			 * jump sprite lands or reaches x 200.
			 */
			private boolean my_fox_jump = false;
		//fox jump 
			private Sprite jump_fox;
				/**
				 * update refreshes these each frame from the walking fox's position. They are used
				 * to put the jump sprite back on the walking fox after a landing.
				 */
				private int jump_foxX1 = 40;
				private int jump_foxY1 = 100;
		private boolean jump_fox_jump =false;
//	***************************  button  ******************************
		private Sprite jump_button;
		private Sprite bg_move_button;
		//**************************** objct *******************************
		private GalvaVex midlet;
		boolean running; 
		Graphics g;
		private Display display;
		/**
		 * Loop exit flag, set by stop, hideNotify, game over and the score limit. Only showNotify
		 * and show clear it, and both of them start a new thread.
		 */
		private boolean sleeping;
		private long frameDelay;
		Thread t;
		/**
		 * Set by hideNotify. It stops the loop, and it makes the next touch restart the loop
		 * through showNotify.
		 */
		private boolean press;
		private boolean last =false;
//	************************* consstuctor ********************************	               
		 public Third_C(Display d, GalvaVex main)
		 {
			// Passing true suppresses key events for the game keys, so input comes only through
			// the pointer callbacks. All images load inside one try, so a failed load leaves that
			// asset and every later one in the block null.
			super(true);
				display = d;
				midlet = main;
				numLives=3;
		        
			setFullScreenMode(true);
			// A 33 ms sleep between frames gives at most about 30 updates a second.
			frameDelay = 33;
	        try {
	        	background = Image.createImage("/Clever_fox5.png");
	            jump_button= new Sprite(Image.createImage("/move_btn.png"));
	            jump_button.setPosition(10, 20);
	            bg_move_button = new Sprite(Image.createImage("/move_btn.png"));
	            bg_move_button.setPosition(37, 350);
//	         	*******************************stip position ************************************	
				stip_img = new Sprite(Image.createImage("/upper_block.png"));
				stip_img.setPosition(stip_imgX1, stip_imgY1);
				stip_img.setVisible(false);
			// **************************** space positon ****************************************	
				space_img = new Sprite(Image.createImage("/space.png"));
				space_img.setPosition(space_imgX1, space_imgY1);
				space_img.setVisible(false);
				
				space1_img = new Sprite(Image.createImage("/space.png"));
				space1_img.setPosition(space1_imgX1, space1_imgY1);
				space1_img.setVisible(false);
				
//				*********************************tree *****************************************
				tiledBackground_tree = initBackground_tree1(); 
				layerManager_tree = new LayerManager();
				layerManager_tree.append(tiledBackground_tree);
			
				tiledBackground_tree1 = initBackground_tree1(); 
				layerManager_tree1 = new LayerManager();
				layerManager_tree1.append(tiledBackground_tree1);
				
				tiledBackground_tree2 = initBackground_tree2(); 
				layerManager_tree2 = new LayerManager();
				layerManager_tree2.append(tiledBackground_tree2);
				
				tiledBackground_tree3 = initBackground_tree2(); 
				layerManager_tree3 = new LayerManager();
				layerManager_tree3.append(tiledBackground_tree3);
				
				tiledBackground_tree4 = initBackground_tree2(); 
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
				
				tiledBackground_tree9 = initBackground_tree1(); 
				layerManager_tree9 = new LayerManager();
				layerManager_tree9.append(tiledBackground_tree9);
				
				tiledBackground_tree10 = initBackground_tree1(); 
				layerManager_tree10 = new LayerManager();
				layerManager_tree10.append(tiledBackground_tree10);
				
				tiledBackground_tree11 = initBackground_tree1(); 
				layerManager_tree11 = new LayerManager();
				layerManager_tree11.append(tiledBackground_tree11);
//				***********************************grapes ****************************************
				for(int i=0; i<10; i++){		
				grapes[i] = new Sprite(Image.createImage(grapes_img[i]));
				grapes[i].setPosition(grapes_Xpos[i],grapes_Ypos[i]);
				}
//				********************************den  **********************************************				
				den_img = new Sprite(Image.createImage("/cave.png"));
				den_img.setPosition(den_imgX1, den_imgY1);
			
//	******************************************my fox **********************************************
				for(int i=0;i<8;i++){
				// All eight start on frame 2 at (40, 100); update calls nextFrame on each while
				// scrolling.
				my_fox[i] = new Sprite(Image.createImage("/Fox_sprite.png"),55,80);
				my_fox[i].setPosition(my_foxX1, my_foxY1);	
				my_fox[i].setFrame(2);
				}
				
//	******************************************** fox jump *****************************
				jump_fox = new Sprite(Image.createImage("/jump.png"),55,76);
				// The jump sprite stays hidden until a jump or a drift shows it; update keeps it
				// placed on the walking fox.
				jump_fox.setVisible(false);
				
				foxlife = Image.createImage("/life.png");
				
	//******************************************congruculation *****************************************		
				cong = Image.createImage("/Congeatulation.png");
				press_here = Image.createImage("/Press_here.png");
				gameover_img = Image.createImage("/Game_over.png");
	        } catch (IOException e1) {
						e1.printStackTrace();
	        }
		 }
		
		/**
		 * The platform calls this when the canvas is shown, and pointerPressed calls it to resume.
		 * Each call starts a new game-loop thread and plays sound 1.
		 */
		@Override
		protected void showNotify()
		{
			sleeping = false;
			t = new Thread (this);
			t.start ();
			midlet.playSound(1);
		}	
		
		/**
		 * Builds a 1×1 TiledLayer from hur1.png with 24×49 tiles, where cell value 1 is the
		 * image's first tile. The index math maps entry i to column i % 1 = 0 and row i. If the
		 * image fails to load, the null reaches the TiledLayer constructor, which throws
		 * NullPointerException.
		 */
		private TiledLayer initBackground_tree1() {
			 int backgroundMap_tree[] = {
				 	1,
				};
			Image tileImages_tree = null;
			try {
				tileImages_tree = Image.createImage
					("/hur1.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			TiledLayer tiledLayer_tree = new TiledLayer(1, 1,
					tileImages_tree, 24, 49);
			for(int i = 0; i<backgroundMap_tree.length ;i++){	            	
				int column = (i % 1);
				int row = (i - column) / 1;
				tiledLayer_tree.setCell(column, row, backgroundMap_tree[i]);
			}
			return tiledLayer_tree;
        }
		 /**
		  * Same as initBackground_tree1 but with two rows, giving a 24×98 column; map entries 0
		  * and 1 fill rows 0 and 1.
		  */
		 private TiledLayer initBackground_tree2() {
			 int backgroundMap_tree[] = {
					 	1,
					 	1,
					};
			Image tileImages_tree = null;
			try {
				tileImages_tree = Image.createImage
					("/hur1.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			TiledLayer tiledLayer_tree = new TiledLayer(1, 2,
					tileImages_tree, 24, 49);
			for(int i = 0; i<backgroundMap_tree.length ;i++){	            	
				int column = (i % 1);
				int row = (i - column) / 1;
				tiledLayer_tree.setCell(column, row, backgroundMap_tree[i]);
			}
			return tiledLayer_tree;
          }          
		
		/**
		 * Sets both flags, so the running loop exits at its next check, and pointerPressed uses
		 * press to resume.
		 */
		@Override
		protected void hideNotify(){//pause the game
		 press=true;
		   if (press)sleeping=true;
		 }
		
		public void start ()                  
		{
		    display.setCurrent (this);     // pass the display to the game screen
		}

		/**
		 * Only sets the flag; the thread finishes its current frame and sleep before it exits.
		 */
		public void stop ()
		{
			sleeping = true;
		}

		// game loop	
		public void run() {	    		  
			  
			// The flags are checked only before each frame, so a frame that sets sleeping, such as
			// game over or the score limit, still draws its overlay before the thread ends.
			Graphics g = getGraphics();
		   while (!sleeping&&!press){	      
		       update();
		       draw(g);
		       try {
		         Thread.sleep(frameDelay);
		        } catch (InterruptedException ie) {}
		   }	      
		} 
		/**
		 * Each frame runs in this order: score check, grape and space collisions, syncing the jump
		 * sprite, resets for parked grapes and props, jump movement, then scrolling if the move
		 * button is held. Collisions run before anything moves, so they see the previous frame's
		 * positions.
		 */
		private void update() {	//update the values
			
			System.out.println("space y1" +space1_img.getY());
		    // 200 points is 20 grape hits at 10 each. The loop ends after this frame, whose draw
		    // shows the congratulations overlay.
		    if(score>=200){
		    	sleeping = true;
			    midlet.stopSound(1);
			    midlet.stopSound(2);
		    	congruculation = true;
		    }
		    fox_touch_grapes_method();
		    space_touch_fox_method();
		    // Each pass overwrites the pair, so the values come from my_fox[7]; all eight share
		    // one position, so any index gives the same numbers.
		    for(int i =0;i<8;i++){
			    jump_foxX1 = my_fox[i].getX();
			    jump_foxY1 = my_fox[i].getY();
		    }
		    // Keeps the jump sprite on the walking fox while that fox is visible and no jump is
		    // held, so a new jump starts from where the fox stands.
		    for(int i =0;i<8;i++){
		    if(my_fox_jump==false){
		    	if(my_fox[i].isVisible()){
			    jump_fox.setPosition(jump_foxX1,jump_foxY1);
		    	}
		    }
		    }
		    // While grapes_move is false, grapes are pinned to their starting spots and shown
		    // again on every frame.
		    if(grapes_move == false){
		    	for(int i=0;i<10;i++){
		    	grapes_Ypos[i] = grapes_Ypos_init[i];
			    grapes_Xpos[i] = grapes_Xpos_init[i];
			    grapes[i].setPosition(grapes_Xpos[i], grapes_Ypos[i]);
			    grapes[i].setVisible(true);
		    	}
			}
		    // The x values here are layer positions inside each LayerManager. For example, tree is
		    // drawn at x 110 + (-25) = 85 and y 245 + 245 = 490, which keeps the parked props
		    // below the screen until stip_move sets stip_pos.
		    if(stip_pos==false){
		    	stip_imgY1 = 440;
		    	stip_img.setPosition(stip_imgX1, stip_imgY1);
		    	
		    	imgfirstY_tree = 245;
			    tiledBackground_tree.setPosition(110, imgfirstY_tree);
		    	
		    	imgfirstY_tree1 = 270;
			    tiledBackground_tree1.setPosition(135, imgfirstY_tree1);
			    
			    imgfirstY_tree2 = 295;
			    tiledBackground_tree2.setPosition(70, imgfirstY_tree2);
			    
			    imgfirstY_tree3 = 795;
			    tiledBackground_tree3.setPosition(80, imgfirstY_tree3);
			    
			    imgfirstY_tree4 = 840;
			    tiledBackground_tree4.setPosition(150, imgfirstY_tree4);
			    
			    imgfirstY_tree5 = 890;
			    tiledBackground_tree5.setPosition(125, imgfirstY_tree5);
			    
			    imgfirstY_tree6 = 915;
			    tiledBackground_tree6.setPosition(105, imgfirstY_tree6);
			    
			    imgfirstY_tree7 = 1075;
			    tiledBackground_tree7.setPosition(110, imgfirstY_tree7);
			    
			    imgfirstY_tree8 = 1275;
			    tiledBackground_tree8.setPosition(115, imgfirstY_tree8);
			    
			    imgfirstY_tree9 = 1305;
			    tiledBackground_tree9.setPosition(130,imgfirstY_tree9);
			    
			    imgfirstY_tree10 = 1335;
			    tiledBackground_tree10.setPosition(145, imgfirstY_tree10);
			    
			    imgfirstY_tree11 = 1365;
			    tiledBackground_tree11.setPosition(160, imgfirstY_tree11);
		    	
		    	space_imgY1 = 1340;
			    space_img.setPosition(0, space_imgY1);
			    
			    space1_imgY1 = 2940;
			    space1_img.setPosition(0, space1_imgY1);
		    	
		    }
		    // This runs before scrolling, so the landing checks see tree offsets from the previous
		    // scroll step.
		    my_fox_jump_method();
		    if(bgmove){
		      for(int i =0;i<8;i++){
		    	  my_fox[i].nextFrame();
		      }
		       
		       scrollScene();
		       stip_move();
		    }
		    
		}

//	****************************************Tiled block ************************************************
		private void stip_move() {
			// From count 0 through 8, grapes start moving and img_true shows and releases the
			// props. At 8 both flags are cleared and the count becomes -1, so the next update
			// parks everything until the next wrap brings the count to 0. On a 400-pixel screen
			// each wrap takes 80 scrolling frames, so count 8 comes after 640.
			if(bg_wrap_count>=0 && bg_wrap_count<=8){
				grapes_move = true;
			 }
			else if(bg_wrap_count==8 && bg_imgY>=20){
			 	grapes_move = true;
				}
		    if(bg_wrap_count>=0 && bg_wrap_count<=8) {
		    	img_true();
		    }
		   else if(bg_wrap_count==8 && bg_imgY>=20){
		    	img_true();
			  }
		    if(bg_wrap_count==8) {
		     stip_pos = false;
		     grapes_move = false;
		     bg_wrap_count =-1;
		    }
		}		
		/**
		 * Sets stip_pos and shows the stip sprite, every tree layer and both space sprites.
		 * Calling it on each frame repeats the same settings.
		 */
		private void img_true() {
			stip_pos = true;
			 stip_img.setVisible(true);
			 tiledBackground_tree.setVisible(true);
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
			 tiledBackground_tree10.setVisible(true);
			 tiledBackground_tree11.setVisible(true);
			 space_img.setVisible(true);	
			 space1_img.setVisible(true);	
			 
					 
		}
		
		/**
		 * While a jump is held, the walking foxes are hidden and the jump sprite steps 5 pixels
		 * right per frame up to x 200. The jump ends early on touching the stip sprite, or when x
		 * is in a 5-pixel window while the matching tree offset is in its range. Example: tree
		 * starts at 245, reaches -80 after 65 scrolling frames and stays in range through -140, 12
		 * frames later, when its layer is drawn between y 165 and 105.
		 */
		private void my_fox_jump_method() {
if(my_fox_jump ==true){
	for(int i=0;i<8;i++){
	my_fox[i].setVisible(false);
	}
        jump_fox.setVisible(true);
	  if(jump_fox.getX()<=200){
	jump_fox.nextFrame();
		jump_fox.move(5,0);		
if(jump_fox.collidesWith(stip_img, true)){
	                 
	my_fox_jump = false;
}
else if(jump_fox.getX()>=70 && jump_fox.getX()<=75  && imgfirstY_tree<=-80 && imgfirstY_tree>=-140){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=105 && jump_fox.getX()<=110  && imgfirstY_tree1<=-115 && imgfirstY_tree1>=-160){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=65 && jump_fox.getX()<=70  && imgfirstY_tree2<=-135 && imgfirstY_tree2>=-260){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=75 && jump_fox.getX()<=80  && imgfirstY_tree3<=-635 && imgfirstY_tree3>=-750){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=110 && jump_fox.getX()<=115  && imgfirstY_tree4<=-700 && imgfirstY_tree4>=-780){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=80 && jump_fox.getX()<=85  && imgfirstY_tree5<=-730 && imgfirstY_tree5>=-780){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=65 && jump_fox.getX()<=70  && imgfirstY_tree6<=-755 && imgfirstY_tree6>=-810){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=65 && jump_fox.getX()<=70  && imgfirstY_tree7<=-915 && imgfirstY_tree7>=-980){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=75 && jump_fox.getX()<=80  && imgfirstY_tree8<=-1115 && imgfirstY_tree8>=-1180){
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=90 && jump_fox.getX()<=95  && imgfirstY_tree9<=-1150 && imgfirstY_tree9>=-1210){
    my_fox_jump = false;
}
else if(jump_fox.getX()>=105 && jump_fox.getX()<=110  && imgfirstY_tree10<=-1180 && imgfirstY_tree10>=-1245){
	
    
    my_fox_jump = false;
}
else if(jump_fox.getX()>=120 && jump_fox.getX()<=125  && imgfirstY_tree11<=-1215 && imgfirstY_tree11>=-1285){
    
    my_fox_jump = false;
}
	   }
	  
	  // From x 200 to 219 the jump ends whatever the trees are doing. The step right happens only
	  // at x 200 or less, so the sprite gets no further than 205.
	  if(jump_fox.getX()>=200 && jump_fox.getX()<220){
		  my_fox_jump = false;
	  }
}
// This runs on every frame without a jump, including the frame a jump ends. The sprite steps 5
// left if x is 40 or more. Off the stip sprite, it replaces the walking foxes, which are moved
// under it, and steps another 5, giving up to 10 pixels per frame.
if(my_fox_jump ==false){
	for(int j=0;j<1;j++){
	if(jump_fox.getX()>=40){
		jump_fox.nextFrame();
		jump_fox.move(-5,0);
	}
	
	if(!jump_fox.collidesWith(stip_img, true)){
		for(int i=0;i<8;i++){
		my_fox[i].setVisible(false);
		my_fox[i].setPosition(jump_fox.getX(), jump_fox.getY());
		}
		jump_fox.setVisible(true);
		jump_fox.move(-5,0);
	}
	 // Each landing check pairs an x window with the same tree offset range used during the jump.
	 // A match shows the walking foxes at a fixed x on that tree and returns the jump sprite to
	 // the position read in update.
	 if(jump_fox.getX()<=85 && jump_fox.getX()>=75 && imgfirstY_tree<=-80 && imgfirstY_tree>=-140){
	    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(95, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=120 && jump_fox.getX()>=110  && imgfirstY_tree1<=-115 && imgfirstY_tree1>=-160){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(130, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=80 && jump_fox.getX()>=70  && imgfirstY_tree2<=-135 && imgfirstY_tree2>=-260){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(90, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=90 && jump_fox.getX()>=80  && imgfirstY_tree3<=-635 && imgfirstY_tree3>=-750){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(100, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=125 && jump_fox.getX()>=115  && imgfirstY_tree4<=-700 && imgfirstY_tree4>=-780){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(135, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=95 && jump_fox.getX()>=85  && imgfirstY_tree5<=-730 && imgfirstY_tree5>=-780){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(105, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=80 && jump_fox.getX()>=70  && imgfirstY_tree6<=-755 && imgfirstY_tree6>=-810){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(90, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=80 && jump_fox.getX()>=70  && imgfirstY_tree7<=-915 && imgfirstY_tree7>=-980){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(90, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=90 && jump_fox.getX()>=80  && imgfirstY_tree8<=-1115 && imgfirstY_tree8>=-1180){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(100, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=110 && jump_fox.getX()>=105  && imgfirstY_tree9<=-1150 && imgfirstY_tree9>=-1210){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(115, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=125 && jump_fox.getX()>=120  && imgfirstY_tree10<=-1180 && imgfirstY_tree10>=-1245){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(130, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 if(jump_fox.getX()<=140 && jump_fox.getX()>=135  && imgfirstY_tree11<=-1215 && imgfirstY_tree11>=-1285){
		    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(145, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 
	 // Touching the stip sprite puts the walking foxes at x 110.
	 if(jump_fox.collidesWith(stip_img, true)){
	    
	     for(int i=0;i<8;i++){
		     my_fox[i].setVisible(true);
		     my_fox[i].setPosition(110, my_fox[i].getY());	
		     jump_fox.setVisible(false);
		     jump_fox.setPosition(jump_foxX1,jump_foxY1);
	     }
	}
	 // At x 40 or less the fox is back at its start column, so the walking foxes show again at the
	 // position they were last given.
	 if(jump_fox.getX()<=40){
	    jump_fox.setVisible(false);
	    for(int i=0;i<8;i++){
	     my_fox[i].setVisible(true);
	     
	    }
	}
	}
	}
		}
		/**
		 * The background and den always move up 5; the grapes move only while grapes_move is set,
		 * and the props only while stip_pos is set. The den's position is applied before its field
		 * is lowered, so the sprite lags the field by one step.
		 */
		public void scrollScene() {
			bg_imgY = bg_imgY -5;
			den_img.setPosition(den_imgX1, den_imgY1);
			den_imgY1 = den_imgY1 - 5;
			grapes_move_method();
			tiled_block_move_method();
			 // The wrap fires once bg_imgY reaches -getHeight(), also when the screen height is
			 // not a multiple of the 5-pixel step.
			 if(bg_imgY<=-getHeight()){
				 	bg_imgY=0;
				 	bg_wrap_count++;
		       }
		}
		
/**
 * Tree offsets feed draw directly, while the stip and space sprites take their field value before
 * it is lowered. Nothing here moves unless stip_pos is set.
 */
private void tiled_block_move_method() {
	if(stip_pos){
		 stip_img.setPosition(stip_imgX1, stip_imgY1);
		 stip_imgY1= stip_imgY1 - 5;
		 
		 imgfirstY_tree = imgfirstY_tree - 5;
		    
		 	imgfirstY_tree1 = imgfirstY_tree1 - 5;
		
		    imgfirstY_tree2 = imgfirstY_tree2 - 5;

		    imgfirstY_tree3 = imgfirstY_tree3 - 5;
		
		    imgfirstY_tree4 = imgfirstY_tree4 - 5;
		
		    imgfirstY_tree5 = imgfirstY_tree5 - 5;
		
		    imgfirstY_tree6 = imgfirstY_tree6 - 5;
		
		    imgfirstY_tree7 = imgfirstY_tree7 - 5;
		
		    imgfirstY_tree8 = imgfirstY_tree8 - 5;
		
		    imgfirstY_tree9 = imgfirstY_tree9 - 5;
		
		    imgfirstY_tree10 = imgfirstY_tree10 - 5;
		
		    imgfirstY_tree11 = imgfirstY_tree11 - 5;
		    
		    space_img.setPosition(space_imgX1, space_imgY1);
		    space_imgY1 = space_imgY1 - 5;
		    space1_img.setPosition(space1_imgX1, space1_imgY1);
		    space1_imgY1 = space1_imgY1 - 5;
	}
		 }
	/**
	 * Game over comes when a space sprite's y enters its band, 75 to 155 or 80 to 165, while a
	 * walking fox is visible. A fox hidden mid-jump or mid-drift is not hit. space_img starts at
	 * 1340, so with stip_pos set it enters its band after about 238 scrolling frames.
	 */
	private void space_touch_fox_method() {
		for(int i =0;i<8;i++){
		if(space_img.getY()<=155 && space_img.getY()>=75 && my_fox[i].isVisible()){
			sleeping = true;
		    	midlet.stopSound(1);
			    midlet.stopSound(2);
		    	gameover = true;
		}
		if(space1_img.getY()<=165 && space1_img.getY()>=80 && my_fox[i].isVisible()){
			sleeping = true;
		    	midlet.stopSound(1);
			    midlet.stopSound(2);
		    	gameover = true;
		}
		}

		
	}

	/**
	 * Sprite.collidesWith is false when either sprite is hidden. Once a hit hides a grape, no
	 * other fox in the same pass scores it again, and a hidden jump or walking sprite scores
	 * nothing. Each hit adds 10 and restarts sound 2.
	 */
	private void fox_touch_grapes_method() {
		for(int i =0;i<10;i++){
	    	if(jump_fox.collidesWith(grapes[i], true)){
	    		score = score+10;
	    		midlet.stopSound(2);
	    		midlet.playSound(2);
	    		grapes[i].setVisible(false);
	    	}
	    }
		for(int i =0;i<10;i++){
	    	for(int j=0;j<8;j++){
	    	if(my_fox[j].collidesWith(grapes[i], true)){
	    		score = score+10;
	    		midlet.stopSound(2);
	    		midlet.playSound(2);
	    		grapes[i].setVisible(false);
	    		}
	    	}
	    }
	}

	/**
	 * The stored y is applied before it is lowered, so grapes_Ypos runs 5 ahead of the drawn
	 * grape.
	 */
	private void grapes_move_method() {
	if(grapes_move==true){
		for(int i=0;i<10;i++){
			grapes[i].setPosition(grapes_Xpos[i], grapes_Ypos[i]);	
			grapes_Ypos[i] = grapes_Ypos[i] -5;
			}
		}
		
	}	
 		
		/**
		 * A touch after hideNotify first resumes the loop through showNotify, and is then also
		 * tested against both buttons. Each hit box runs from 5 pixels left of and above a
		 * button's corner to 50 pixels right of and below it; for the move button at (37, 350)
		 * that is x 32 to 87 and y 345 to 400.
		 */
		protected void pointerPressed(int x, int y) {
			if(press){
				press =false;
				showNotify();
				}
		 if(x>=bg_move_button.getX()-5 && x<=bg_move_button.getX()+50 && y>=bg_move_button.getY()-5 && y<=bg_move_button.getY()+50){
			 	bgmove=true;
			}
			 if(x>=jump_button.getX()-5 && x<=jump_button.getX()+50 && y>=jump_button.getY()-5 && y<=jump_button.getY()+50){
				  	my_fox_jump=true;
		}

	}
		/**
		 * A release inside a button's box clears its flag. A release outside leaves the flag set
		 * until a later release lands inside. The box at x 190 to 240, y 340 to 400 covers
		 * press_here at (200, 350) and acts only once gameover or congruculation is set.
		 */
		@Override
		protected void pointerReleased(int x, int y) {
		
				 if(x>=bg_move_button.getX()-5 && x<=bg_move_button.getX()+50 && y>=bg_move_button.getY()-5 && y<=bg_move_button.getY()+50){
					 bgmove =false;
					 }
				 
				 if(x>=jump_button.getX()-5 && x<=jump_button.getX()+50 && y>=jump_button.getY()-5 && y<=jump_button.getY()+50){
					 my_fox_jump =false;
				 }
				 if(gameover && x>=190 && x<=240 && y>=340 && y<=400){
			        midlet.stopGame();
			       midlet.levelthreescreen();
			        
			    }
				 if(congruculation && x>=190 && x<=240 && y>=340 && y<=400){
			        midlet.stopGame();
			       midlet.Menuscreen();
			        
			    }
				
			
		}

	//********************************** Draw ****************************************	

		private void draw(Graphics g) {
		  	//erase previous frame of screen
		  	g.drawImage(background, bg_imgX,bg_imgY,Graphics.TOP | Graphics.LEFT);
		  	// The background is drawn twice, one screen height apart, so the gap left while
		  	// scrolling up is filled until bg_imgY wraps to 0.
		  	g.drawImage(background, bg_imgX,bg_imgY+getHeight(),Graphics.TOP | Graphics.LEFT);
		  	// The paint order sets the stacking: background, den, stip, trees, space sprites,
		  	// grapes, buttons and foxes, with the score and overlays on top. The trees' scroll is
		  	// carried in the offset pairs passed to paint, not in the layers.
		  	den_img.paint(g);
		  	stip_img.paint(g);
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
		  	layerManager_tree10.paint(g, imgfirstX_tree10, imgfirstY_tree10);
		  	layerManager_tree11.paint(g, imgfirstX_tree11, imgfirstY_tree11);
		  	
		  	space_img.paint(g);
		  	space1_img.paint(g);
		  	
		  	 for(int i =0;i<10;i++){
		      	
		 		 grapes[i].paint(g);
		      }
		    jump_button.paint(g);
		    // Setting the same transform on each frame keeps the button image turned 90 degrees.
		    bg_move_button.setTransform(Sprite.TRANS_ROT90);
		    bg_move_button.paint(g);
		 
		    for(int i=0;i<8;i++){
		   	  my_fox[i].paint(g);
		      }

		    for(int i=0;i<1;i++){
		   	  jump_fox.paint(g);
		      }
		    
		    
		//    ***************************************** score ******************************************
	    
		    
		   Image img = Image.createImage(100,20); 
			// The score goes into a fresh 100×20 mutable image, which starts all white. An 85×20
			// region of it is drawn turned 90 degrees at (220, -1), so the text runs down the
			// right side.
			Graphics gr = img.getGraphics();
			 gr.setColor(scoreColor);
			gr.drawString("Score :" +score, 0,0,Graphics. TOP | Graphics.LEFT);  
			g.drawRegion(img, 0, 0,85, 20, Sprite.TRANS_ROT90, 220,-1,0);
		   
		   
		    g.setFont(font);
			  
		    // Each overlay first fills the whole screen black, hiding the scene painted before it.
		    if(congruculation){
		    	g.setColor(bgColor);
		    	g.fillRect(0,0,getWidth() , getHeight());
			   	  g.drawImage(cong, 0,0, Graphics.TOP | Graphics.LEFT);
			   	  g.drawImage(press_here,200, 350, Graphics.TOP | Graphics.LEFT);
		   		 
		     }
		    if(gameover){
		    	g.setColor(bgColor);
		    	g.fillRect(0,0,getWidth() , getHeight());
			   	  g.drawImage(gameover_img, 50,90, Graphics.TOP | Graphics.LEFT);
			   	  g.drawImage(press_here,200, 350, Graphics.TOP | Graphics.LEFT);
		   		 
		     }
		//  	 **************************** show graphics on screen***************************************
		  	flushGraphics();
			
		}
		// restarts the game loop thread
		void show ()
		{
			// Unlike showNotify, this plays no sound.
			sleeping = false;
			t = new Thread (this);
			t.start ();
		}
		/**
		 * Nearest-neighbour resize: each destination pixel (x, y) copies source pixel (x·srcw/w,
		 * y·srch/h) using integer division. Example: from 100×60 to 50×30, destination (10, 5)
		 * reads source (20, 10). Passing true to createRGBImage keeps the alpha channel.
		 */
		public static Image scale(Image src, int w, int h)
		{
		  	 	int scanline = src.getWidth();
		  	 	
		  	 	int srcw = src.getWidth();
		  	 	int srch = src.getHeight();

		  	 	int[] rgb = new int[srcw * srch];
		  	 	src.getRGB(rgb, 0, scanline, 0, 0, srcw, srch);

		  	 	int[] newrgb = new int[w * h];

		  	 	for (int y = 0; y < h; y++)
		  	 	{
		  	 		int dsttemp = y * w;
		  	 		// The index of the first source pixel in the row that destination row y
		  	 		// samples.
		  	 		int srctemp = (y * srch / h) * scanline;

		  	 		for (int x = 0; x < w; x++)
		  	 		{
		  	 			newrgb[dsttemp + x] = rgb[srctemp + (x * srcw) / w];
		  	 		}
		  	 	}
		  	 	return Image.createRGBImage(newrgb, w, h, true);
		}
		
		}
