/*
 * Entry MIDlet that builds every game screen up front, each given a reference to this MIDlet, and
 * switches the display to the intro screen on first start. The constructor creates the display
 * handle, intro, three level screens, a score screen, gt and game, then puts intro, game and the
 * three level screens in full-screen mode. startApp calls gt.start() only while gt is not alive,
 * so a resume leaves the running state and current screen as they are. The class also holds scores
 * shared as statics, Player fields, a sound flag, and forty pairs of 4x4 grids, each a start
 * layout and a target layout.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class ChristmasBlast_176_208 extends MIDlet{
	
	/**
	 * Taken from Display.getDisplay(this), which MIDP permits in the constructor, so the screens
	 * built next can rely on it.
	 */
	Display display;
	Intro intro;
	GT gt;
	Game game;
	Game1 game1; 
	Game2 game2;
	Game3 game3;
	TopScore topscore;
	/**
	 * These Player fields are declared but never assigned in the methods shown, so they stay null
	 * unless set elsewhere.
	 */
	Player gameSound;
	Player introSound;

	public void Game3Sound() {
		
	}
	/**
	 * Builds G2intros from the bundled MIDI file; it does not start playback, so a caller must
	 * call start() on G2intros to hear it.
	 */
	public void Game2Sound() {
		
		 try{   
			   
			 // getResourceAsStream returns null when the resource is missing, and createPlayer
			 // then throws IllegalArgumentException, which lands in the last catch; in that case
			 // G2intros keeps its previous value, null on first use.
			 G2intros = Manager.createPlayer(getClass().getResourceAsStream("/sound/sound.mid"), "audio/midi");
			 // If prefetch throws, G2intros already holds the new Player, but one that was never
			 // prefetched.
			 G2intros.prefetch();
			 G2intros.realize();
			 
		   }catch(IOException e){    
		      System.out.println("not created"+e);        	  		
		   }
		   catch(MediaException e){
		      System.out.println("not created"+e);
		   }    
		   catch(Exception e){
			  System.out.println("created"+e);   
		   }		
	}
	Player  G2intros;	

	
	/**
	 * Each screen receives this MIDlet in its constructor; topscore is the only screen left out of
	 * full-screen mode.
	 */
	public ChristmasBlast_176_208() {
		
		display = Display.getDisplay(this);
		intro = new Intro(this);
		game1 = new Game1(this);
		game2=new Game2(this);
		game3=new Game3(this);
		topscore=new TopScore(this);
		// gt is created after every screen, so all screen fields are set before it exists.
		gt = new GT(this);
		game=new Game(this);
		
	        	intro.setFullScreenMode(true);
	        
		game.setFullScreenMode(true);
		
		game1.setFullScreenMode(true);
		game2.setFullScreenMode(true); 
		game3.setFullScreenMode(true); 
	
	}	
	
	 public void soundCreated() {
	 }
	 public void Reminder(int var) {
	}
	 public void startApp() {
		   if(gt.isAlive())
			   return; // resumed after pauseApp: the thread runs on and the screen stays
		   // The display is set to intro only on this first path; a later startApp returns before
		   // touching the display.
		   gt.start();
		       	display.setCurrent(intro);
	} 

	
	 public void pauseApp() {
	 } 	
	 
	 public void destroyApp(boolean x){
        }
	 
	 /**
	  * MIDP does not call destroyApp when the MIDlet ends itself with notifyDestroyed, so it is
	  * called here first with unconditional=true; any exception is printed and the MIDlet is then
	  * not told to end.
	  */
	 public void quitApp() 
		{
			try {
				destroyApp(true);
				notifyDestroyed();
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		} 
	
   /**
    * Static, so the three scores start at 0 and are shared by every instance while the class stays
    * loaded.
    */
   static int G1score=0;
   static int G2score=0; 
   static int G3score=0;

   /**
    * Each numbered pair holds a start grid and a target grid, indexed [row][column] with values 0
    * to 4. In pair 1 the start centre reads 4,2 over 2,4 and the target reads 4,4 over 2,2: the
    * same two 4s and two 2s rearranged, with the zero cells left in place.
    */
   int[][] position_block1 = 
		{  {0,0,0,0},
		{0,4,2,0},
		{0,2,4,0},
		{0,0,0,0}};	
	int[][] position_block_target1 = 
		{  {0,0,0,0},
		{0,4,4,0},
		{0,2,2,0},
		{0,0,0,0}};
	int[][] position_block2 = 
		{  {0,0,4,0},
		{0,2,2,0},
		{0,4,2,0},
		{0,0,4,0}};	
	int[][] position_block_target2 = 
		{  {0,0,4,0},
		{0,4,4,0},
		{0,2,2,0},
		{0,0,2,0}};	
	/**
	 * Pair 3 keeps the same count of each value in both grids: two 1s, three 2s, two 3s and three
	 * 4s, with zeros in the same six cells.
	 */
	int[][] position_block3 = 
		{  {2,1,4,0},
		{0,4,3,0},
		{0,2,2,0},
		{0,1,3,4}};
	int[][] position_block_target3 = 
		{  {1,1,4,0},
		{0,4,4,0},
		{0,2,2,0},
		{0,2,3,3}};
	int[][] position_block4 = 
		{  {0,0,1,1},
		{0,4,1,4},
		{2,2,3,0},
		{3,2,0,0}};
	int[][] position_block_target4 = 
		{  {0,0,1,1},
		{0,4,4,1},
		{2,3,3,0},
		{2,2,0,0}};
	
	int[][] position_block5 = 
		{  {2,1,2,4},
		{0,1,4,0},
		{0,3,1,0},
		{3,3,2,4}};
	int[][] position_block_target5 = 
		{  {1,1,4,4},
		{0,1,4,0},
		{0,3,2,0},
		{3,3,2,2}};
		
        int[][] position_block6 = 
		{  {0,1,4,0},
		{1,3,4,4},
		{2,3,2,2},
		{0,1,3,0}};
	int[][] position_block_target6 = 
		{  {0,1,4,0},
		{1,1,4,4},
		{3,3,2,2},
		{0,3,2,0}};
	
	int[][] position_block7 = 
		{  {3,0,0,4},
		{4,1,4,1},
		{2,3,2,3},
		{1,0,0,2}};
	int[][] position_block_target7 = 
		{  {1,0,0,4},
		{1,1,4,4},
		{3,3,2,2},
		{3,0,0,2}};
	
	int[][] position_block8 = 
		{  {2,3,3,1},
		{0,1,2,0},
		{0,4,4,0},
		{0,1,2,0}};
	int[][] position_block_target8 = 
		{  {1,1,2,2},
		{0,1,2,0},
		{0,4,4,0},
		{0,3,3,0}};
		
	int[][] position_block9 = 
		{  {4,1,4,1},
		{2,0,0,3},
		{1,0,0,4},
		{3,2,3,2}};
	int[][] position_block_target9 = 
		{  {1,1,4,4},
		{1,0,0,4},
		{2,0,0,3},
		{2,2,3,3}};
	
	int[][] position_block10 = 
		{  {0,4,3,0},
		{2,1,2,1},
		{3,4,3,4},
		{0,1,2,0}};
	int[][] position_block_target10 = 
		{  {0,1,2,0},
		{1,1,2,2},
		{4,4,3,3},
		{0,4,3,0}};
	
	/**
	 * Pair 11 uses only the centre 2x2 cells; the start reads 3,4 over 2,1 and the target 1,2 over
	 * 3,4.
	 */
	int[][] position_block11 = 
		{  {0,0,0,0},
		{0,3,4,0},
		{0,2,1,0},
		{0,0,0,0}};
	int[][] position_block_target11 = 
		{  {0,0,0,0},
		{0,1,2,0},
		{0,3,4,0},
		{0,0,0,0}};
	
	/**
	 * In pairs 12 and 27 the target stacks three 1s in column 0 and three 3s in column 3 above a
	 * bottom row of 2,2,4,4.
	 */
	int[][] position_block12 = 
		{  {3,0,0,1},
		{1,0,0,3},
		{1,0,0,3},
		{4,2,4,2}};
	int[][] position_block_target12 = 
		{  {1,0,0,3},
		{1,0,0,3},
		{1,0,0,3},
		{2,2,4,4}};
	
	int[][] position_block13 = 
		{  {4,1,4,1},
		{2,0,0,0},
		{3,2,3,2},
		{1,0,0,0}};
	int[][] position_block_target13 = 
		{  {1,1,4,4},
		{1,0,0,0},
		{2,2,3,3},
		{2,0,0,0}};

	int[][] position_block14 = 
		{  {4,1,4,1},
		{2,0,0,2},
		{3,4,3,2},
		{1,0,0,0}};
	int[][] position_block_target14 = 
		{  {1,1,4,4},
		{1,0,0,4},
		{2,2,3,3},
		{2,0,0,0}};

	
	int[][] position_block15 = 
		{  {4,1,3,1},
		{2,0,0,2},
		{3,4,3,2},
		{1,0,0,4}};
	int[][] position_block_target15 = 
		{  {1,1,4,4},
		{1,0,0,4},
		{2,2,3,3},
		{2,0,0,3}};
	
	
     int[][] position_block16 = 
		{  {0,0,1,1},
		{1,3,1,4},
		{3,2,4,3},
		{2,2,2,3}};
	int[][] position_block_target16 = 
		{  {0,0,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,3,3}};
	
	int[][] position_block17 = 
		{  {0,0,1,1},
		{3,3,1,4},
		{2,2,4,1},
		{0,0,0,0}};
	int[][] position_block_target17 = 
		{  {0,0,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,0,0}};
	
	
	int[][] position_block18 = 
		{  {0,0,0,0},
		{1,3,1,4},
		{3,2,4,2},
		{0,0,0,0}};
	int[][] position_block_target18 = 
		{  {0,0,0,0},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,0,0}};
	
    int[][] position_block19 = 
		{  {0,0,0,0},
		{1,3,1,4},
		{2,2,4,3},
		{2,2,3,3}};
	int[][] position_block_target19 = 
		{  {0,0,0,0},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,3,3}};
	
	int[][] position_block20 = 
		{  {0,0,1,1},
		{1,3,1,4},
		{3,2,4,3},
		{0,0,2,3}};
	int[][] position_block_target20 = 
		{  {0,0,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,3,3}};
	
	
	int[][] position_block21 = 
		{  {0,0,1,3},
		{1,3,1,4},
		{2,2,4,3},
		{0,0,3,1}};
	int[][] position_block_target21 = 
		{  {0,0,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,3,3}};
	int[][] position_block22 = 
		{  {0,0,0,0},
		{1,3,1,4},
		{3,2,4,2},
		{2,2,0,0}};
	int[][] position_block_target22 = 
		{  {0,0,0,0},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,0,0}};
	int[][] position_block23 = 
		{  {0,0,0,0},
		{3,3,1,4},
		{2,2,4,1},
		{0,0,0,0}};
	int[][] position_block_target23 = 
		{  {0,0,0,0},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,0,0}};
	int[][] position_block24 = 
		{  {0,0,1,3},
		{1,3,1,4},
		{3,2,4,3},
		{0,0,2,1}};
	int[][] position_block_target24 = 
		{  {0,0,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,3,3}};

	int[][] position_block25 = 
		{  {3,0,0,4},
		{4,2,4,1},
		{2,3,1,3},
		{1,0,0,2}};
	int[][] position_block_target25 = 
		{  {1,0,0,4},
		{1,1,4,4},
		{3,3,2,2},
		{3,0,0,2}};

	int[][] position_block26 = 
		{  {0,1,4,0},
		{2,4,3,4},
		{2,3,2,1},
		{0,1,3,0}};
	int[][] position_block_target26 = 
		{  {0,1,4,0},
		{1,1,4,4},
		{3,3,2,2},
		{0,3,2,0}};

	int[][] position_block27 = 
		{  {3,0,0,1},
		{3,0,0,1},
		{3,0,0,1},
		{4,2,4,2}};
	int[][] position_block_target27 = 
		{  {1,0,0,3},
		{1,0,0,3},
		{1,0,0,3},
		{2,2,4,4}};
	int[][] position_block28 = 
		{  {4,1,4,1},
		{3,0,0,0},
		{3,2,2,2},
		{1,0,0,0}};
	int[][] position_block_target28 = 
		{  {1,1,4,4},
		{1,0,0,0},
		{2,2,3,3},
		{2,0,0,0}};
	int[][] position_block29 = 
		{  {0,0,1,3},
		{1,3,1,4},
		{3,2,4,2},
		{2,2,3,1}};
	int[][] position_block_target29 = 
		{  {0,0,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,3,3}};
	int[][] position_block30 = 
		{  {0,0,0,0},
		{1,3,1,4},
		{3,2,4,3},
		{0,0,2,3}};
	int[][] position_block_target30 = 
		{  {0,0,0,0},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,3,3}};
	int[][] position_block31 = 
		{  {0,0,1,1},
		{1,3,1,4},
		{3,2,4,2},
		{2,2,0,0}};
	int[][] position_block_target31 = 
		{  {0,0,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,0,0}};
	int[][] position_block32 = 
		{  {0,0,1,3},
		{3,3,1,4},
		{2,2,4,3},
		{0,0,1,1}};
	int[][] position_block_target32 = 
		{  {0,0,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,3,3}};
	int[][] position_block33  = 
		{  {0,0,0,0},
		{1,3,1,4},
		{3,2,4,3},
		{0,0,2,3}};
	int[][] position_block_target33 = 
		{  {0,0,0,0},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,3,3}};
	int[][] position_block34 = 
		{  {0,0,0,0},
		{3,3,2,1},
		{2,1,4,3},
		{0,0,3,4}};
	int[][] position_block_target34 = 
		{  {0,0,0,0},
		{4,4,1,1},
		{2,2,3,3},
		{0,0,3,3}};
	/**
	 * Pairs 35 to 37 and 40 fill all sixteen cells with four of each value from 1 to 4 and no
	 * zeros; their targets are identical, each value forming one 2x2 quadrant.
	 */
	int[][] position_block35 = 
		{  {3,4,1,1},
		{4,3,1,1},
		{3,2,4,2},
		{2,2,3,4}};
	int[][] position_block_target35 = 
		{  {4,4,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,3,3}};
	int[][] position_block36  = 
		{  {3,4,3,1},
		{4,3,1,1},
		{2,2,4,3},
		{2,2,1,4}};
	int[][] position_block_target36= 
		{  {4,4,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,3,3}};
	int[][] position_block37= 
		{  {3,1,1,1},
		{4,3,4,1},
		{2,2,4,3},
		{2,2,3,4}};
	int[][] position_block_target37= 
		{  {4,4,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,3,3}};
	int[][] position_block38= 
		{  {3,2,1,3},
		{0,1,2,0},
		{0,4,4,0},
		{0,1,2,0}};
	int[][] position_block_target38= 
		{  {1,1,2,2},
		{0,1,2,0},
		{0,4,4,0},
		{0,3,3,0}};
	/**
	 * Pair 39 has no value 3; its four 0s stay in the lower-left quadrant in both grids, while 1,
	 * 2 and 4 each fill one quadrant of the target.
	 */
	int[][] position_block39= 
		{  {2,4,4,2},
		{4,2,1,1},
		{0,0,2,1},
		{0,0,1,4}};
	int[][] position_block_target39= 
		{  {2,2,4,4},
		{2,2,4,4},
		{0,0,1,1},
		{0,0,1,1}};
	int[][] position_block40= 
		{  {3,2,3,1},
		{4,3,1,1},
		{2,2,4,3},
		{2,4,1,4}};
	int[][] position_block_target40= 
		{  {4,4,1,1},
		{4,4,1,1},
		{2,2,3,3},
		{2,2,3,3}};
	
	
	/**
	 * Starts true.
	 */
	boolean sound_flag=true;
	Player G3intros;
	Player G3bonus;
	Player G3pop;
}
