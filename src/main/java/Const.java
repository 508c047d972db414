/**
 * Holds the shared constants that implementing classes use without qualification: screen size and
 * grid geometry, numeric codes for screens, scenes and menu entries, score read/write flags and
 * key codes. Values are meant to be compared within one group only, since groups reuse the same
 * numbers (0 is both MENU_SCREEN and SCENE_LOADING).
 */
public interface Const {
	
	final static int gTL = 20;
	final static int gTR = 24;
	final static int gTH = 17;
	final static int gBL = 36;
	final static int gBR = 40;
	final static int gBH = 33;
	final static int gHV = 3;
	
	final static int MID_HEIGHT = 88;
	final static int MID_WIDTH  = 104;
	
	final static int SCREEN_WIDTH = 176;
	final static int SCREEN_HEIGHT = 208;
	
	final static int TOTAL_ROW = 6;
	final static int TOTAL_COLUMN = 6;
	final static int TILE_SIZE = 25;

     
	/**
	 * A 6 by 6 grid of 25 pixel tiles spans 150 pixels, so starting at x 14 and y 28 it ends at x
	 * 164 and y 178, inside the 176 by 208 screen.
	 */
	final static int FIRST_X_GRID_POS = 14;
	final static int FIRST_Y_GRID_POS = 28;

	final static int ROWSTART = 14;
	final static int COLUMNSTART = 31;
    
    // Different States of Game
    final static int MENU_SCREEN = 0;
    final static int GAME_SCREEN = 1;
    final static int EXIT_SCREEN = 2;
    final static int SCENE_LOADING = 0;
    final static int SCENE_INTRO = 1;
    final static int SCENE_MENU1 = 2;
    final static int GAME_START = 3;
    final static int SCENE_SCORE = 5;
    final static int LEVEL_SELECTION = 6;  
    final static int SUBMIT_GLOBAL = 8;
    final static int SPLASH = 9;
    /**
     * The three game type states take 10 to 12, after the scene codes, while LEVEL_UP and
     * LEVEL_COMPLETE fill the gaps at 4 and 7.
     */
    final static int GAME1 = 10;  //gametype1
    final static int GAME2 = 11;   //gametype2
    final static int GAME3 = 12;   //gametype3
    final static int LEVEL_FAILED = 13;
    final static int LEVEL_UP = 4;
    final static int LEVEL_COMPLETE = 7;
    
    // Used for Submenu
	 final static int START2PLAY    = 0;
	 final static int HOW2PLAY      = 1;
	 final static int SOUND         = 2;
	 final static int TOPSCORE      = 3; 
	 final static int GLOBALSCORE   = 4;
	 final static int ABOUT   = 4;
	 final static int EXIT		    = 5; 
   
	 
	    // Used for Submenu
	 final static int CONTINUE2PLAY      = 0; //this is for to be play when game is still on
	 final static int NEWGAME      = 1; //this is for to be play when game is just started
	 final static int MAINMENU         = 2;
	 final static int QUIT         = 3; // when game quit menu


	
	/**
	 * Interface fields are implicitly static and final, so w and h are constants equal to
	 * SCREEN_WIDTH and SCREEN_HEIGHT.
	 */
	public int w=176;
	public int h=208;
	
	final static int GET_SCORE = 0;//These are used to read or write the score.
	final static int SET_SCORE = 1;
	
	final static int gameSpeed = 60;
    
	//Key representation
	public static final int Key_UP       = -1;
    public static final int Key_DOWN     = -2;
    public static final int Key_LEFT     = -3;
    public static final int Key_RIGHT    = -4;
    public static final int Key_FIRE     = -5;
    public static final int Key_SOFTKEY1 = -6;
    public static final int Key_SOFTKEY2 = -7;
    public static final int Key_CANCEL	 = -8;
    
    final static int Key_KEY0   = 48;
    final static int Key_KEY1   = 49;
    final static int Key_KEY2   = 50;
    final static int Key_KEY3   = 51;
    final static int Key_KEY4   = 52;
    final static int Key_KEY5   = 53;
    final static int Key_KEY6   = 54;
    final static int Key_KEY7   = 55;
    final static int Key_KEY8   = 56;
    final static int Key_KEY9   = 57;

}
