/*
 * Runs a timed memory-match bonus round on a 4x4 grid of face-down picture tiles, drawn and driven
 * as a MIDP Canvas. keyPressed moves a cursor and records up to two picks. paint reveals the
 * picks, marks equal pictures as matched, advances the timer bar and the time readout, and ends
 * the round once eight pairs are found or the bar runs out. ResetBonus chooses the layout from the
 * static level and clears the board, and saveTopScoreLevel stores the level and score through RMS2
 * before the intro screen takes over. A slide-in pause panel shares the key handler, and paint
 * draws images that Game3CreateImages loads.
 */
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

/**
 * Keeps all board, timer and pause-panel state in fields, so every painted frame and every key
 * press read and change the same values. The level and the timer-bar frame accumulator are static
 * and survive new instances.
 */
public class Game3 extends Canvas implements Const {
	
	
	String gameData;
	String infostr;
	String gName;
	String emailstr1;
	String countrystr1;
	int gameScore;
	
	/**
	 * Frame accumulator for the timer bar. paint adds 2 on each unpaused frame; once the value
	 * passes 150, it shrinks clipBarHeight by 3 and restarts from 0.
	 */
	static int clipBarHeight1 = 0;
	/**
	 * Visible width in pixels of the timer-bar fill, used as the clip width. It starts at 160, and
	 * the round fails once it reaches 0 or below, which takes 54 steps of 3 (160 - 3*53 = 1, 160 -
	 * 3*54 = -2).
	 */
	int clipBarHeight = 160;
	boolean rms;

	RecordStore recordStore;
	int currlevel = 1;

	String[] record = new String[2];
	boolean selectlevel = true;
	int chnglevel;
	int chkimp = 0;
	
	Timer timer = new Timer();
	public Random oppran;
	public int noopp;
	public boolean checkPause;
	public boolean yes;
	public boolean sound = true;
	public static byte gamePaint;
	public static byte game;
	public static byte gameend;
	public static byte add;
	public static int a = 9;
	public static int score;
	public static int dn;
	public static int dn1;
	public static int xy;
	public static int count;
	public static Image submenu_patch;
	public static Image levels;
	public static Image pause;
	public static Image play;
	public static Image reset;
	public static Image soundoff;
	public static Image soundon;
	public static Image imgPoolBg;

