/*
 * Runs one play screen of a 6x6 swap-the-cubes puzzle on an MIDP Canvas, with a timer bar, a score
 * target and a slide-in pause panel. Each paint call is one frame: it syncs music, latches keys,
 * advances and draws the Game1GridHandler grid, draws the score panel and timer, runs the pause
 * panel, then checks whether the level is won or lost. Key and pointer handlers only change shared
 * fields (selRow/selCol, the frozen cell, pauseClick, pauseSelection, clickOn, menuItems), and
 * paint acts on them next frame. Level progress lives in static fields, so the target, score and
 * level carry across screens and new grids.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Constants such as gTL, gHV, SCREEN_WIDTH, the Key_ codes and LEVEL_UP are used unqualified here,
 * so they come from Const.
 */
class Game1 extends Canvas implements Const
{
  Graphics g;
  int gc;
  int click = 0;
  /**
   * Set to 1 by a press or a drag and back to 0 on release; the value is handed to gridHandler
   * with each drag.
   */
  static int slidetouch = 0;
  public static final Font fPS  = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,  Font.SIZE_SMALL);
  public static final Font fBS  = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,   Font.SIZE_SMALL);
	int h, w, counter;
  int ranworld=1, gameStart=0;
  static int W1, H1;
  /**
   * dollarCnt counts unpaused frames and paces animateDollar; dollar is that animation's current
   * step.
   */
  static int dollarCnt=0,dollar=3;
  static boolean d1, d2;
  static int levelJourney=1;
  static  int levelJourneyTempY,levelJourneyTempX, countdown=0;

  int[] pathx = {178,54,160,183,74};
  int[] pathy = {56,115,160,257,272};

  int HMap0,HMap1 ,HMap2 ,HMap3 ,HMap4;
  int WMap0,WMap1 ,WMap2 ,WMap3 ,WMap4;

  /**
   * g_iGamepoints is the score drawn under "SCORE" and compared with maxScore to end a level.
   */
  static int g_iGamescore;
  static int g_iGamepoints;


  // --------------------------------- Images ----------------------------------
  public static Image imgDarkElement;
	public static Image imgLightElement;
	public static Image imgBomb;
	public static Image imgBlast;
	public static Image imgStarCoin;
  public static Image g_imgDollar;
  public static Image imgElement;
  public static Image imgSelect;
  public static Image imgPoolBg;
  public static Image imgTimerBar;
  public static Image imgTimerBarFill;
  protected static int g_iPage;
  protected static int g_iloadingCounter;
  protected static int g_iSelectedMenuItem ;
  protected static int g_iCount1;
 // --------------------------- Images For MenuItems -----------------------
  public static Image button;
  public static Image scorePanel;
  public static Image submenu_patch;
  public static Image levels;
  public static Image pause;
  public static Image play;
  public static Image reset;
  public static Image soundoff;
  public static Image soundon;

  // -----------------------------------------------------------------------------------------

  // START SELECTION GALLERY...
  static Vector initialGalSel = new Vector();
  static Vector faceGalSel = new Vector();
  static Vector name = new Vector();
  static Vector name1 = new Vector();

  // END SELECTION GALLERY...

  public static byte[] text;
  /**
   * Frame counter toward the next timer-bar shrink; reset to 0 on every shrink and on any level or
   * grid reset.
   */
  static int clipBarHeight1 = 0;
  /**
   * Visible width in pixels of the timer fill, used as the clip width in paint; the level ends on
   * time once it drops below 0.
   */
  int clipBarHeight = 90;

  public static int iconIndex;

  public boolean m_bBlinkBall = false;
  public boolean m_bSwap = false;
  public boolean m_bScorePan1 = false;

  static boolean m_bGalOver;

  static boolean g_bScoreBar;
  /**
   * When true, callUpdate skips its grid update, though paint still calls gridHandler.update once
   * per frame.
   */
  static boolean g_bStop;

  public int m_iRandom;
  public int arrCnt1;

  protected static int sCnt;
  int[] time = {200,200,200,150,150,150,100,100,100,100,100};

  static long current_time = 0, timer,gamePauseTime, AnimStartTime;
  int clipFactor;
  static int maxBarHeight = 225;
  /**
   * Score target for the current level, recomputed as g_iGamelevel1 * 5000.
   */
  static int maxScore = 5000;
  Random random1;

  private static String PAUSEMENU[] = {"RESUME" , "NEW GAME" ,  "MAIN MENU"};
  protected static boolean g_bnewGame;
  /**
   * Owning midlet, used to reach the display, the other screens, their images and the shared pause
   * graphics.
   */
  ChristmasBlast_176_208 midlet;
  public static Random rand =new Random();
  public static Random random = new Random();
  /**
   * Replaced by a fresh instance on new game, resetValues and the menu exit, which drops the old
   * grid state.
   */
  Game1GridHandler gridHandler ;
  static int myJourneyLevel;
  /**
   * Current play level (1 to 25) that drives the score target and the saved level.
   */
  static int g_iGamelevel1;
  protected static int g_iGamelevel;
  protected static String g_strSndArr[] = {"/intro.mid", "/Group.mid", "/Star.mid" , "/Bomb.mid"};
  protected static String g_strSndTypeArr[] = {"audio/midi", "audio/midi", "audio/midi", "audio/midi"};

  static  byte[]   dollarX = {0,9,18,9,0};

  static int g_iKeyPressed = 0;
  static int g_iKeyReleased = 0;
  static int g_iKeyKeptPressed = 0;
  int g_iCurrentKeyPressed = 0;
  int g_iCurrentKeyReleased = 0;
  /**
   * Highlighted pause item: 0 resume, 1 new game, 2 sound, 3 menu; moved only by left/right and
   * clamped, not wrapped.
   */
  int pauseSelection =0;
  static int scrPanCnt = 1;
  int sx, sy;
  int submenu_patchX = 0;
  /**
   * h is still 0 when fields are initialised, so this starts at 0; paint sets it to half the
   * height every frame.
   */
  int submenu_patchY = h/2;
  /**
   * Becomes 1 once a pause item is chosen, which makes pauseGame slide the panel off to the right;
   * cleared when it leaves the screen.
   */
  int clickOn;
  int soundOn = 0;
  /**
   * 1 while the pause panel is shown; while set, arrow and fire keys drive pauseSelection instead
   * of the grid.
   */
  int pauseClick = 0;
  /**
   * menuItems records the last pause action (1 to 4); menuItemCounter counts slide-out frames so
   * paint can delay the menu exit.
   */
  static int menuItemCounter=0,menuItems=0;
  int W, H;


  /**
   * Called once per frame from paint to move the keys gathered since the last frame into the
   * frame-visible fields. The held mask adds new presses, then removes new releases, so a key
   * pressed and released within one frame ends up not held.
   */
  public void updateKeyEvent()
  {
    g_iKeyPressed = g_iCurrentKeyPressed;
    g_iKeyReleased = g_iCurrentKeyReleased;

    g_iKeyKeptPressed |= g_iCurrentKeyPressed;
    g_iKeyKeptPressed &= ~ g_iCurrentKeyReleased;

    g_iCurrentKeyPressed  = 0;
    g_iCurrentKeyReleased = 0;
  }

  /**
   * Only ORs the code into the pending mask; it takes effect at the next updateKeyEvent.
   */
  protected void keyReleased(int keyCode)
  {
    g_iCurrentKeyReleased |= keyCode;
  }

  /**
   * Handles each key at once rather than through the latched masks. Codes with a game action go
   * through the switch; any others fall to default, which checks raw codes for the soft keys and
   * the 2/4/5/6/8 keypad keys, duplicating the arrow and fire behaviour.
   */
  public void keyPressed(int keyCode)
  {
    System.out.println("keyCode = "+keyCode);
    switch(getGameAction(keyCode))
    {
      // Row selection wraps across the six rows, 0 up to 5; up and down do nothing while paused.
      case UP:
      if(pauseClick!=1)
      {
        if(gridHandler.selRow>0)
          gridHandler.selRow--;
        else
          gridHandler.selRow=5;
      }
      break;
      case DOWN:
      if(pauseClick!=1)
      {
        if(gridHandler.selRow<5)
          gridHandler.selRow++;
        else
          gridHandler.selRow=0;
      }
      break;
      // When paused this steps the pause highlight right, stopping at item 3.
      case RIGHT:
      if(pauseClick!=1)
      {
        if(gridHandler.selCol<5)
          gridHandler.selCol++;
        else
          gridHandler.selCol=0;
      }
      else if(pauseClick==1)
      {
        if(pauseSelection<3)
        pauseSelection++;
      }
      break;
      case LEFT:
      if(pauseClick !=1)
      {
        if(gridHandler.selCol>0)
          gridHandler.selCol--;
        else
          gridHandler.selCol=5;
      }
      else if(pauseClick==1)
      {
        if(pauseSelection>0)
        pauseSelection--;
      }
      break;
      // Two-step swap: the first fire stores the selected cell as frozen; the second clears the
      // freeze and, only if the two cubes are neighbours, starts a swap on both, each given the
      // other's coordinates. A non-neighbour second pick just drops the selection.
      case FIRE:
      if(pauseClick!=1)
      {
        if(gridHandler.isCubeFrozen){
          gridHandler.isCubeFrozen = false;
          if (gridHandler.isNeighbourCube(gridHandler.cubeArr[gridHandler.selRow][gridHandler.selCol], gridHandler.cubeArr[gridHandler.frozenRow][gridHandler.frozenCol])){
            gridHandler.cubeArr[gridHandler.selRow][gridHandler.selCol].initSwap(true,gridHandler.frozenRow,gridHandler.frozenCol);
            gridHandler.cubeArr[gridHandler.frozenRow][gridHandler.frozenCol].initSwap(true,gridHandler.selRow,gridHandler.selCol);
          }
        }else{
          gridHandler.isCubeFrozen = true;
          gridHandler.frozenCol = gridHandler.selCol;
          gridHandler.frozenRow = gridHandler.selRow;
        }
      }
      else if(pauseClick==1)
      {
          // Resume only starts the slide-out; pauseGame clears pauseClick once the panel has left
          // the screen.
          if(pauseSelection==0)//resume
          {
            clickOn = 1;
            menuItems=1;
          }
          else if(pauseSelection == 1)//newgame
          {
            clickOn = 1;
            clipBarHeight1 = 0;
            clipBarHeight = 90;
            gridHandler=new Game1GridHandler();
            maxScore = g_iGamelevel1*5000;
            g_iGamepoints = (g_iGamelevel1-1)*5000;
            menuItems=2;
          }
          else if(pauseSelection == 2)//sound
          {
            // Sound toggles without setting clickOn, so the panel stays open.
            if(Intro.sound == 0)
              Intro.sound = 1;
            else if(Intro.sound == 1)
              Intro.sound = 0;
            menuItems=3;
          }
          else if(pauseSelection == 3)//menu
          {
            clickOn = 1;
            Game.gameNumber=1;
            midlet.game.slidingX=w/2;
            midlet.game.levelBoxX=w/2;
            menuItems=4;
            submenu_patchX=0;
            midlet.display.setCurrent(midlet.game);
          }
      }
      break;
      default :
      // Left soft key (or the listed alternates) toggles the pause panel, resetting the highlight
      // and parking the panel at x 0 so it slides in again.
      if(keyCode == Key_SOFTKEY1 || keyCode == 80 || keyCode == -21 || keyCode == 21 || keyCode ==42) // softKeyLeft
      {
        if(pauseClick != 1)
        {
          submenu_patchX =0;
          pauseSelection=0;
          if(pauseClick==0)
            pauseClick = 1;
        }
        else if(pauseClick == 1)
        {
          pauseSelection=0;
          submenu_patchX =0;
          pauseClick=0;
        }
      }
      else if(keyCode == Key_SOFTKEY2  || keyCode == 35 || keyCode == -22 || keyCode == 22)//soft right
      {

      }
      else if(keyCode == Key_KEY2 || keyCode == 116)//2
      {
        if(pauseClick !=1)
        {
          if(gridHandler.selRow>0)
            gridHandler.selRow--;
          else
            gridHandler.selRow=5;
        }
      }
      else if(keyCode == Key_KEY4 || keyCode == 102)//4
      {
        if(pauseClick!=1)
        {
          if(gridHandler.selCol>0)
            gridHandler.selCol--;
          else
            gridHandler.selCol=5;
        }
        else if(pauseClick == 1)
        {
          if(pauseSelection>0)
           pauseSelection--;
        }
      }
      else if(keyCode == Key_KEY5 || keyCode == 103)//5
      {
          if(pauseClick!=1)
          {
            if(gridHandler.isCubeFrozen){
              gridHandler.isCubeFrozen = false;
              if (gridHandler.isNeighbourCube(gridHandler.cubeArr[gridHandler.selRow][gridHandler.selCol], gridHandler.cubeArr[gridHandler.frozenRow][gridHandler.frozenCol])){
                gridHandler.cubeArr[gridHandler.selRow][gridHandler.selCol].initSwap(true,gridHandler.frozenRow,gridHandler.frozenCol);
                gridHandler.cubeArr[gridHandler.frozenRow][gridHandler.frozenCol].initSwap(true,gridHandler.selRow,gridHandler.selCol);
              }
            }else{
              gridHandler.isCubeFrozen = true;
              gridHandler.frozenCol = gridHandler.selCol;
              gridHandler.frozenRow = gridHandler.selRow;
            }
          }
          else if(pauseClick==1)
          {
            if(pauseSelection==0)//resume
            {
              clickOn = 1;
              menuItems=1;
            }
            else if(pauseSelection==1)//newgame
            {
              clickOn = 1;
              clipBarHeight1 = 0;
              clipBarHeight = 90;
              gridHandler=new Game1GridHandler();
              maxScore = g_iGamelevel1*5000;
              g_iGamepoints = (g_iGamelevel1-1)*5000;
              menuItems=2;
            }
            else if(pauseSelection == 2)//sound
            {
              if(Intro.sound == 0)
                Intro.sound = 1;
              else if(Intro.sound == 1)
                Intro.sound = 0;
              menuItems=3;
            }
            else if(pauseSelection==3)//menu
            {
              clickOn = 1;
              Game.gameNumber=1;
              midlet.game.slidingX=w/2;
              menuItems=4;
              submenu_patchX=0;
              midlet.display.setCurrent(midlet.game);
            }
          }
         }

        else if(keyCode == Key_KEY8 || keyCode == 98)
        {
          if(pauseClick!=1)
          {
            if(gridHandler.selRow<5)
              gridHandler.selRow++;
            else
              gridHandler.selRow=0;
          }
        }else if(keyCode == Key_KEY6 || keyCode == 104)
        {
          if(pauseClick!= 1)
          {
            if(gridHandler.selCol<5)
              gridHandler.selCol++;
            else
              gridHandler.selCol=0;
          }
          else if(pauseClick == 1)
          {
            if(pauseSelection<3)
            pauseSelection++;
          }
        }

      break;
    }
  }

  /**
   * Starts at level 1 for both level counters and builds the first grid; the font pool is
   * initialised before any drawing.
   */
  public Game1(ChristmasBlast_176_208 midlet)
  {
    this.midlet=midlet;
    MyFont.initFontPool();
    myJourneyLevel=1;//load level // scene level
    g_iGamelevel1 =1;
    g_iGamelevel = 1;
    try
    {
      g_bnewGame = false;
    }catch(Exception e){
      System.out.println("Exception while creating images in Game1"+e);
    }
    gridHandler = new Game1GridHandler();
  }

  /**
   * Drops the images held by the game2 and game3 screens so that memory can be reclaimed, then
   * loads this screen's images. Each load is guarded by a null check, so repeated calls reuse what
   * is already loaded.
   */
  public void Game1CreateImages()
  {
    if(midlet.game2.answerbox != null)
      midlet.game2.answerbox = null;

    if(midlet.game2.button != null)
      midlet.game2.button = null;

    if(midlet.game2.pool_bg != null)
      midlet.game2.pool_bg = null;

    if(midlet.game2.menu != null)
      midlet.game2.menu = null;

    if(midlet.game2.replay != null)
      midlet.game2.replay = null;

    if(midlet.game2.reset != null)
      midlet.game2.reset =null;

    if(midlet.game2.undo != null)
      midlet.game2.undo = null;

    if(midlet.game2.exit != null)
      midlet.game2.exit = null;

    if(midlet.game2.back != null)
      midlet.game2.back =null;

    if(midlet.game2.R1 != null)
      midlet.game2.R1 =null;

    if(midlet.game2.R2 != null)
      midlet.game2.R2 = null;

    if(midlet.game2.R3 != null)
      midlet.game2.R3 = null;

    //G
    if(midlet.game2.G1 != null)
      midlet.game2.G1 =null;

    if(midlet.game2.G2 != null)
      midlet.game2.G2 = null;

    if(midlet.game2.G3 != null)
      midlet.game2.G3 = null;

    //O
    if(midlet.game2.O1 != null)
      midlet.game2.O1 =null;

    if(midlet.game2.O2 != null)
      midlet.game2.O2 = null;

    if(midlet.game2.O3 != null)
      midlet.game2.O3 = null;

    //B
    if(midlet.game2.B1 != null)
      midlet.game2.B1 =null;

    if(midlet.game2.B2 != null)
      midlet.game2.B2 = null;

    if(midlet.game2.B3 != null)
      midlet.game2.B3 = null;

    if(midlet.game2.connecter != null)
      midlet.game2.connecter = null;

    if(midlet.game2.R != null)
      midlet.game2.R = null;

    if(midlet.game2.G != null)
      midlet.game2.G = null;

    if(midlet.game2.O != null)
      midlet.game2.O = null;

    if(midlet.game2.B != null)
      midlet.game2.B = null;

    if(midlet.game2.yes != null)
      midlet.game2.yes = null;

    if(midlet.game2.no != null)
      midlet.game2.no = null;

    if(midlet.game2.img_continue != null)
      midlet.game2.img_continue =null;

    if(midlet.game2.skip != null)
      midlet.game2.skip =null;

    if(midlet.game2.img_arrows != null)
      midlet.game2.img_arrows =null;


    if(midlet.game2.submenu_patch != null)
      midlet.game2.submenu_patch =null;

    if(midlet.game2.levels != null)
      midlet.game2.levels =null;

    if(midlet.game2.pause1 != null)
      midlet.game2.pause1 =null;

    if(midlet.game2.play != null)
      midlet.game2.play =null;

    if(midlet.game2.reset1 != null)
      midlet.game2.reset1 =null;

    if(midlet.game2.soundoff != null)
      midlet.game2.soundoff =null;

    if(midlet.game2.soundon != null)
      midlet.game2.soundon =null;

    if(midlet.game3.scorebar != null)
        midlet.game3.scorebar = null;

        if(midlet.game3.g0_sel != null)
          midlet.game3.g0_sel = null;

    if(midlet.game3.imgPoolBg != null)
      midlet.game3.imgPoolBg = null;

        if(midlet.game3.gamebg != null)
         midlet.game3.gamebg = null;

         if(midlet.game3.imgpause != null)
          midlet.game3.imgpause = null;

        if(midlet.game3.imgTimerBar != null)
          midlet.game3.imgTimerBar = null;

        if(midlet.game3.imgTimerBarFill != null)
          midlet.game3.imgTimerBarFill = null;

        if(midlet.game3.g0 != null)
          midlet.game3.g0 = null;

        if(midlet.game3.g1 != null)
         midlet.game3.g1 = null;

        if(midlet.game3.g2 != null)
         midlet.game3.g2 = null;

        if(midlet.game3.g3 != null)
         midlet.game3.g3 = null;

        if(midlet.game3.g4 != null)
         midlet.game3.g4 = null;

        if(midlet.game3.g5 != null)
         midlet.game3.g5 = null;

         if(midlet.game3.g6 != null)
          midlet.game3.g6 = null;

        if(midlet.game3.g7 != null)
          midlet.game3.g7 = null;

        if(midlet.game3.g8 != null)
          midlet.game3.g8 = null;

        if(midlet.game3.g9 != null)
          midlet.game3.g9 = null;

        if(midlet.game3.g10 != null)
         midlet.game3.g10 = null;

    if(midlet.game3.submenu_patch != null)
     midlet.game3.submenu_patch =null;

    if(midlet.game3.levels != null)
      midlet.game3.levels =null;

    if(midlet.game3.pause!= null)
      midlet.game3.pause =null;

    if(midlet.game3.play != null)
      midlet.game3.play =null;

    if(midlet.game3.reset != null)
      midlet.game3.reset =null;

    if(midlet.game3.soundoff != null)
      midlet.game3.soundoff =null;

    if(midlet.game3.soundon != null)
      midlet.game3.soundon =null;

    if(midlet.game3.openBox != null)
      midlet.game3.openBox = null;

       if(midlet.game3.play != null)
      midlet.game3.play =null;

    if(midlet.game3.reset != null)
      midlet.game3.reset =null;

    if(midlet.game3.soundoff != null)
      midlet.game3.soundoff =null;

    if(midlet.game3.soundon != null)
        midlet.game3.soundon =null;

        if(midlet.game3.levels != null)
      midlet.game3.levels =null;

    // One failed load ends the try block, so every image listed after it stays null until a later
    // call retries.
    try
    {
      if(g_imgDollar == null)
          g_imgDollar = Image.createImage("/game/type1/doller.png");
      if(imgPoolBg==null)
          imgPoolBg = Image.createImage("/game/type1/pool_bg.png");
      if(imgDarkElement==null)
          imgDarkElement=Image.createImage("/game/type1/cards.png");
      if(imgLightElement==null)
          imgLightElement =Image.createImage("/game/type1/cards_1.png");
       if(imgSelect==null)
          imgSelect = Image.createImage("/game/type1/sel.png");
      if(imgTimerBar == null)
          imgTimerBar = Image.createImage("/game/type1/timerbar.png");

      if(imgTimerBarFill== null)
          imgTimerBarFill = Image.createImage("/game/type1/timersetclip.png");
      if(imgBomb==null)
          imgBomb=Image.createImage("/game/type1/bomb.png");
      if(imgBlast==null)
          imgBlast=Image.createImage("/game/type1/blast.png");
      if(imgStarCoin==null)
          imgStarCoin=Image.createImage("/game/type1/star-coin.png");
      if(button == null)
          button = Image.createImage("/game/button.png");

      if( submenu_patch==null)
          submenu_patch =Image.createImage("/game/submenu_patch.png");
      if(pause == null)
          pause = Image.createImage("/game/pause.png");
      if(play == null)
          play = Image.createImage("/game/play.png");
      if(reset == null)
          reset = Image.createImage("/game/reset.png");
      if(soundoff == null)
          soundoff = Image.createImage("/game/soundoff.png");
      if(soundon == null)
          soundon = Image.createImage("/game/soundon.png");
      if(levels == null)
          levels = Image.createImage("/game/levels.png");
      if(scorePanel==null)
          scorePanel=Image.createImage("/game/type1/scorePanel.png");

        }catch(Exception e){
        System.out.println("exception while creating images "+e);
      }
    }


 public void sound()
{
}