	public String menu1[] = { "Continue", "New Game", "Menu", "Exit" };
	byte nkpr;
	public String menu[] = { "Start Game", "Instructions", "Sound ON",
			"Top Score", "Global Scorecard", "About Sandpiper", "Exit" };
	public String gameplay[] = {"Welcome to the home", "of the most", "beautiful bikini",
			"models in the world.", "Welcome to the", "beach. That strip",
			"of fine white sand", "paradise where you", "can work on your",
			"tan while checking","out busty babes in", "their G-Strings.", 
			"But to do that you", "need to play ball,", "beach ball that is."};
	public String bonusplay[] = { "Is your mind still", "sharp after the ", 
			"time spent on ", "the beach.", "Lets test it out.", 
			"Keep your eyes", "roving and match", "the bikinis for", "bonus points."};
	public String howplay[] = {"Tap on the screen", "to select the angle", 
			"and set the power ", "to throw the", "beach ball." };
	public String exit[] = { "Do you want", "to exit." };
	String GlobalInfo[]={"Retrieval of", "Global Scorecard", "will depend on ",
			"carrier networks", "and handset", "compatibility."};
	public String about1[] = { "Beach Surprise", "Mobile", "",
			"www.sandpiper.example", "\u00a9 2009 Sandpiper", "All Rights Reserved.",
			"", "Sandpiper Presents", "Beach Surprise", "",
			"In case of technical", "problems, please",
			"contact Sandpiper at", "support@", "sandpiper.example" };

static final String DBNAME = "beach1";

boolean isOnline;
int yourlevel;
int gt;
String store;
String temp1;
String name1;
String GName[]={"A","B","C","D","E"};


int GScore[] = {0,0,0,0,0};


public int temp;
public int xch;
public TextField name;
public boolean arrowf;
public  Image tank;
public  Image arrow;
public  Image arrowd;
public  Image joystick;
public  Image imgin;
public  Image openBox;
public  Image g0_sel;
public  Image gameover;
public  Image loader;


public  Image menuBtn;
public  Image menuBtn1;

public  Image dir1;
public  Image dir2;
public  Image dir3;
public  Image dir4;
public  Image dir5;
public  Image dir6;
public  Image dir7;
public  Image level_up_score;

boolean loadflag;
int param;
int i;
boolean kpr;
boolean dpt;
int len[] = { 1, 1, 1, 1, 1, 1 };
int pg[] = { 1, 1, 1, 1 };
public String tmp[] = { "Here is you to Collect all the Apples in the Garden. Make sure that you avoid the Guards shooting at you. You have 3 lives and have to collect all the apples to proceed to next level.    ",
		"6 --> Move LEFT,  4 --> Move RIGHT, " +
		"2 --> UP, 8 --> DOWN, 1--> Increase your Speed, 3 --> Decrease your Speed         ",
		"",
		"",
		"Top 10 players for the game check for your Entry",
		"Did you know that Fugu is a fatal delicacy? Now experience "
				+ "the same heart pounding but yet deliciously prepared menu of"
				+ " games @ www.pufferplay.example. What r u waiting for? Get Hooked!" };
public String Hallmenu[] = { "", "" };
public String Exmenu[] = { "", "", "" };
public Vector Game2play = new Vector();
public Vector How2play = new Vector();
public Vector about = new Vector();
int start;
int endp;
int x1;
int y1;
int chr;
int lpp;
int inc;
int init;
int cntri;
int cntrj;
int im;
int tdif;
int gc;
byte fs;
public  Image introfire1;
public  Image introfire2;
public  int halfScreenWidth;
public  int halfScreenHeight;
int abt = 250;
public  Image tri;
public  Image ar1;
public  Image ar2;
public  Image upimg;
public  Image downimg;
public  Image menuimg;
public  Image menutitle;
public  Image model;
public  Image modelnframe;
public int Gstart = 3;
public  Image bgimg;
public  Image unitimg;
public  Image imgpause;
public  Image gamebg;
public  Image n0;
public  Image n1;
public  Image n2;
public  Image n3;
public  Image n4;
public  Image n5;
public  Image n6;
public  Image n7;
public  Image n8;
public  Image n9;
int reposition;
public  Image imgbon;
public  Image imglevel;
public  Image imgcompleted;
int stringy = 270;
boolean onerun = true;
int noslength1, noslength2, noslength3 = 1, noslengthover = 1, noslength4 = 1;
int arrnos6[] = new int[4];
int bscore;
int X;

public Image g0;
public Image g1;
public Image g2;
public Image g3;
public Image g4;
public Image g5;
public Image g6;
public Image g7;
public Image g8;
public Image g9;
public Image g10;
public Image scorebar;

public Image imgTimerBar;
public Image imgTimerBarFill;

/**
 * Readout shown as TIME. paint lowers it whenever gt is a multiple of 15, which happens 7 times in
 * each 100-frame cycle of gt (0, 15, ..., 90). It is reset to 90 with each new board, but it never
 * ends the round by itself.
 */
public int g3time = 90;


/**
 * Grid cells as column (x) and row (y). Set 1 is the cursor, set 2 the first pick and set 3 the
 * second pick, and each stays within 0..3.
 */
int xpos1,ypos1,xpos2,ypos2,xpos3,ypos3;		
/**
 * Current layout, holding a picture index 1..10 per cell, read as imgbonus[row][column].
 * ResetBonus replaces it by assigning one of the ten layouts below by reference, so the layouts
 * are shared, not copied.
 */
int[][]	 imgbonus = { 	{ 2, 4, 1, 1 },
		{ 3, 9, 4, 2 },
		{ 6, 6, 3, 9 },
		{ 5, 7, 7, 5 } };		


/**
 * This layout, the nine below and the initial imgbonus each hold eight picture indices twice each.
 * The sixteen cells therefore form exactly eight pairs, which is the pairsFound total that wins
 * the round.
 */
int[][] imgdummybonus1 = {		   {1,8,2,3},
									{8,1,4,2},
									{6,6,3,4},
									{5,5,7,7}};


int[][] imgdummybonus2  = 			{	{5,8,1,9},
										{3,9,8,5},
										{6,6,3,1},
										{2,7,2,7}};


int[][] imgdummybonus3  ={			{3,8,2,9},
									{10,6,4,4},
									{3,6,8,1},
									{9,10,2,1}};

int[][] imgdummybonus4  = {{7,8,1,10},
									{2,9,1,8},
									{4,3,3,9},
									{4,7,2,10}};

int[][] imgdummybonus5  ={{2,9,1,3},
									{7,7,1,6},
									{3,5,9,2},
									{5,4,4,6}};

int[][] imgdummybonus6  ={{9,7,4,3},
									{3,5,6,2},
									{7,9,1,1},
									{5,2,4,6}};

int[][] imgdummybonus7  ={{10,7,4,5},
									{9,2,4,5},
									{6,7,2,9},
									{10,8,8,6}};

int[][] imgdummybonus8 = {{2,4,7,6},
									{3,5,1,6},
									{4,3,5,8},
									{1,7,2,8}};

int[][] imgdummybonus9  = {{8,2,9,8},
									{3,5,9,3},
									{5,2,7,7},
									{1,4,4,1}};

int[][] imgdummybonus10  = {{3,4,10,6},
									{10,5,7,2},
									{4,2,5,6},
									{1,3,7,1}};

/**
 * Per-cell state read as [row][column]. ResetBonus sets every cell to 5; paint sets both cells of
 * a found pair to 2 and then draws openBox over each cell holding 2.
 */
int[][] imgblack ={ {5,5,5,5}, {5,5,5,5}, {5,5,5,5}, {5,5,5,5}};
/**
 * Reveal flags indexed [column][row], the reverse of imgbonus. Only the 4x4 part is cleared by
 * ResetBonus and read by paint.
 */
boolean[][] flagbonus = new boolean[4][5];	
/**
 * Picks made in the current attempt: 0 for none, 1 after the first FIRE, and 2 after a second FIRE
 * on a different cell. paint returns it to 0 when it hides the pair.
 */
int cntbonus;
int[] arrnos = new int[10], arrnos1 = new int[10];
int[] arrnos2 = new int[4];
int[] arrnos3 = new int[4];
int[] arrnos4 = new int[6];
int[] arrnos5 = new int[2];
int[] arrnosover = new int[10];




boolean[][] flagdel = new boolean[12][8];
boolean[][] flagshift = new boolean[12][8];
boolean[][] flag15 = new boolean[12][8];
boolean[][] dest = new boolean[12][8];
boolean countblanks;
int[] noofblanks = new int[8];

int xpos ,ypos;
boolean chking;
boolean movtobonus;

public Image girl1;
public Image girl2;
public Image girl3;
public Image girl5;
public Image girl4;
public Image ball1;
public Image ball2;
public Image ball3;
public Image water1;
public Image water2;
public Image water3;
public Image powerbar;
public Image waterstand;
public Image waterstandshado;
public Image tyre;
public Image girl1fade1;
public Image girl1fade2;
public Image girl2fade1;
public Image girl2fade2;
public Image girl3fade1;
public Image girl3fade2;
public Image girl4fade1;
public Image girl4fade2;
public Image girl5fade1;
public Image girl5fade2;
public Image u1;
public Image u2;
public Image u3;
public Image us1;
public Image us2;
public Image us3;
boolean done;

	int counter;
	
	boolean shifter;
	int shiftcnt;
	int dmrow;
	int dmcol;
	
	public Random newblocks;
	/**
	 * Frames the second pick has been shown. paint counts a match when it reaches 5, hides both
	 * picks once it passes 5, and resets it to 0.
	 */
	int cnt;
	boolean genx;
	
	
	boolean chknoblanks;
	boolean flgchk15;
	boolean regenerate;
	boolean movdown;
	int movcnt;
	int reinicnt;
	boolean reinitialize;
	int power;
	int flaggpow;
	int powx2;
	int powx1;
	boolean flagonce;
	
	int[][] anglebar = {{17,10},{15,13},{13,15},{10,17},{7,18},{3,19},{0,20},{-3,19},{-7,18},{-10,17},
			{-13,15},{-15,13},{-17,10}};
	int[][] xyball = {{5,3},{4,4},{3,4},{3,5},{2,5},{1,6},{0,6},{-1,6},{-2,5},{-3,5},{-3,4},{-4,4},{-5,3}};
	
	int flaggangle;

		
		int angle1;
		
		int angle2;
		int ballx;
		int bally;
		int powcnt = 7;
	
		int xrow;
		int xcol;
		boolean reinitiate;
		boolean newblocker;
	
		int funcount;
		int bcnt;
		int wcnt;
		
		int timecount = 60;
		
		boolean genmovedown;
		boolean firstrun;
		boolean actualmovdown;
		
		int dmovrow;
		int dmovcol;
		
		 boolean leveltxt;
		
		/**
		 * Static, so the level persists across instances. It picks the layout in ResetBonus and
		 * sets gmscore to level*500 when a round ends.
		 */
		static int level = 1;
		static int gmscore;
		boolean ckbonus;
		
		/**
		 * Pairs matched this round; 8 means the board is cleared.
		 */
		int pairsFound;
		ChristmasBlast_176_208 midlet;

/**
 * Horizontal centre of the pause panel; pauseGame moves it 40 pixels per frame in or out.
 */
int submenu_patchX = 0;
int submenu_patchY = 104;
/**
 * Set to 1 while the pause panel slides out. pauseGame clears it, together with pauseClick, once
 * the panel is past the right edge.
 */
int clickOn;
int soundOn = 0;
/**
 * Set to 1 while the pause panel is open. It freezes the timer bar, the readout and tile picking,
 * and reroutes LEFT, RIGHT and FIRE to the panel.
 */
int pauseClick = 0;
/**
 * Frames spent sliding the panel out. With menuItems at 4, paint switches to the main game screen
 * after more than 6 such frames.
 */
static int menuItemCounter = 0;
static int menuItems = 0;
/**
 * Highlighted panel icon: 0 play, 1 reset, 2 sound and 3 levels, matching the icon offsets -45,
 * -15, +15 and +45 from the panel centre.
 */
int pauseSelection = 0;

	/**
	 * Places the cursor and picks on the top-left cell and loads the board through ResetBonus, so
	 * the layout follows the current static level.
	 */
	public Game3(ChristmasBlast_176_208 midlet) {
		
		this.midlet = midlet;
		xpos = 0;
		ypos = 0;
		
		xpos2 = 0;
		ypos2 = 0;
		
		xpos3 = 0;
		ypos3 = 0;
		
		ballx = 81;
		bally = 193;

		newblocks = new Random();
		
		Gstart = 3;
		
		
		ResetBonus();

	}
	