public void soundPlay()
{
}

  /**
   * Result lies in 0..r-1 because the remainder keeps the sign of nextInt and abs folds it; for
   * example -7 % 5 = -2 gives 2. r of 0 throws ArithmeticException.
   */
  public static int random(int r)
  {
    return Math.abs(random.nextInt()%r);
  }

  /**
   * Same fold on the second generator, shifted by o: random(6,1) yields 1 to 6.
   */
  public static int random(int r,int o)
  {
    return (Math.abs(rand.nextInt()%r)+o);
  }

  /**
   * A drag reaches the grid only when both the current point and the press point (sx, sy) lie
   * inside the board rectangle x 12..230, y 40..288, so drags begun on the score panel or pause
   * button are ignored.
   */
  protected void pointerDragged(int x,int y)
  {
    if((x >= 12&& x <= 230)&&(y >= 40 && y <= 288))
    {
      if((sx >= 12&& sx <= 230)&&(sy >= 40 && sy <= 288))
      {
        slidetouch=1;
        gridHandler.pointerDragged(x,y,sx,sy,g_iPage,slidetouch);
      }
    }
  }

  /**
   * Clears the touch flag here and in the grid so the grid stops treating later drags as one
   * slide.
   */
  public void pointerReleased(int x,int y)
  {
    slidetouch=0;
    gridHandler.slidetouch=slidetouch;
  }

  /**
   * paint already calls gridHandler.update once, so with g_bStop false the grid advances twice per
   * frame.
   */
  public void callUpdate()
  {
    if(!g_bStop)
    {
      gridHandler.update();
    }
  }

  /**
   * Records the press point for pointerDragged. Unpaused, a tap in the bottom-right 60x20 area
   * opens the pause panel. Paused with no item chosen, four 30-pixel-wide zones 40 high around the
   * centre match the icons pauseGame draws; on a 176-wide screen they are x 28..58, 59..88,
   * 89..118 and 119..148.
   */
  public void pointerPressed(int x,int y)
  {
    sx = x; sy = y;
    if(pauseClick ==0)
    {
      if((sx >= w-60 && sx <= w) && (sy >= h-20 && sy <=h ))
      {
        submenu_patchX =0;
        if(pauseClick==0)
          pauseClick = 1;
      }
    }
    else if(clickOn ==0)
    {
      if((sx >= w/2-60 && sx <= w/2-30) && (sy >= h/2-20 && sy <=h/2+20 ))
      {
        clickOn = 1;
        menuItems=1;
      }else if((sx >= w/2-29 && sx <= w/2) && (sy >= h/2-20 && sy <=h/2+20 ))
      {
        clickOn = 1;
        clipBarHeight1 = 0;
        clipBarHeight = 90;
        gridHandler=new Game1GridHandler();
        maxScore = g_iGamelevel1*5000;
        g_iGamepoints = (g_iGamelevel1-1)*5000;
        menuItems=2;
      }
      else if((sx >= w/2+1 && sx <= w/2+30) && (sy >= h/2-20 && sy <=h/2+20 ))
      {
        if(Intro.sound==0)
        {
          Intro.sound =1;
        }else if(Intro.sound == 1){
          Intro.sound =0;
        }
        menuItems=3;
      }
      else if((sx >= w/2+31 && sx <= w/2+60) && (sy >= h/2-20 && sy <=h/2+20 ))
      {
        // Unlike the key path this does not switch displays; paint does that once menuItemCounter
        // passes 10.
        clickOn =1;
        Game.gameNumber=1;
        midlet.game.slidingX=w/2;
        menuItems=4;
      }
    }
    slidetouch =1;
  }
  /**
   * Same level restart as the pause menu's new game, without touching the pause state.
   */
  public void resetValues()
  {

        clipBarHeight1 = 0;
        clipBarHeight = 90;
        gridHandler=new Game1GridHandler();
        maxScore = g_iGamelevel1*5000;
        g_iGamepoints = (g_iGamelevel1-1)*5000;
  }

  /**
   * Edges count as overlap because the comparisons are inclusive: boxes (0,0,10,10) and (10,0,5,5)
   * touch at x 10 and report true.
   */
  public boolean collided( int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2 )
   {
        boolean collider = false;
        if( (x1 + w1 >= x2) && (x1 <= x2 + w2) && (y1 + h1 >= y2) && (y1 <= y2 + h2) )
         {
           collider = true;
        }
          return collider;
  }

  /**
   * Draws the overlay and moves the panel 40 pixels per frame. On the way in it stops at w/2,
   * overshooting for one frame: on width 176 it goes 40, 80, 120, then 88. After a choice it moves
   * right and counts frames until past w plus its width, then pauseClick and clickOn clear and it
   * parks off the left edge.
   */
  public void pauseGame(Graphics g)
  {
    g.drawImage(midlet.game.tplayer,0,0,gTL);
    System.out.println("menuItemCountermenuItemCounter = "+menuItemCounter);
    if(clickOn == 0)
    {
      if(submenu_patchX<w/2)
        submenu_patchX +=40;
      else
        submenu_patchX =w/2;
      menuItemCounter =0;
    }
    else
    {
      menuItemCounter++;
      if(submenu_patchX<w+submenu_patch.getWidth())
        submenu_patchX +=40;
    }
    if(submenu_patchX> w+submenu_patch.getWidth())
    {
      pauseClick=0;
      clickOn=0;
      submenu_patchX =0-submenu_patch.getWidth();
    }
    g.drawImage(submenu_patch,submenu_patchX,submenu_patchY,gHV);
    // Icons sit 30 pixels apart at offsets -45, -15, +15 and +45 from the panel centre; the
    // highlight below uses the same offsets, indexed by pauseSelection.
    g.drawImage(play,submenu_patchX-45,submenu_patchY,gHV);
    g.drawImage(reset,submenu_patchX-15,submenu_patchY,gHV);
    // Intro.sound 0 means sound is on, matching paint, which plays the game music only for 0.
    if(Intro.sound==0)
      g.drawImage(soundon,submenu_patchX+15,submenu_patchY,gHV);
    else
      g.drawImage(soundoff,submenu_patchX+15,submenu_patchY,gHV);
    g.drawImage(levels,submenu_patchX+45,submenu_patchY,gHV);

    if(pauseSelection ==0)
      g.drawImage(midlet.game.pausesel,submenu_patchX-45,submenu_patchY,gHV);
    else if(pauseSelection ==1)
      g.drawImage(midlet.game.pausesel,submenu_patchX-15,submenu_patchY,gHV);
    else if(pauseSelection==2)
      g.drawImage(midlet.game.pausesel,submenu_patchX+15,submenu_patchY,gHV);
    else if(pauseSelection==3)
      g.drawImage(midlet.game.pausesel,submenu_patchX+45,submenu_patchY,gHV);
  }

  /**
   * One frame: the size is re-read each time, so layout follows the current canvas.
   */
  public void paint(Graphics g)
  {
    w=this.getWidth();
    h=this.getHeight();
    W=this.getWidth();
    H=this.getHeight();
    submenu_patchY = h/2;

   // Music is synced every frame: for sound 0 the intro track is stopped and released and the game
   // track started; for 1 both are stopped and released. Any player error is only logged.
   try
   {
     if(Intro.sound == 0)
     {
       midlet.intro.introSound.stop();
       midlet.intro.introSound.deallocate();
       midlet.intro.gameSound.start();
     }
     else if(Intro.sound == 1)
     {
       midlet.intro.gameSound.stop();
       midlet.intro.introSound.stop();
       midlet.intro.gameSound.deallocate();
       midlet.intro.introSound.deallocate();
     }
   }catch(Exception ex){
     System.out.println("Exception of sound in intro");
   }
    updateKeyEvent();

    g.drawImage(midlet.game.bg,0,0,gTL);
    // A 145-pixel-high canvas centres the pool background exactly; other heights draw it 5 pixels
    // higher.
    if(h==145)
      g.drawImage(imgPoolBg,w/2,(h/2),gHV);
    else
      g.drawImage(imgPoolBg,w/2,(h/2)-5,gHV);


    gridHandler.update();
    callUpdate();
    gridHandler.paint(g);
    W1 = getWidth();
    H1 = getHeight();
    // The clip is reset to the full screen before each later drawing group because the timer fill
    // below narrows it.
    g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
    soundPlay();
    g.drawImage(scorePanel,0,0,gTL);
    animateDollar();
    g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
    Fontclass.drawMenuString(g,"SCORE",30,2,gTL,0,Fontclass.MenuFont);
    Fontclass.drawMenuString(g,"TARGET",131,2,gTL,0,Fontclass.MenuFont);
    Fontclass.drawMenuString(g,""+g_iGamepoints,30,10,gTL,0,Fontclass.MenuFont);
    Fontclass.drawMenuString(g,""+maxScore,131,10,gTL,0,Fontclass.MenuFont);

    // Timer and dollar animation advance only while the pause panel is closed.
    if(pauseClick !=1)
    {
    dollarCnt++;
    clipBarHeight1++;
    // every 100 frames the timer bar shrinks by 2 pixels
    if(clipBarHeight1>100)
    {
      clipBarHeight=clipBarHeight-2;
      clipBarHeight1=0;
      counter++;
    }
  }
    // The empty bar is drawn whole, then the fill is clipped to clipBarHeight pixels wide, so the
    // fill shrinks from the right.
    g.drawImage(imgTimerBar,15,H1-15,gTL);
    g.setClip(15,H1-15,clipBarHeight,17);
    g.drawImage(imgTimerBarFill,15,H1-15,gTL);
    g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);

     g.drawImage(pause,W1-5,H1-5,Graphics.BOTTOM| Graphics.RIGHT);
    g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
      if(pauseClick==1)
        pauseGame(g);
    g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);

    // Delayed exit for the menu choice: after more than 10 slide-out frames the level state and
    // grid are reset and the menu screen is shown.
    if(menuItems==4 && menuItemCounter>10)
    {
      {
        clipBarHeight1 = 0;
        clipBarHeight = 90;
        maxScore = g_iGamelevel1*5000;
        g_iGamepoints = (g_iGamelevel1-1)*5000;
        midlet.game1.gridHandler=new Game1GridHandler();
        midlet.display.setCurrent(midlet.game);
        menuItems=0;
        menuItemCounter=0;
      }
    }
    // Timeout: from 90 pixels the bar reaches -2 after 46 shrinks of 101 frames each, about 4646
    // unpaused frames; the outcome then depends only on whether the target was met.
    if(clipBarHeight<0)
    {
      if(g_iGamepoints<maxScore)
      {
        Intro.scene = LEVEL_FAILED;
        midlet.display.setCurrent(midlet.intro);
        clipBarHeight1 = 0;
        clipBarHeight = 90;
      }
      else
      {
        Intro.scene = LEVEL_UP;
        clipBarHeight1 = 0;
        clipBarHeight = 90;
        midlet.display.setCurrent(midlet.intro);
        // Level is capped at 25; reaching 25 switches the scene to LEVEL_COMPLETE instead of
        // LEVEL_UP.
        if(g_iGamelevel1<25)
        g_iGamelevel1++;
        if(g_iGamelevel1==25)
        {
          Intro.scene = LEVEL_COMPLETE;
        }
        // The score is not reset, so it carries into the next level; passing level 1 at 5000 sets
        // the target to 10000.
        maxScore = g_iGamelevel1*5000;
        saveTopScoreLevel();
      }
    }else{
      // Meeting the target before time runs out ends the level at once the same way.
      if(g_iGamepoints>=maxScore)
      {
        Intro.scene = LEVEL_UP;
        clipBarHeight1 = 0;
        clipBarHeight = 90;
        midlet.display.setCurrent(midlet.intro);
        if(g_iGamelevel1<25)
        g_iGamelevel1++;
        if(g_iGamelevel1==25)
        {
          Intro.scene = LEVEL_COMPLETE;
        }
        maxScore = g_iGamelevel1*5000;
        saveTopScoreLevel();
      }
    }
    g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
  }

  /**
   * Stores the highest level reached, then reloads the score table. If the score beats any of the
   * first five entries, it is written to index 5 with an empty name and the table saved back.
   */
  public void saveTopScoreLevel()
  {
    if(RMS.varlevel<=g_iGamelevel1)
         RMS.varlevel=g_iGamelevel1;
     RMS.savelevel();
     RMS.readscore(RMS.names,RMS.scores);
    if(g_iGamepoints>RMS.scores[0] || g_iGamepoints>RMS.scores[1] || g_iGamepoints>RMS.scores[2]
        || g_iGamepoints>RMS.scores[3] || g_iGamepoints>RMS.scores[4])
    {
      RMS.scores[5]=g_iGamepoints;
       RMS.names[5]="";
      RMS.savescore(RMS.names,RMS.scores);
    }
  }

  /**
   * Oscillates the dollar step every second counted frame. Starting at 3 with d1 false it counts
   * down 3, 2, 1, 0, then d1 flips and it climbs back to 2, after which it swings between 0 and 2.
   */
  public static void animateDollar()
  {
    if(dollar==2) d1=false;
    if(dollar==0) d1=true;
    if(d1==true && dollarCnt%2==0)//Forward Anim
      dollar++;
    if(d1==false && dollarCnt%2==0)//Rewind Anim
      dollar--;
  }

  //------------------------------------------------
}