	/**
	 * Draws the pause panel over a shared backdrop and moves it one step per frame. While opening
	 * (clickOn 0), the centre moves 40 pixels per frame and snaps to 88, so from 0 it goes 40, 80,
	 * 120 and then 88, because 80 is still below 88. While closing, it moves right and counts
	 * frames in menuItemCounter. Once it is past the screen edge plus its width, the panel closes
	 * and is parked just off the left edge.
	 */
	public void pauseGame(Graphics g){

		//menu display
		g.drawImage(Game.tplayer, 0, 0, Graphics.TOP | Graphics.LEFT);
		if (clickOn == 0) {
			if (submenu_patchX < 88)
				submenu_patchX = submenu_patchX + 40;
			else
				submenu_patchX = 88;
		} else {
			menuItemCounter++;
			if (submenu_patchX < SCREEN_WIDTH + submenu_patch.getWidth())
				submenu_patchX = submenu_patchX + 40;
		}
		if (submenu_patchX > SCREEN_WIDTH + submenu_patch.getWidth()) {
			pauseClick = 0;
			clickOn = 0;
			submenu_patchX = 0 - submenu_patch.getWidth();
		}
		g.drawImage(submenu_patch, submenu_patchX, submenu_patchY,
				Graphics.HCENTER | Graphics.VCENTER);
		
		g.drawImage(play, submenu_patchX - 45, submenu_patchY,
				Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(reset, submenu_patchX - 15, submenu_patchY,
				Graphics.HCENTER | Graphics.VCENTER);
		// Sound state 0 shows the sound-on icon; any other value shows the sound-off icon.
		if (midlet.intro.sound == 0) {
			g.drawImage(soundon, submenu_patchX + 15, submenu_patchY,
					Graphics.HCENTER | Graphics.VCENTER);
		} else
			g.drawImage(soundoff, submenu_patchX + 15, submenu_patchY,
					Graphics.HCENTER | Graphics.VCENTER);
		
		g.drawImage(levels, submenu_patchX + 45, submenu_patchY,
				Graphics.HCENTER | Graphics.VCENTER);
		// The highlight is drawn last so it sits on top of the selected icon.
		if(pauseSelection==0){
			g.drawImage(midlet.game.pausesel, submenu_patchX - 45, submenu_patchY,
					Graphics.HCENTER | Graphics.VCENTER);
		}
		else if(pauseSelection==1){
			g.drawImage(midlet.game.pausesel, submenu_patchX - 15, submenu_patchY,
					Graphics.HCENTER | Graphics.VCENTER);
		}
			else if(pauseSelection==2){
				g.drawImage(midlet.game.pausesel, submenu_patchX + 15, submenu_patchY,
						Graphics.HCENTER | Graphics.VCENTER);
			}
			else if(pauseSelection==3){
				g.drawImage(midlet.game.pausesel, submenu_patchX + 45, submenu_patchY,
						Graphics.HCENTER | Graphics.VCENTER);
			}
	
	}
	
	/**
	 * Draws one frame and also advances the round. It applies the sound setting, draws the board
	 * and picks, detects matches, shrinks the timer bar and lowers the readout. When the board is
	 * cleared or the bar is empty, it resets the round and hands the display to the intro screen.
	 * All timing is counted in painted frames, so the pace follows how often the canvas is
	 * repainted.
	 */
	public void paint(Graphics g) {
		
		try{
			// Sound is reapplied on every frame. State 0 stops the intro track and starts the game
			// track, and state 1 stops both; any exception is caught and only logged, so drawing
			// carries on.
			if(midlet.intro.sound==0)
			{
				midlet.intro.introSound.stop();
				midlet.intro.introSound.deallocate();
				midlet.intro.gameSound.start();
				
			}
			else if(midlet.intro.sound==1)
			{
				midlet.intro.gameSound.stop();
				midlet.intro.introSound.stop();
				midlet.intro.gameSound.deallocate();
				midlet.intro.introSound.deallocate();
			}
		}
		catch(Exception e)
		{
			System.out.println("Exception of sound in intro");
		}
		
		
		
		g.drawImage(midlet.game.bg, 0,0, gTL);
		g.drawImage(imgPoolBg, 88 , 86, Graphics.HCENTER | Graphics.VCENTER);
		
		gameend = 0;
		
		// With checkPause set, only the menu button is drawn and none of the counters move.
		if(checkPause){
			g.drawImage(menuBtn, 88, 104, Graphics.HCENTER | Graphics.VCENTER);
			g.setClip(0, 0, 240, 320);
		}
		else{
			
			// gt cycles through 0..99 and paces the time readout below.
			if(++gt>99)
				gt=0;

			// The translate pairs cancel out. (32,56) is undone before (15,30) moves the origin to
			// the top-left of the grid, so the cell at column c, row r is drawn at c*33+8, r*33.
			g.translate(32, 56);

			g.drawString("TIME: "+g3time, 0, SCREEN_HEIGHT,
					Graphics.BOTTOM | Graphics.LEFT);
			
			g.drawImage(scorebar,-32, 153, Graphics.LEFT|Graphics.BOTTOM);
			g.translate(-32, -56);
			g.translate(15, 30);
			for(int kk=0;kk<4;kk++){
				for(int k=0;k<4;k++){
					
					g.drawImage(g0, k*33+8, kk*33, gTL);
					}
				}
						// First pick, shown while its flag is set. The picture index selects one
						// of g1..g10, and a value outside 1..10 draws nothing.
						if(flagbonus[xpos2][ypos2]){
							System.out.println("imgbonus[ypos2][xpos2]  "+imgbonus[ypos2][xpos2]);
							if(imgbonus[ypos2][xpos2] == 1){
								g.drawImage(g1, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 2){
								g.drawImage(g2, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 3){
								g.drawImage(g3, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 4){
								g.drawImage(g4, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 5){
								g.drawImage(g5, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 6){
								g.drawImage(g6, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 7){
								g.drawImage(g7, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 8){
								g.drawImage(g8, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 9){
								g.drawImage(g9, xpos2*33+8, ypos2*33, gTL);	
							}
							else if(imgbonus[ypos2][xpos2] == 10){
								g.drawImage(g10, xpos2*33+8, ypos2*33, gTL);	
							}
						}
						// The second pick is drawn only once cntbonus reaches 2, and while it
						// shows, cnt counts frames.
						if(flagbonus[xpos3][ypos3] && cntbonus == 2){
							if(imgbonus[ypos3][xpos3] == 1){
								g.drawImage(g1, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 2){
								g.drawImage(g2, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 3){
								g.drawImage(g3, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 4){
								g.drawImage(g4, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 5){
								g.drawImage(g5, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 6){
								g.drawImage(g6, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 7){
								g.drawImage(g7, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 8){
								g.drawImage(g8, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 9){
								g.drawImage(g9, xpos3*33+8, ypos3*33, gTL);	
							}
							else if(imgbonus[ypos3][xpos3] == 10){
								g.drawImage(g10, xpos3*33+8, ypos3*33, gTL);	
							}
							cnt++;
							// After 6 frames both picks are hidden, and a new attempt can start.
							if(cnt>5){
								cnt = 0;
								
								flagbonus[xpos3][ypos3] = false;
								flagbonus[xpos2][ypos2] = false;
								cntbonus = 0;
							}
							// cnt is tested after the hide step, so a match is counted on the
							// frame where cnt reaches 5, never on frame 6, where cnt is already
							// back to 0. For example, two cells both holding 7 become 2 in
							// imgblack at the fifth frame, and pairsFound rises by 1.
							if(imgbonus[ypos2][xpos2] ==  imgbonus[ypos3][xpos3] ){
								if(cnt>=5 && imgblack[ypos2][xpos2] != 2){ // a pair already open counts once
									imgblack[ypos2][xpos2] = 2;
									imgblack[ypos3][xpos3] = 2;
									pairsFound++;
								}
							}
						}
				
				// Matched cells keep an open-box image over the closed tile for the rest of the
				// round.
				for(int k=0;k<4;k++){
					for(int kk=0;kk<4;kk++){
						if(imgblack[kk][k] == 2){
						g.drawImage(openBox,k*33+8, kk*33, gTL);
						}
					}
				}
				g.setColor(0, 0, 0);

				// The cursor frame is drawn one pixel left of the tile position.
				g.drawImage(g0_sel,(xpos1)*33 +7, (ypos1)*33, gTL);
		
		g.translate(-15, -30);
			
		// the timer bar loses 3 pixels every 76 frames while not paused
		if (pauseClick != 1) {
			clipBarHeight1 = clipBarHeight1 + 2;
			if (clipBarHeight1 > 150) {
				clipBarHeight = clipBarHeight - 3;
				clipBarHeight1 = 0;
				counter++;
			}
		}
		// The full bar is drawn first, then the fill is clipped to clipBarHeight pixels wide so it
		// shrinks from the right. The clip is then restored so later drawing is not cut off.
		g.drawImage(imgTimerBar, 10, 193, gTL);
		g.setClip(10, 193, clipBarHeight, 17);
		g.drawImage(imgTimerBarFill, 10, 193, gTL);
		g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
			
			
			
			// Completes a levels choice from the pause panel once the slide-out has run for more
			// than 6 frames. It clears both counters so the next pause starts fresh.
			if(menuItems == 4 && menuItemCounter > 6)
				
			{
				
				midlet.display.setCurrent(midlet.game);
				menuItems = 0;
				menuItemCounter = 0;
				
				}
			// Drawn after the board so the panel covers it.
			if (pauseClick == 1) {
				pauseGame(g);

			}
			
			
			g.drawImage(imgpause, 171, SCREEN_HEIGHT, Graphics.RIGHT | Graphics.BOTTOM);
			
			// The readout is frozen while the pause panel is open.
			if(pauseClick!=1)
				if(gt%15==0)
					g3time--;
			
			// Round end: eight pairs clears the board, and a bar width of zero or less fails it.
			// Both paths first reset the cursor, picks, bar and readout.
			if(pairsFound>=8 || clipBarHeight<=0)
			{
				Gstart = 3;
				ckbonus = true;
				xpos = 0;
				ypos = 0;
				xpos1 = 0;
				ypos1 = 0;
				
				xpos2 = 0;
				ypos2 = 0;
				
				xpos3 = 0;
				ypos3 = 0;
				
				clipBarHeight1 = 0;
				clipBarHeight = 160;
				g3time = 90;
				// The score is computed before level is raised, so clearing level 3 records 1500.
				gmscore= level * 500;
				// A win raises the level and shows the level-up scene, or the completion scene
				// when the new level is 25.
				if(pairsFound>=8)
				{
					pairsFound = 0;
					level++;
					saveTopScoreLevel();
					midlet.intro.scene = LEVEL_UP;
					if(level == 25)
					{
						midlet.intro.scene = LEVEL_COMPLETE;
					}	
				midlet.display.setCurrent(midlet.intro);
				}
				else
				{
					saveTopScoreLevel();
					midlet.intro.scene = LEVEL_FAILED;
					midlet.display.setCurrent(midlet.intro);
				}
				
				
				
				// On a win this runs after level++, so the next board already uses the new level's
				// layout.
				ResetBonus();
				// Copies the first noslength4 entries of arrnos into arrnos6 in reverse order and
				// zeroes them; with noslength4 at 1, this moves arrnos[0] to arrnos6[0].
				for (int j = noslength4 - 1; j >= 0; j--) {
					arrnos6[noslength4 - 1 - j] = arrnos[j];
					arrnos[j] = 0;
				}
				
			}
		
		}
		// Restores a wide clip on every path, including the paused one.
		g.setClip(0, 0, SCREEN_WIDTH, 400);
	}
	/**
	 * Stores the highest level reached and offers gmscore to the saved score table. varlevel only
	 * moves up, and the level is written whether or not it changed. If gmscore beats any of the
	 * five scores at indices 0..4, it goes into slot 5 with an empty name and the table is written
	 * back through RMS2.savescore.
	 */
	public void saveTopScoreLevel() {
		if(RMS2.varlevel<=level)
		RMS2.varlevel = level;
		RMS2.savelevel();
		RMS2.readscore(RMS2.names, RMS2.scores);
		
		
		
		if ((gmscore > RMS2.scores[0]) || (gmscore > RMS2.scores[1]) || (gmscore > RMS2.scores[2])
				|| (gmscore > RMS2.scores[3]) || (gmscore > RMS2.scores[4])) {
			RMS2.scores[5] = gmscore;
			RMS2.names[5] = "";
			RMS2.savescore(RMS2.names, RMS2.scores);
		}
	}
	public void scroll(){
		
		
	}
	/**
	 * Acts only when Gstart is 2 and flaggpow is 1, moving flaggpow to 2.
	 */
	public void pointerReleased(int x, int y){
		if(Gstart == 2 && flaggpow==1){
			flaggpow = 2;	
		}
		
	}
	/**
	 * Maps keys to game actions. UP and DOWN always move the cursor row within 0..3. LEFT and
	 * RIGHT move the cursor column or, with the panel open, the highlight within 0..3. FIRE picks
	 * a tile or runs the highlighted panel action.
	 */
	public void keyPressed(int keyCode) {
		
		System.out.println("keyCode = " + keyCode);
		switch(getGameAction(keyCode)){
			
		
		case Canvas.UP:
			if (ypos1 != 0) {
				ypos1--;
			}
			break;
		case Canvas.DOWN:
			if (ypos1 != 3) {
				ypos1++;
			}
			break;
		case Canvas.LEFT:
			if (pauseClick != 1) {
			if (xpos1 != 0) {
				xpos1--;
			}
			}
			else if (pauseClick == 1) {
				if (pauseSelection > 0)
					pauseSelection--;
			}
			break;
		case Canvas.RIGHT:
			if (pauseClick != 1) {
				if (xpos1 != 3) {
					xpos1++;
				}
			}
			else if (pauseClick == 1) {
				if (pauseSelection < 3)
					pauseSelection++;
			}
			break;
		case Canvas.FIRE:
			// The cell under the cursor is flagged visible. The first pick goes to set 2; a second
			// pick on a different cell goes to set 3 and starts the reveal in paint, while FIRE on
			// the same cell leaves cntbonus at 1. For example, with the cursor at column 1, row 2,
			// xpos2 becomes 1 and ypos2 becomes 2, and paint shows imgbonus[2][1].
			if(pauseClick != 1){
				flagbonus[xpos1][ypos1] = true;
			System.out.println("xpos1 = "+xpos1+" ypos1 "+ypos1);
			if (cntbonus == 0) {
				System.out.println("ypos2 = "+ypos2+" ypos1 "+ypos1);
				cntbonus = 1;
			
			
				ypos2 = ypos1;
				xpos2 = xpos1;
			}
			else if (cntbonus == 1 ) {
				if(xpos2 != xpos1 || ypos2 != ypos1)
				{	
				cntbonus = 2;
				ypos3 = ypos1;
				xpos3 = xpos1;
				}
			}
			}
			else if (pauseClick == 1) {
				// Play only starts the slide-out; pauseGame then clears pauseClick.
				if (pauseSelection == 0) {
					clickOn = 1;
				}
				else if(pauseSelection == 1)
				{
					clickOn = 1;
					Gstart = 3;
					ckbonus = true;
					xpos = 0;
					ypos = 0;
					xpos1 = 0;
					ypos1 = 0;
					
					xpos2 = 0;
					ypos2 = 0;
					
					xpos3 = 0;
					ypos3 = 0;
					
					clipBarHeight1 = 0;
					clipBarHeight = 160;
					pairsFound = 0;
					g3time = 90;
					ResetBonus();
					
					clipBarHeight1 = 0;
					clipBarHeight = 160;
					
				}
				else if (pauseSelection == 2) {
					if (midlet.intro.sound == 0)
					{
						midlet.intro.sound = 1;
						
					}
					else if (midlet.intro.sound == 1) {

						 midlet.intro.sound = 0; // switch on sound
						
					}
					
					
				}else {
					// Levels resets the main game screen's slide positions and selects game number
					// 1. It sets menuItems to 4 so paint finishes the hand-over, then shows the
					// main game screen.
					if (pauseSelection == 3) {
						clickOn = 1;
						
						midlet.game.slidingX = 88;
					Game.gameNumber = 1;
					
					midlet.game.levelBoxX = 88;
					
					menuItems = 4;
					submenu_patchX = 0;
					midlet.display.setCurrent(midlet.game);
					
					}
						
					
				}
				
			}
			break;
		
		
		// Keys with no game action: the first group of codes is accepted and ignored, and the
		// second opens or closes the pause panel.
		default:
			if (keyCode == Key_SOFTKEY1 || keyCode == 80 || keyCode == -21
					|| keyCode == 21 || keyCode == 42) {
				
				
			} else {
				if (keyCode == Key_SOFTKEY2 || keyCode == 35 || keyCode == -22
						|| keyCode == 22) // opens the pause menu, or slides it out when open
				{
					// Opening starts the panel at x 0 so pauseGame slides it in. Pressing again
					// starts the slide-out and sets menuItems to 1, which does not trigger the
					// screen switch.
					if (pauseClick == 0) {
						submenu_patchX = 0;
						pauseClick = 1;
					} else if (pauseClick == 1) {
						clickOn = 1;
						menuItems = 1;
						
					}
				}
			}
		}
	}

	public void Reset() {
		
	}
	

	/**
	 * Prepares a fresh board for the current level. It closes all sixteen cells, clears the reveal
	 * flags, picks a layout, zeroes the pick, frame and pair counters, and sets the readout to 90.
	 * The cursor, the timer bar and level are left unchanged.
	 */
	public void ResetBonus(){
		
		try {
			try{
				for(int kk=0;kk<4;kk++){
					for(int k=0;k<4;k++){
						imgblack[kk][k] = 5;
					}
				}
			}
			catch(Exception e){
				System.out.println("xxxxx");
			}
			
			
			try{
				for(int kk=0;kk<4;kk++){
					for(int k=0;k<4;k++){
						flagbonus[kk][k] = false;
					}
				}
			}
			catch(Exception e){
				System.out.println("YYYYYYYY");
			}
			
			
				// Divisors are tried from 10 downward, so the largest divisor from 2 to 10 wins.
				// Level 12 fails 10, 9, 8 and 7, then takes layout 5 via 6, and level 7 takes
				// layout 4. A level with no divisor in that range, such as 1 or 11, gets layout
				// 10, since every level is divisible by 1.
				if (level % 10 == 0) {
					imgbonus = imgdummybonus1;
				} else if (level % 9 == 0) {
					imgbonus = imgdummybonus2;
				} else if (level % 8 == 0) {
					imgbonus = imgdummybonus3;
				} else if (level % 7 == 0) {
					imgbonus = imgdummybonus4;
				} else if (level % 6 == 0) {
					imgbonus = imgdummybonus5;
				} else if (level % 5 == 0) {
					imgbonus = imgdummybonus6;
				} else if (level % 4 == 0) {
					imgbonus = imgdummybonus7;
				} else if (level % 3 == 0) {
					imgbonus = imgdummybonus8;
				} else if (level % 2 == 0) {
					imgbonus = imgdummybonus9;
				} else if (level % 1 == 0) {
					imgbonus = imgdummybonus10;
				}
			
			
			
			cnt=0;
		
		
			cntbonus = 0;
			pairsFound = 0;
			g3time = 90;
		}
		catch(Exception e){
			
		}

	}

	public void keyReleased(int keyCode) {
	}

	public void End() {
		
	}
	
	/**
	 * Drops the image references held by the other game screens so the garbage collector can
	 * reclaim them, then loads this screen's images. Each image loads only if still null, so
	 * repeated calls reuse what is already loaded. A load failure stops loading at that image and
	 * is not reported.
	 */
	public void Game3CreateImages()
	{
		
	
		if (midlet.game2.answerbox != null)
			midlet.game2.answerbox = null;
		if (midlet.game2.button != null)
			midlet.game2.button = null;
		if (midlet.game2.pool_bg != null)
			midlet.game2.pool_bg = null;
		if (midlet.game2.menu != null)
			midlet.game2.menu = null;
		if (midlet.game2.replay != null)
			midlet.game2.replay = null;
		if (midlet.game2.reset != null)
			midlet.game2.reset = null;
		if (midlet.game2.undo != null)
			midlet.game2.undo = null;
		if (midlet.game2.exit != null)
			midlet.game2.exit = null;
		if (midlet.game2.back != null)
			midlet.game2.back = null;
		if (midlet.game2.R1 != null)
			midlet.game2.R1 = null;
		if (midlet.game2.R2 != null)
			midlet.game2.R2 = null;
		if (midlet.game2.R3 != null)
			midlet.game2.R3 = null;
		if (midlet.game2.G1 != null)
			midlet.game2.G1 = null;
		if (midlet.game2.G2 != null)
			midlet.game2.G2 = null;
		if (midlet.game2.G3 != null)
			midlet.game2.G3 = null;
		if (midlet.game2.O1 != null)
			midlet.game2.O1 = null;
		if (midlet.game2.O2 != null)
			midlet.game2.O2 = null;
		if (midlet.game2.O3 != null)
			midlet.game2.O3 = null;
		if (midlet.game2.B1 != null)
			midlet.game2.B1 = null;
		if (midlet.game2.B2 != null)
			midlet.game2.B2 = null;
		if (midlet.game2.B3 != null)
			midlet.game2.B3 = null;
		if (midlet.game2.connecter != null)
			midlet.game2.connecter = null;
		if (midlet.game2.R != null)
			midlet.game2.R = null;
		if (midlet.game2.G != null)
			midlet.game2.G = null;
		if (midlet.game2.O != null)
			midlet.game2.O = null;
		if (midlet.game2.B != null)
			midlet.game2.B = null;
		if (midlet.game2.yes != null)
			midlet.game2.yes = null;
		if (midlet.game2.no != null)
			midlet.game2.no = null;
		if (midlet.game2.img_continue != null)
			midlet.game2.img_continue = null;
		if (midlet.game2.skip != null)
			midlet.game2.skip = null;
		if (midlet.game2.img_arrows != null)
			midlet.game2.img_arrows = null;
		
		// The second screen's static images are cleared through the class rather than an instance.
		if (Game2.submenu_patch != null)
			Game2.submenu_patch = null;
		if (Game2.levels != null)
			Game2.levels = null;
		if (Game2.pause1 != null)
			Game2.pause1 = null;
		if (Game2.play != null)
			Game2.play = null;
		if (Game2.reset1 != null)
			Game2.reset1 = null;
		if (Game2.soundoff != null) 
			Game2.soundoff = null;
		if (Game2.soundon != null)
			Game2.soundon = null;
		
		if (Game1.g_imgDollar != null)
			Game1.g_imgDollar = null;
		if (Game1.imgPoolBg != null)
			Game1.imgPoolBg = null;
		if (Game1.imgDarkElement != null)
			Game1.imgDarkElement = null;
		if (Game1.imgLightElement != null)
			Game1.imgLightElement = null;
		if (Game1.imgSelect != null)
			Game1.imgSelect = null;
		if (Game1.imgTimerBar != null)
			Game1.imgTimerBar = null;
		if (Game1.imgTimerBarFill != null)
			Game1.imgTimerBarFill = null;
		if (Game1.imgBomb != null)
			Game1.imgBomb = null;
		if (Game1.imgBlast != null)
			Game1.imgBlast = null;
		if (Game1.imgStarCoin != null)
			Game1.imgStarCoin = null;
		if (Game1.button != null)
			Game1.button = null;
		if (Game1.submenu_patch != null)
			Game1.submenu_patch = null;
		if (Game1.levels != null)
			Game1.levels = null;
		if (Game1.pause != null)
			Game1.pause = null;
		if (Game1.play != null)
			Game1.play = null;
		if (Game1.reset != null)
			Game1.reset = null;
		if (Game1.soundoff != null) 
			Game1.soundoff = null;
		if (Game1.soundon != null)
			Game1.soundon = null;
		if (Game1.scorePanel != null)
			Game1.scorePanel = null;
		
		try {

			// Board images come from /game/type3/bonus, while the pool background and the timer
			// bar are shared files from /game/type1.
			if(scorebar == null)
			scorebar = Image.createImage("/game/type3/bonus/scorePanel.png");
			
			if(g0_sel == null)
			g0_sel = Image.createImage("/game/type3/bonus/g0_sel.png");
			
			if(imgPoolBg == null)
			imgPoolBg = Image.createImage("/game/type1/pool_bg.png");
			
			if(gamebg == null)
			gamebg = Image.createImage("/game/type3/bonus/gamebg.png");
			
			if(imgpause == null)
			imgpause = Image.createImage("/game/type3/bonus/pausebtn_sel.png");
			
			if(imgTimerBar == null)
			imgTimerBar = Image.createImage("/game/type1/timerbar.png");
			
			if(imgTimerBarFill == null)
			imgTimerBarFill = Image.createImage("/game/type1/timersetclip.png");
			
			if(g0 == null)
			g0 = Image.createImage("/game/type3/bonus/g0.png");
			
			if(g1 == null)
			g1 = Image.createImage("/game/type3/bonus/g1.png");
			
			if(g2 == null)
			g2 = Image.createImage("/game/type3/bonus/g2.png");
			
			if(g3 == null)
			g3 = Image.createImage("/game/type3/bonus/g3.png");
			
			if(g4 == null)
			g4 = Image.createImage("/game/type3/bonus/g4.png");
			
			if(g5 == null)
			g5 = Image.createImage("/game/type3/bonus/g5.png");
			
			if(g6 == null)
			g6 = Image.createImage("/game/type3/bonus/g6.png");
			
			if(g7 == null)
			g7 = Image.createImage("/game/type3/bonus/g7.png");
			
			if(g8 == null)
			g8 = Image.createImage("/game/type3/bonus/g8.png");
			
			if(g9 == null)
			g9 = Image.createImage("/game/type3/bonus/g9.png");
			
			if(g10 == null)
			g10 = Image.createImage("/game/type3/bonus/g10.png");
			
			
			// The pause-panel images are static fields, so once loaded they are kept for later
			// instances too.
			if (submenu_patch == null) {
				submenu_patch = Image.createImage("/game/submenu_patch.png");
			}
			if (levels == null) {
				levels = Image.createImage("/game/levels.png");
			}
			if (pause == null) {
				pause = Image.createImage("/game/pause.png");
			}
			if (play == null) {
				play = Image.createImage("/game/play.png");
			}
			if (reset == null) {
				reset = Image.createImage("/game/reset.png");
			}
			if (soundoff == null) {
				soundoff = Image.createImage("/game/soundoff.png");
			}
			if (soundon == null) {
				soundon = Image.createImage("/game/soundon.png");
			}
			
			if (openBox == null) {
				openBox = Image.createImage("/game/type3/bonus/openBox.png");
			}
		}
		catch (Exception e) {
		}
	
	}
}
