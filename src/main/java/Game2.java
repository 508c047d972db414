/*
 * Runs one screen of a swap puzzle on a 4 by 4 grid, where 0 is an empty cell and 1 to 4 are drawn
 * as coloured blocks. A level is solved when the board equals a target grid; UpdateLevel copies
 * the target, the start board and the move budget from the midlet's level tables. The input
 * handlers do not move blocks themselves. pointerDragged, pointerPressed and keyPressed only set
 * direction flags, TouchX1/TouchY1 and move_cnt, and paint then advances each slide 5 pixels per
 * frame, exchanges the cells when the blocks meet and records the direction so an undo can replay
 * it. paint also detects a win, holds it briefly, then hands the display to the intro screen with
 * a level-up, complete or failed scene; it also draws the sliding pause strip driven by
 * pauseClick, clickOn and menuItems. Game2CreateImages has to run before the board is painted, and
 * tutorial mode on midlet.intro replaces the board with a looping demo of one swap.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Implements Const for the screen-size constants, scene ids, soft-key codes and the gTL anchor
 * used below; one instance keeps the whole puzzle state in plain fields shared by the paint and
 * input callbacks.
 */
public class Game2 extends Canvas implements Const {

    /**
     * Owning midlet; through it this screen reads the level tables and reaches the display, the
     * intro screen (sound, tutorial, scene) and the other game screens whose images it releases.
     */
    ChristmasBlast_176_208 midlet;
    int W;       // screen width
    /**
     * Screen height; like W it starts from the Const value and is overwritten from getHeight on
     * every paint.
     */
    int H;
    boolean pause = false;
    boolean sound = true;
    /**
     * Static, so it survives reloads of the level; set to level * 5000 after a win and handed to
     * the score table in saveTopScoreLevel.
     */
    static int score = 0;
    int gameentered = 0;
    int gameend = 0;
    Random rnd;
    /**
     * Frame counter bumped once per painted frame; the block animations switch frames when it is a
     * multiple of 8, 10, 12 or 14.
     */
    int gc;
    /**
     * Lowercase w and h hold the canvas size from the latest paint and lay out the pause strip and
     * its touch bands; they are 0 until the first paint.
     */
    int w;
    int h;
    /**
     * Frame counter for the tutorial slide; it drives the 30-to-60 frame phases and returns to 0
     * after each full back-and-forth.
     */
    int gc1 = 0;
    Image img_arrows;
    Image pool_bg;
    Image scorePanel;
    Image blackpatch;
    /**
     * Static images are shared by all instances and loaded only when still null, so they persist
     * after the first Game2CreateImages call.
     */
    public static Image submenu_patch;
    public static Image levels;
    public static Image pause1;
    public static Image play;
    public static Image reset1;
    public static Image soundoff;
    public static Image soundon;
    public static Image sel1;
    public static Image sel2;
    /**
     * Row and column of the keyboard cursor; -1 means no cursor yet, and paint then moves it to
     * the first non-empty cell in row-major order.
     */
    int movex1 = -1;
    int movey1 = -1;
    /**
     * Second cursor, used while sel1_flag is set; it starts on the first cursor's cell and marks
     * the partner of a swap.
     */
    int movex2 = 0;
    int movey2 = 0;
    /**
     * X positions of the two sliding boxes in the tutorial demo; they travel in 5-pixel steps
     * between 44 and 84 and swap places.
     */
    int tutorialx1 = 44;
    int tutorialx2 = 84;
    /**
     * After a reset, reset_flag blocks swipes and keys and hides the selection marker while
     * reset_cnt counts up to 10 painted frames.
     */
    boolean reset_flag;
    int reset_cnt;
    int x;
    int y;
    int randNo;
    Image img;
    Image answerbox;
    Image button, menu, replay, reset, skip, undo, yes, no, img_continue, back, connecter, exit;
    Image R1, R2, G1, G2, O1, O2, B1, B2, R, G, O, B, R3, G3, O3, B3;
    int k = 0;
    int levelNo = 1;
     /**
      * Static current level; UpdateLevel has tables for 1 to 40, and a win raises it by one only
      * while it is below 25.
      */
     static int level = 1;
    /**
     * Swaps left; every started swap decrements it, it is shown as MOVES LEFT, and a solved board
     * with a value below 0 counts as a failed level.
     */
    int move_cnt = 1;
    int target_cnt;
    int R_cnt;
    int G_cnt;
    int O_cnt;
    int B_cnt;
    int finish_cnt;
    /**
     * touchflag allows one swap per press and posflag marks that the pressed cell was found;
     * downflag to rightflag mean a slide is animating; the undo direction flags remember the last
     * finished slide, undo_flag requests replaying it, and sel1_flag means a first cell is picked
     * for a keyboard swap.
     */
    boolean touchflag, posflag, downflag, upflag, rightflag, leftflag, finish_flag, undodown_flag, undo_flag, undoup_flag, undoright_flag, undoleft_flag, sel1_flag;
    int position[][] = new int[4][4];
    /**
     * Static row and column of the cell found under the press point by pointerDragged.
     */
    static int x1 = 0;
    static int y1 = 0;
    
    /**
     * Resting top-left pixel of each cell, indexed [row][column], relative to the grid origin that
     * paint translates by (20, 15); columns sit 28 pixels apart and rows 30 apart.
     */
    int position_X[][] = {{8, 36, 64, 92}, {8, 36, 64, 92}, {8, 36, 64, 92}, {8, 36, 64, 92}};
    int position_Y[][] = {{12, 12, 12, 12}, {42, 42, 42, 42}, {72, 72, 72, 72}, {102, 102, 102, 102}};
     
        /**
         * Working copies of the resting coordinates that paint draws from; a slide shifts two
         * entries 5 pixels per frame and then copies the resting values back.
         */
        int position_X1[][] = {{8, 36, 64, 92}, {8, 36, 64, 92}, {8, 36, 64, 92}, {8, 36, 64, 92}};
    int position_Y1[][] = {{12, 12, 12, 12}, {42, 42, 42, 42}, {72, 72, 72, 72}, {102, 102, 102, 102}};
    
      /**
       * Top-left of each cell in the small target preview, 7 pixels apart; with the (20, 15) and
       * (12, 40) translations, cell [0][0] lands at (77, 175) on screen.
       */
      int position_Target_x[][] = {{45, 52, 59, 66}, {45, 52, 59, 66}, {45, 52, 59, 66}, {45, 52, 59, 66}};
    int position_Target_y[][] = {{120, 120, 120, 120}, {127, 127, 127, 127}, {134, 134, 134, 134}, {141, 141, 141, 141}};
    /**
     * Current board, [row][column]: 0 is an empty cell and 1, 2, 3, 4 select the R, G, O and B
     * images; these values are replaced by UpdateLevel in the constructor.
     */
    int position_block[][]={{0, 0, 0, 0}, {0, 4, 2, 0}, {0, 2, 4, 0}, {0, 0, 0, 0}};
    
    /**
     * Goal board in the same encoding; the level is solved when every cell of position_block
     * equals the matching cell here.
     */
    int position_block_target[][]={{0, 0, 0, 0}, {0, 4, 4, 0}, {0, 2, 2, 0}, {0, 0, 0, 0}} ;
        
    int imageHeight = 0;
    int imageWidth = 0;
    /**
     * Press point, kept for the whole drag; swipes are measured from here rather than from the
     * previous drag event, and release sets it back to -1.
     */
    protected int lastPointerX = -1;
    protected int lastPointerY = -1;
    protected int translationX = 10;
    protected int translationY = 0;
    int tar = 0;
    int src = 0;
    /**
     * Row and column of the cell a slide starts from; the partner cell is the neighbour in the
     * direction of the active flag.
     */
    int TouchX1 = 0;
    int TouchY1 = 0;
    /**
     * Centre x of the pause strip; it slides in from 0 to w/2 and out past the right edge. The y
     * initializer runs while h is still 0, so paint sets it to h/2 each frame.
     */
    int submenu_patchX = 0;
    int submenu_patchY = h / 2;
    /**
     * 0 while the pause strip slides in or rests at the centre, 1 once an item is chosen and it
     * slides away.
     */
    int clickOn;
    int soundOn = 0;
    /**
     * 1 while the pause menu is open; the strip sets this back to 0 itself once it has left the
     * screen.
     */
    int pauseClick = 0;
    /**
     * menuItems records the chosen pause item, 1 to 4, and menuItemCounter counts frames the strip
     * has been sliding out; for item 4 paint switches to midlet.game once the counter passes 10.
     */
    static int menuItemCounter = 0;
    static int menuItems = 0;
    /**
     * Highlighted pause item for keys, 0 to 3 from left to right: play, reset, sound, levels.
     */
    int pauseSelection = 0;
    
    
    /**
     * Sets the size from Const, prepares both font helpers and a Random, and stores the midlet; a
     * failure in that block is only printed.
     */
    Game2(ChristmasBlast_176_208 midlet) {
        try {
            W = SCREEN_WIDTH;
            H = SCREEN_HEIGHT;
            MyFont.initFontPool();
            Fontclass.initFontclass();
            rnd = new Random();
            this.midlet = midlet;
        } catch (Exception e) {
            System.out.println("Exception in Game Image " + e);
        }
        // Runs after the try and reads the level tables through midlet, so it depends on the
        // assignment above having been reached.
        UpdateLevel();
    }
    
    /**
     * Clears the image references held by the game1 and game3 screens, then loads this screen's
     * images from the jar. paint and pointerDragged use these images without null checks, so this
     * has to run before the board is shown. Instance images are reloaded on each call, while the
     * static ones, blackpatch and scorePanel are loaded only when still null.
     */
    public void Game2CreateImages() {

        // Setting game1's fields to null removes this screen's references to those bitmaps, so
        // their memory can be reclaimed while this screen runs.
        if (midlet.game1.g_imgDollar != null) {
            midlet.game1.g_imgDollar = null;
        }
        if (midlet.game1.imgPoolBg != null) {
            midlet.game1.imgPoolBg = null;
        }
        if (midlet.game1.imgDarkElement != null) {
            midlet.game1.imgDarkElement = null;
        }
        if (midlet.game1.imgLightElement != null) {
            midlet.game1.imgLightElement = null;
        }
        if (midlet.game1.imgSelect != null) {
            midlet.game1.imgSelect = null;
        }
        if (midlet.game1.imgTimerBar != null) {
            midlet.game1.imgTimerBar = null;
        }
        if (midlet.game1.imgTimerBarFill != null) {
            midlet.game1.imgTimerBarFill = null;
        }
        if (midlet.game1.imgBomb != null) {
            midlet.game1.imgBomb = null;
        }
        if (midlet.game1.imgBlast != null) {
            midlet.game1.imgBlast = null;
        }
        if (midlet.game1.imgStarCoin != null) {
            midlet.game1.imgStarCoin = null;
        }
        
        if (midlet.game1.button != null) {
            midlet.game1.button = null;
        }
        if (midlet.game1.submenu_patch != null) {
            midlet.game1.submenu_patch = null;
        }
        if (midlet.game1.levels != null) {
            midlet.game1.levels = null;
        }

        if (midlet.game1.pause != null) {
            midlet.game1.pause = null;
        }
        if (midlet.game1.play != null) {
            midlet.game1.play = null;
        }
        if (midlet.game1.reset != null) {
            midlet.game1.reset = null;
        }
        if (midlet.game1.soundoff != null) {
            midlet.game1.soundoff = null;
        }
        if (midlet.game1.soundon != null) {
            midlet.game1.soundon = null;
        }
        if (midlet.game1.scorePanel != null) {
            midlet.game1.scorePanel = null;
        }
        // The same release for the game3 screen's images.
        if (midlet.game3.scorebar != null) {
            midlet.game3.scorebar = null;
        }
        if (midlet.game3.g0_sel != null) {
            midlet.game3.g0_sel = null;
        }
        if (midlet.game3.imgPoolBg != null) {
            midlet.game3.imgPoolBg = null;
        }
        if (midlet.game3.gamebg != null) {
            midlet.game3.gamebg = null;
        }
        if (midlet.game3.imgpause != null) {
            midlet.game3.imgpause = null;
        }
        if (midlet.game3.imgTimerBar != null) {
            midlet.game3.imgTimerBar = null;
        }
        if (midlet.game3.imgTimerBarFill != null) {
            midlet.game3.imgTimerBarFill = null;
        }
        if (midlet.game3.g0 != null) {
            midlet.game3.g0 = null;
        }
        if (midlet.game3.g1 != null) {
            midlet.game3.g1 = null;
        }
        if (midlet.game3.g2 != null) {
            midlet.game3.g2 = null;
        }
        if (midlet.game3.g3 != null) {
            midlet.game3.g3 = null;
        }
        if (midlet.game3.g4 != null) {
            midlet.game3.g4 = null;
        }
        if (midlet.game3.g5 != null) {
            midlet.game3.g5 = null;
        }
        if (midlet.game3.g6 != null) {
            midlet.game3.g6 = null;
        }
        if (midlet.game3.g7 != null) {
            midlet.game3.g7 = null;
        }
        if (midlet.game3.g8 != null) {
            midlet.game3.g8 = null;
        }
        if (midlet.game3.g9 != null) {
            midlet.game3.g9 = null;
        }
        if (midlet.game3.g10 != null) {
            midlet.game3.g10 = null;
        }
        if (midlet.game3.submenu_patch != null) {
            midlet.game3.submenu_patch = null;
        }
        if (midlet.game3.levels != null) {
            midlet.game3.levels = null;
        }
        if (midlet.game3.pause != null) {
            midlet.game3.pause = null;
        }
        if (midlet.game3.play != null) {
            midlet.game3.play = null;
        }
        if (midlet.game3.reset != null) {
            midlet.game3.reset = null;
        }
        if (midlet.game3.soundoff != null) {
            midlet.game3.soundoff = null;
        }
        if (midlet.game3.soundon != null) {
            midlet.game3.soundon = null;
        }
        if (midlet.game3.openBox != null) {
            midlet.game3.openBox = null;
        }

        // All loads share one try, so the first resource that fails to load stops the rest and
        // leaves every later image null; the exception is only printed.
        try

        {
            answerbox = Image.createImage("/game/type2/answer.png");
            button = Image.createImage("/game/type2/button.png");
            pool_bg = Image.createImage("/game/type2/pool_bg.png");
            menu = Image.createImage("/game/type2/menu.png");
            replay = Image.createImage("/game/type2/replay.png");
            reset = Image.createImage("/game/type2/reset.png");
            undo = Image.createImage("/game/type2/undo.png");
            exit = Image.createImage("/game/type2/exit.png");
            back = Image.createImage("/game/type2/back.png");

            R1 = Image.createImage("/game/type2/R1.png");
            R2 = Image.createImage("/game/type2/R2.png");
            R3 = Image.createImage("/game/type2/R3.png");
            G1 = Image.createImage("/game/type2/G1.png");
            G2 = Image.createImage("/game/type2/G2.png");
            G3 = Image.createImage("/game/type2/G3.png");

            O1 = Image.createImage("/game/type2/O1.png");
            O2 = Image.createImage("/game/type2/O2.png");
            O3 = Image.createImage("/game/type2/O3.png");
            B1 = Image.createImage("/game/type2/B1.png");
            B2 = Image.createImage("/game/type2/B2.png");
            B3 = Image.createImage("/game/type2/B3.png");
            connecter = Image.createImage("/game/type2/connecter1.png");

            R = Image.createImage("/game/type2/R.png");
            G = Image.createImage("/game/type2/G.png");
            O = Image.createImage("/game/type2/O.png");
            B = Image.createImage("/game/type2/B.png");

            yes = Image.createImage("/game/type2/yes.png");
            no = Image.createImage("/game/type2/no.png");
            
            img_continue = Image.createImage("/game/type2/continue.png");
            skip = Image.createImage("/game/type2/skip.png");
            img_arrows = Image.createImage("/game/type2/arrows.png");

            if (button == null) {
                button = Image.createImage("/game/button.png");
            }
            // Each of these loads happens only if the field is still null, so later calls keep the
            // image already loaded.
            if (submenu_patch == null) {
                submenu_patch = Image.createImage("/game/submenu_patch.png");
            }
            if (levels == null) {
                levels = Image.createImage("/game/levels.png");
            }
            if (pause1 == null) {
                pause1 = Image.createImage("/game/type2/pause.png");
            }
            if (blackpatch == null) {
                blackpatch = Image.createImage("/game/type2/blackpatch.png");
            }
            if (play == null) {
                play = Image.createImage("/game/play.png");
            }
            if (reset1 == null) {
                reset1 = Image.createImage("/game/reset.png");
            }
            if (soundoff == null) {
                soundoff = Image.createImage("/game/soundoff.png");
            }
            if (soundon == null) {
                soundon = Image.createImage("/game/soundon.png");
            }
            if (sel1 == null) {
                sel1 = Image.createImage("/game/type2/sel1.png");
            }
            if (sel2 == null) {
                sel2 = Image.createImage("/game/type2/sel2.png");
            }

            if (scorePanel == null) {
                scorePanel = Image.createImage("/game/type1/scorePanel.png");
            }
        } catch (Exception e) {
            System.out.println("Exception in Game2 Image " + e);
        }

    }

    /**
     * Called by the platform when the canvas becomes visible; here it only logs.
     */
    public void showNotify() {
        try {
            System.out.println("images loaded");
        } catch (Exception e) {
            System.out.println("Exception caught " + e);
        }
    }

    /**
     * Called by the platform when the canvas is hidden; nothing is done.
     */
    public void hideNotify() {
    }

    /**
     * Resets per-level state and copies the start board, target board and move budget of the
     * current level from the midlet's tables. A level outside 1 to 40 matches no branch, so both
     * boards and move_cnt keep their previous values. Copying cell values rather than sharing the
     * arrays leaves the midlet's tables unchanged while swaps edit position_block, so a reset
     * always gets the original layout back.
     */
    public void UpdateLevel() {
        // Clearing the undo flags here keeps a slide from before a reset or level change from
        // being undone into the new board.
        finish_flag = false;
        reset_flag = false;
        undodown_flag = false;
        undoup_flag = false;
        undoleft_flag = false;
        undoright_flag = false;
        sel1_flag = false;
        // With the cursor at -1, the next paint moves it onto the first non-empty cell of the new
        // board.
        movex1 = -1;
        movey1 = -1;
        System.out.println("levellevellevellevellevellevel = " + level);
        // One branch per level; each sets the number of swaps allowed, for example one for level 1
        // and thirty-six for level 27, before copying the two 4 by 4 tables.
        if (level == 1) {
            move_cnt = 1;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block1[i][j];
                position_block_target[i][j]=midlet.position_block_target1[i][j];
                 }
            }
           
        } else if (level == 2) {
            move_cnt = 3;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block2[i][j];
                position_block_target[i][j]=midlet.position_block_target2[i][j];
                 }
            }
        }
        else if (level == 3) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block3[i][j];
                position_block_target[i][j]=midlet.position_block_target3[i][j];
                 }
            }
        }
        else if (level == 4) {
            move_cnt = 3;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block4[i][j];
                position_block_target[i][j]=midlet.position_block_target4[i][j];
                 }
            }
        }
        else if (level == 5) {
            move_cnt = 8;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block5[i][j];
                position_block_target[i][j]=midlet.position_block_target5[i][j];
                 }
            }
        }        
        else if (level == 6) {
            move_cnt = 5;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block6[i][j];
                position_block_target[i][j]=midlet.position_block_target6[i][j];
                 }
            }
        }
        else if (level == 7) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block7[i][j];
                position_block_target[i][j]=midlet.position_block_target7[i][j];
                 }
            }
        }
        
         else if (level == 8) {
            move_cnt = 11;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block8[i][j];
                position_block_target[i][j]=midlet.position_block_target8[i][j];
                 }
            }
        }
         else if (level == 9) {
            move_cnt = 8;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block9[i][j];
                position_block_target[i][j]=midlet.position_block_target9[i][j];
                 }
            }
        }
         else if (level == 10) {
            move_cnt = 11;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block10[i][j];
                position_block_target[i][j]=midlet.position_block_target10[i][j];
                 }
            }
        }
          else if (level == 11) {
            move_cnt = 3;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block11[i][j];
                position_block_target[i][j]=midlet.position_block_target11[i][j];
                 }
            }
        }
          else if (level == 12) {
            move_cnt = 16;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block12[i][j];
                position_block_target[i][j]=midlet.position_block_target12[i][j];
                 }
            }
        }
        
          else if (level == 13) {
            move_cnt = 8;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block13[i][j];
                position_block_target[i][j]=midlet.position_block_target13[i][j];
                 }
            }
        }
          
           else if (level == 14) {
            move_cnt = 12;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block14[i][j];
                position_block_target[i][j]=midlet.position_block_target14[i][j];
                 }
            }
        }
           else if (level == 15) {
            move_cnt = 14;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block15[i][j];
                position_block_target[i][j]=midlet.position_block_target15[i][j];
                 }
            }
        }
           else if (level == 16) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block16[i][j];
                position_block_target[i][j]=midlet.position_block_target16[i][j];
                 }
            }
        }
           else if (level == 17) {
            move_cnt = 7;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block17[i][j];
                position_block_target[i][j]=midlet.position_block_target17[i][j];
                 }
            }
        }
           else if (level == 18) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block18[i][j];
                position_block_target[i][j]=midlet.position_block_target18[i][j];
                 }
            }
        }
           else if (level == 19) {
            move_cnt = 5;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block19[i][j];
                position_block_target[i][j]=midlet.position_block_target19[i][j];
                 }
            }
        }
           else if (level == 20) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block20[i][j];
                position_block_target[i][j]=midlet.position_block_target20[i][j];
                 }
            }
        }
          
           else if (level == 21) {
            move_cnt = 8;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block21[i][j];
                position_block_target[i][j]=midlet.position_block_target21[i][j];
                 }
            }
        }
          
           else if (level == 22) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block22[i][j];
                position_block_target[i][j]=midlet.position_block_target22[i][j];
                 }
            }
        }
          
           else if (level == 23) {
            move_cnt = 7;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block23[i][j];
                position_block_target[i][j]=midlet.position_block_target23[i][j];
                 }
            }
        }
           else if (level == 24) {
            move_cnt = 12;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block24[i][j];
                position_block_target[i][j]=midlet.position_block_target24[i][j];
                 }
            }
        }
           else if (level == 25) {
            move_cnt = 11;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block25[i][j];
                position_block_target[i][j]=midlet.position_block_target25[i][j];
                 }
            }
        }
           else if (level == 26) {
            move_cnt = 10;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block26[i][j];
                position_block_target[i][j]=midlet.position_block_target26[i][j];
                 }
            }
        }
           else if (level == 27) {
            move_cnt = 36;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block27[i][j];
                position_block_target[i][j]=midlet.position_block_target27[i][j];
                 }
            }
        }
           else if (level == 28) {
            move_cnt = 10;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block28[i][j];
                position_block_target[i][j]=midlet.position_block_target28[i][j];
                 }
            }
        }
           else if (level == 29) {
            move_cnt = 11;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block29[i][j];
                position_block_target[i][j]=midlet.position_block_target29[i][j];
                 }
            }
        }
           else if (level == 30) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block30[i][j];
                position_block_target[i][j]=midlet.position_block_target30[i][j];
                 }
            }
        }
           
              else if (level == 31) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block31[i][j];
                position_block_target[i][j]=midlet.position_block_target31[i][j];
                 }
            }
        }
           else if (level == 32) {
            move_cnt = 10;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block32[i][j];
                position_block_target[i][j]=midlet.position_block_target32[i][j];
                 }
            }
        }
           else if (level == 33) {
            move_cnt = 9;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block33[i][j];
                position_block_target[i][j]=midlet.position_block_target33[i][j];
                 }
            }
        }
            else if (level == 34) {
            move_cnt = 11;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block34[i][j];
                position_block_target[i][j]=midlet.position_block_target34[i][j];
                 }
            }
        }
            else if (level == 35) {
            move_cnt = 12;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block35[i][j];
                position_block_target[i][j]=midlet.position_block_target35[i][j];
                 }
            }
        }
            else if (level == 36) {
            move_cnt = 11;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block36[i][j];
                position_block_target[i][j]=midlet.position_block_target36[i][j];
                 }
            }
        }
             else if (level == 37) {
            move_cnt = 12;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block37[i][j];
                position_block_target[i][j]=midlet.position_block_target37[i][j];
                 }
            }
        }
             else if (level == 38) {
            move_cnt = 11;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block38[i][j];
                position_block_target[i][j]=midlet.position_block_target38[i][j];
                 }
            }
        }
             else if (level == 39) {
            move_cnt = 7;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block39[i][j];
                position_block_target[i][j]=midlet.position_block_target39[i][j];
                 }
            }
        }
             else if (level == 40) {
            // Level 40 is the highest table handled here.
            move_cnt = 15;
            for (int i = 0; i < 4; i++) {
                 for (int j = 0; j < 4; j++) {
                position_block[i][j]=midlet.position_block40[i][j];
                position_block_target[i][j]=midlet.position_block_target40[i][j];
                 }
            }
        }
    }

    /**
     * Draws the pause overlay and moves the strip 40 pixels per frame. While clickOn is 0 it
     * slides right until it reaches w/2 and then stays; with w = 176 it goes 0, 40, 80, 120 and
     * then snaps back to 88. After an item is chosen it keeps sliding and counts frames. Once its
     * x passes w plus its width, the menu closes and the strip is parked left of the screen.
     */
    public void pauseGame(Graphics g) {
        g.drawImage(midlet.game.tplayer, 0, 0, Graphics.TOP|Graphics.LEFT);
        if(clickOn == 0){
            if(submenu_patchX < w/2){
                submenu_patchX+=40;
            }
            else{
                submenu_patchX=w/2;
                // Counting restarts each frame the strip rests at the centre, so menuItemCounter
                // only measures the slide-out.
                menuItemCounter = 0;
            }
        }
        else{
            menuItemCounter +=1;
          if(submenu_patchX < w+submenu_patch.getWidth()){
                submenu_patchX+=40;
            }  
            
        }
            // This runs after the move in the same frame, so the menu closes on the frame the
            // strip passes the right edge.
            if(submenu_patchX > w+submenu_patch.getWidth()){
                pauseClick=0;
                clickOn = 0;
                submenu_patchX=0-submenu_patch.getWidth();
            }
        
        // The four icons sit 30 pixels apart at -45, -15, +15 and +45 from the strip centre,
        // matching pauseSelection 0 to 3 and the 30-pixel touch bands in pointerPressed.
        g.drawImage(submenu_patch, submenu_patchX, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(play, submenu_patchX - 45, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(reset1, submenu_patchX - 15, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);

        // Sound value 0 means music on, matching paint, which starts the game music only for 0.
        if (midlet.intro.sound == 0) {
            g.drawImage(soundon, submenu_patchX + 15, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            g.drawImage(soundoff, submenu_patchX + 15, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        }
        g.drawImage(levels, submenu_patchX + 45, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        // The highlight is drawn after the icons so it sits on top of the selected one.
        if(pauseSelection == 0){
            g.drawImage(midlet.game.pausesel, submenu_patchX - 45, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        }
        else if(pauseSelection == 1){
            g.drawImage(midlet.game.pausesel, submenu_patchX - 15, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        }
        else if(pauseSelection == 2){
            g.drawImage(midlet.game.pausesel, submenu_patchX + 15, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        }
        else if(pauseSelection == 3){
            g.drawImage(midlet.game.pausesel, submenu_patchX + 45, submenu_patchY, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    /**
     * Runs one frame: refreshes the sizes, applies the sound setting, then draws either the
     * tutorial demo or the board. For the board it places the cursor, draws the blocks and the
     * target preview, checks for a win, advances any undo or slide by one step, and draws the
     * selection. The top panel, moves left and pause icon follow, with the pause menu drawn last.
     * All animation state moves forward only here, so the speed of every slide and count follows
     * how often the canvas is painted.
     */
    public void paint(Graphics g) {
        w = getWidth();
        h = getHeight();
         W = getWidth();
        H = getHeight();
    submenu_patchY = h/2;
        try {
            // Applied on every frame: for 0 the intro player is stopped and released and the game
            // music started; for 1 both players are stopped and released. Any exception from the
            // players is printed and drawing goes on.
            if (midlet.intro.sound == 0) {
                midlet.intro.introSound.stop();
                midlet.intro.introSound.deallocate();
                midlet.intro.gameSound.start();
            } else if (midlet.intro.sound == 1) {
                midlet.intro.gameSound.stop();
                midlet.intro.introSound.stop();
                midlet.intro.gameSound.deallocate();
                midlet.intro.introSound.deallocate();
            }
        } catch (Exception e) {
            System.out.println("Exception of sound in intro");
        }


        // Tutorial demo: a fixed blue block at 44 and a green one at 84 on the upper row show the
        // goal, and the lower pair swaps by sliding. G_cnt advances every 8 frames; G1 shows for
        // counts 0 to 6 and G2 for 7 to 11, after which the count wraps to 0.
        if(midlet.intro.tutorial){

            gc++;
            g.drawImage(midlet.game.bg,W/2,H/2 , Graphics.HCENTER | Graphics.VCENTER);  
            g.drawImage(answerbox, 0, H, Graphics.BOTTOM | Graphics.LEFT);
            g.drawImage(scorePanel, 0, 0, Graphics.TOP | Graphics.LEFT);

            Fontclass.drawMenuString(g, "Menu", 17, H - 12, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
            Fontclass.drawMenuString(g, "Skip", W - 17, H - 12, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
            Fontclass.drawMenuString(g, "TUTORIAL", W/2, 7, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
            
            // The demo is drawn with the same (20, 15) grid offset as the board; the matching
            // translate back follows the blocks.
            g.translate(20,15);
            
            if (gc % 8 == 0) {
                G_cnt++;
            }

            if (G_cnt < 7) {
                g.drawImage(G1, 84,10 , Graphics.TOP | Graphics.HCENTER);
            } else {
                g.drawImage(G2, 84,10, Graphics.TOP | Graphics.HCENTER);
            }

            if (G_cnt < 7) {
                g.drawImage(G1, tutorialx1, 40,  Graphics.TOP | Graphics.HCENTER);
            } else {
                g.drawImage(G2, tutorialx1, 40,  Graphics.TOP | Graphics.HCENTER);
            }
            if (G_cnt > 10) {
                G_cnt = 0;
            }
            
             if (gc % 8 == 0) {
                // Blue switches frames at 9 rather than 7, so its frames change at different
                // moments from the green ones.
                B_cnt++;
            }
            if (B_cnt < 9) {
                g.drawImage(B1, 44,10 ,  Graphics.TOP | Graphics.HCENTER);
            } else {
                g.drawImage(B2, 44,10 ,  Graphics.TOP | Graphics.HCENTER);
            }
             if (B_cnt < 9) {
                g.drawImage(B1, tutorialx2, 40 , Graphics.TOP | Graphics.HCENTER);
            } else {
                g.drawImage(B2, tutorialx2, 40 , Graphics.TOP | Graphics.HCENTER);
            }

            if (B_cnt > 10) {
                B_cnt = 0;
            }

            gc1++;
            
            g.translate(-20,-15);
            // slide the two tutorial boxes towards each other, then back
            if (gc1 > 30 && gc1 < 60) {

                // From gc1 31 to 59 the lower boxes slide towards each other 5 pixels per frame
                // and are clamped at the other's start, which takes 8 frames (44 to 84). At
                // exactly 60 neither branch runs, giving a one-frame hold. After that they slide
                // back, and gc1 restarts once the blue box is back at 84.
                tutorialx1 += 5;
                if (tutorialx1 >= 84) {
                    tutorialx1 = 84;
                }
                tutorialx2 -= 5;
                if (tutorialx2 <= 44) {
                    tutorialx2 = 44;
                }
            } else if (gc1 > 60) {

                tutorialx1 -= 5;
                if (tutorialx1 <= 44) {
                    tutorialx1 = 44;
                }
                tutorialx2 += 5;
                if (tutorialx2 >= 84) {
                    tutorialx2 = 84;
                    gc1 = 0;
                }

            } 
             // The arrows and instruction text are drawn untranslated near the bottom of the
             // screen.
             g.drawImage(img_arrows,W/2, H - 20, Graphics.TOP | Graphics.HCENTER);
             g.setClip(0, 0, W, H);
             Fontclass.drawMenuString(g, "SLIDE THE BOX", W/2, H-90, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
            Fontclass.drawMenuString(g, "TO SWAP POSITION", W/2, H-75, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
        }
        else
        {
        // With pause set, the board, the win check and all slides are skipped; the top panel and
        // pause menu below are still drawn.
        if (!pause) {
        
        // When the cursor is -1 it moves to the first non-empty cell in row-major order; with the
        // default table that is [1][1]. Once set, the -1 test fails and the cursor is left alone.
        for(int i=0;i<4;i++)
        {
            for(int j=0;j<4;j++)
            {
                if(position_block[i][j]>0 && movex1<0 && movey1<0 && movex1<1 && movey1<1)
                {
                    movex1=i;
                    movey1=j;
                    
                }
            }
        }
            
            gc++;
            g.drawImage(midlet.game.bg,W/2,H/2 , Graphics.HCENTER | Graphics.VCENTER);
             
            g.drawImage(answerbox, 0, H + 10, Graphics.BOTTOM | Graphics.LEFT);

            Fontclass.drawMenuString(g, "Reset", 20, H - 12, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
            Fontclass.drawMenuString(g, "Undo", W - 20, H - 12, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
                          
                    // Each cell is drawn at its animated coordinates, 2 pixels below the resting
                    // top. A colour's frame count advances once per cell of that colour in a frame
                    // where gc is a multiple of its rate, so a board with more red blocks cycles
                    // the red animation faster.
                    for(int i=0;i<4;i++)
            {
                for(int j=0;j<4;j++)
            {
                    // Each cell applies the (20, 15) grid offset itself and removes it at the end
                    // of the loop body.
                    g.translate(20,15);
                    if(position_block[i][j]==1)
                    {
                        if (gc % 8 == 0) {
                            R_cnt++;
                        }

                        if (R_cnt < 7) {
                            g.drawImage(R1, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        } else {
                            g.drawImage(R2, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        }
                        
                        // On a solved board the third image is drawn over the normal frame of
                        // every block while finish_flag holds.
                        if(finish_flag)
                        {
                            g.drawImage(R3, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        }

                        if (R_cnt > 10) {
                            R_cnt = 0;
                        }

                        
                    }
                    else if(position_block[i][j]==2)
                    {
                        
                        if (gc % 10 == 0) {
                            G_cnt++;
                        }

                        if (G_cnt < 7) {
                            g.drawImage(G1, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        } else {
                            g.drawImage(G2, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        }
                        
                        
                           if(finish_flag)
                        {
                            g.drawImage(G3, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        }

                        if (G_cnt > 10) {
                            G_cnt = 0;
                        }

                    }
                    else if(position_block[i][j]==3)
                    {
                        if (gc % 12 == 0) {
                            O_cnt++;
                        }
                        if (O_cnt < 7) {
                            g.drawImage(O1, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        } else {
                            g.drawImage(O2, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        }
                        
                        
                           if(finish_flag)
                        {
                            g.drawImage(O3, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        }

                        if (O_cnt > 10) {
                            O_cnt = 0;
                        }
                    }
                    
                    
                    else if(position_block[i][j]==4)
                    {
                        if (gc % 14 == 0) {
                            B_cnt++;
                        }

                        if (B_cnt < 7) {
                            g.drawImage(B1, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        } else {
                            g.drawImage(B2, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        }
                        
                        
                           if(finish_flag)
                        {
                            g.drawImage(B3, position_X1[i][j], position_Y1[i][j]+2, gTL);
                        }

                        if (B_cnt > 10) {
                            B_cnt = 0;
                        }

                       
                    }
                    
                    
                    // Stacking (12, 40) on top of (20, 15) places the small target preview below
                    // the grid; both translations are undone after each cell so every cell starts
                    // from the same origin.
                    g.translate(12,40);
                    if(position_block_target[i][j]==1){
                        
                        g.drawImage(R, (position_Target_x[i][j]), (position_Target_y[i][j]), gTL);
                    }
                    else if(position_block_target[i][j]==2){
                    
                        g.drawImage(G, (position_Target_x[i][j]), (position_Target_y[i][j]), gTL);
                    }
                    else if(position_block_target[i][j]==3){
                    
                        g.drawImage(O, (position_Target_x[i][j]), (position_Target_y[i][j]), gTL);
                    }
                    
                     else if(position_block_target[i][j]==4){
                    
                        g.drawImage(B, (position_Target_x[i][j]), (position_Target_y[i][j]), gTL);
                    }
                      g.translate(-12, -40);
                    g.translate(-20,-15);
             
        }
       
    }
           
          // level solved when every cell matches its target
          if(    position_block[0][0]== position_block_target[0][0] &&            
                 position_block[0][1]== position_block_target[0][1] &&
                 position_block[0][2]== position_block_target[0][2] &&
                 position_block[0][3]== position_block_target[0][3] &&
                 position_block[1][0]== position_block_target[1][0] &&            
                 position_block[1][1]== position_block_target[1][1] &&
                 position_block[1][2]== position_block_target[1][2] &&
                 position_block[1][3]== position_block_target[1][3] &&
                 position_block[2][0]== position_block_target[2][0] &&            
                 position_block[2][1]== position_block_target[2][1] &&
                 position_block[2][2]== position_block_target[2][2] &&
                 position_block[2][3]== position_block_target[2][3] &&
                 position_block[3][0]== position_block_target[3][0] &&            
                 position_block[3][1]== position_block_target[3][1] &&
                 position_block[3][2]== position_block_target[3][2] &&
                 position_block[3][3]== position_block_target[3][3]) 
                    {
           
            // The solved board stays on screen, with input blocked by finish_flag, until
            // finish_cnt passes 50, that is on the 51st matching frame. A move count of 0 or more
            // wins; for example, beating level 3 raises level to 4 and sets score to 20000.
            finish_flag=true;
            finish_cnt++;
            if(finish_cnt>50)
            {
                finish_cnt=0;
                finish_flag=false;
                if(move_cnt>=0)
                {
                    // Level stops rising at 25, so winning level 25 leaves it at 25 and selects
                    // the LEVEL_COMPLETE scene instead of LEVEL_UP.
                    if(level<25){
                    // level is static, so raising it through midlet.game2 changes the value read
                    // on the next lines.
                    midlet.game2.level++;
                    }
                    score = midlet.game2.level *5000;
                    saveTopScoreLevel();
                    midlet.game2.UpdateLevel();
                    if(level == 25){
                        midlet.intro.scene = LEVEL_COMPLETE;
                    }
                    else{
                        midlet.intro.scene = LEVEL_UP;
                    }

       
                    // The intro screen shows the chosen scene; this canvas is not painted again
                    // until it is made current again.
                    midlet.display.setCurrent(midlet.intro);
                }
                else
                {
                       // With moves overspent, the same level is reloaded and the failed scene is
                       // shown; score still holds its value from the last win when it is saved.
                       midlet.game2.UpdateLevel();
                       midlet.intro.scene = LEVEL_FAILED;
                       midlet.display.setCurrent(midlet.intro);
                       saveTopScoreLevel();
                }
            
            }
        
         }
        
                                         // undo movements
                                         
                                         if(undodown_flag && undo_flag){
                                             
                                             // Undo reruns the recorded slide from the same cell:
                                             // the cells were already exchanged, so swapping them
                                             // again restores the earlier board. Rows are 30
                                             // pixels apart, so the two entries meet after 3
                                             // frames (12+15 = 27, 42-15 = 27); then the cells
                                             // swap and the resting coordinates are copied back.
                                             // Clearing the direction flag allows only one undo
                                             // per slide.
                                             position_Y1[TouchX1][TouchY1] = position_Y1[TouchX1][TouchY1] + 5;

                                            position_Y1[TouchX1 + 1][TouchY1] = position_Y1[TouchX1 + 1][TouchY1] - 5;
                                            if (position_Y1[TouchX1][TouchY1] >= position_Y1[TouchX1 + 1][TouchY1]) {
                                                int block = position_block[TouchX1 + 1][TouchY1];
                                                position_block[TouchX1 + 1][TouchY1] = position_block[TouchX1][TouchY1];
                                                position_block[TouchX1][TouchY1] = block;
                                                position_Y1[TouchX1][TouchY1] = position_Y[TouchX1][TouchY1];
                                                position_Y1[TouchX1 + 1][TouchY1] = position_Y[TouchX1 + 1][TouchY1];
                                                undodown_flag = false;
                                                undo_flag = false;
                                               
                                            }
                                            
                                         }
                    
                                         else if(undoup_flag && undo_flag){
                                             System.out.println( "TouchX1 == " + TouchX1);
                                                System.out.println( "TouchY1 == " + TouchY1);
                                     // The upward undo mirrors the downward one, moving this cell
                                     // up and the cell above down until they meet.
                                     position_Y1[TouchX1][TouchY1] = position_Y1[TouchX1][TouchY1] - 5;
                                   
                                     position_Y1[TouchX1 - 1][TouchY1] = position_Y1[TouchX1 - 1][TouchY1] + 5;
                                     
                                           if (position_Y1[TouchX1][TouchY1] <= position_Y1[TouchX1 - 1][TouchY1]) {

                                                int block = position_block[TouchX1 - 1][TouchY1];
                                                position_block[TouchX1 - 1][TouchY1] = position_block[TouchX1][TouchY1];
                                                position_block[TouchX1][TouchY1] = block;
                                                position_Y1[TouchX1][TouchY1] = position_Y[TouchX1][TouchY1];
                                                position_Y1[TouchX1 - 1][TouchY1] = position_Y[TouchX1 - 1][TouchY1];
                                                undoup_flag = false;
                                                undo_flag = false;
                                             

                                            }
                                }
                                   else if(undoleft_flag && undo_flag){
                                             
                                             // Columns are 28 pixels apart, so a sideways slide
                                             // also takes 3 frames: from 8 and 36 the entries
                                             // reach 23 and 21, and the test passes.
                                             position_X1[TouchX1][TouchY1] = position_X1[TouchX1][TouchY1] - 5;
                                             position_X1[TouchX1][TouchY1 -1] = position_X1[TouchX1][TouchY1 -1] + 5;
                                            
                                             if (position_X1[TouchX1][TouchY1] <= position_X1[TouchX1][TouchY1 - 1]) {
                                            
                                                int block = position_block[TouchX1][TouchY1];
                                                position_block[TouchX1][TouchY1 ] = position_block[TouchX1][TouchY1-1];
                                                position_block[TouchX1][TouchY1-1 ] = block;
                                               
                                                position_X1[TouchX1][TouchY1] = position_X[TouchX1][TouchY1];
                                                position_X1[TouchX1][TouchY1 - 1] = position_X[TouchX1][TouchY1 - 1];
                                                undoleft_flag = false;
                                                undo_flag = false;
                                                
                                             }
                                     
                                        
                    }
                  
                             else if(undoright_flag && undo_flag){
                                             
                                            position_X1[TouchX1][TouchY1] = position_X1[TouchX1][TouchY1] + 5;
                                      
                                             position_X1[TouchX1][TouchY1 +1] = position_X1[TouchX1][TouchY1 +1] - 5;
                                     
                                             if (position_X1[TouchX1][TouchY1] >= position_X1[TouchX1][TouchY1 + 1]) {
                                                   
                                                int block = position_block[TouchX1][TouchY1];
                                                position_block[TouchX1][TouchY1 ] = position_block[TouchX1][TouchY1 + 1];
                                                position_block[TouchX1][TouchY1 + 1] = block;
                                               position_X1[TouchX1][TouchY1] = position_X[TouchX1][TouchY1];
                                                position_X1[TouchX1][TouchY1 + 1] = position_X[TouchX1][TouchY1 + 1];
                                                undoright_flag = false;
                                                undo_flag = false;
                
                                            }
                                     
                                     
                                         }
                                         
        // A forward slide: each frame moves the cell 5 pixels down and the one below 5 pixels up.
        // When they meet, the two cells are exchanged and the coordinates snap back. undodown_flag
        // records the direction for a later undo while the other undo flags are cleared.
        if(downflag)
        {
            position_Y1[TouchX1][TouchY1] = position_Y1[TouchX1][TouchY1] + 5;
            
            position_Y1[TouchX1+1][TouchY1] = position_Y1[TouchX1+1][TouchY1] - 5;
            if(position_Y1[TouchX1][TouchY1] >= position_Y1[TouchX1+1][TouchY1]){
                int block = position_block[TouchX1+1][TouchY1];
                        position_block[TouchX1+1][TouchY1] = position_block[TouchX1][TouchY1];
                        position_block[TouchX1][TouchY1] = block;
                // Copying the resting values back means the next slide and the selection marker
                // start from resting coordinates.
                position_Y1[TouchX1][TouchY1] = position_Y[TouchX1][TouchY1];
                position_Y1[TouchX1+1][TouchY1] = position_Y[TouchX1+1][TouchY1];
                // Only the direction of the latest slide is kept, so undo reverses one step.
                undodown_flag = true;
                undoup_flag = false;
            undoleft_flag = false;
             undoright_flag = false;
                  downflag= false;
                   System.out.println("$$$$$$$$$$$$$$$$$$$$$$$");
           }
            
        }
        else if(upflag)
        {
            // Same as the downward slide with the partner one row up; the recorded direction is
            // up.
            position_Y1[TouchX1][TouchY1] = position_Y1[TouchX1][TouchY1] - 5;
            
            position_Y1[TouchX1-1][TouchY1] = position_Y1[TouchX1-1][TouchY1] + 5;
            if(position_Y1[TouchX1][TouchY1] <= position_Y1[TouchX1-1][TouchY1]){
                int block = position_block[TouchX1-1][TouchY1];
                        position_block[TouchX1-1][TouchY1] = position_block[TouchX1][TouchY1];
                        position_block[TouchX1][TouchY1] =block;
                position_Y1[TouchX1][TouchY1] = position_Y[TouchX1][TouchY1];
                position_Y1[TouchX1-1][TouchY1] = position_Y[TouchX1-1][TouchY1];
                
                undodown_flag = false;
                
            undoleft_flag = false;
             undoright_flag = false;
            undoup_flag= true;
                upflag= false;
           }
        }
        
        else if(leftflag)
        {
            // Moves this cell left and its left neighbour right; the exchange and the recorded
            // undo direction follow once they cross.
            position_X1[TouchX1][TouchY1] = position_X1[TouchX1][TouchY1] - 5;
            position_X1[TouchX1][TouchY1-1] = position_X1[TouchX1][TouchY1-1] + 5;
            if(position_X1[TouchX1][TouchY1] <= position_X1[TouchX1][TouchY1-1]){
                int block = position_block[TouchX1 ][TouchY1 ] ;
                position_block[TouchX1][TouchY1 ] =   position_block[TouchX1][TouchY1 -1] ;
                position_block[TouchX1][TouchY1 -1] = block   ;
                position_X1[TouchX1][TouchY1] = position_X[TouchX1][TouchY1];
                position_X1[TouchX1][TouchY1-1] = position_X[TouchX1][TouchY1-1];
                
                leftflag = false;
                undodown_flag = false;
                 undoup_flag = false;
            undoright_flag = false;
                undoleft_flag= true;
                System.out.println("leftflagleftflagleftflagleftflagleftflag");
                
           }
        }
        else if(rightflag){
            // Mirror of the left slide, using the right neighbour.
            position_X1[TouchX1][TouchY1] = position_X1[TouchX1][TouchY1] + 5;
            
            position_X1[TouchX1][TouchY1+1] = position_X1[TouchX1][TouchY1+1] -5;
            if(position_X1[TouchX1][TouchY1] >= position_X1[TouchX1][TouchY1+1]){
                int block = position_block[TouchX1 ][TouchY1 ] ;
                position_block[TouchX1][TouchY1 ] =   position_block[TouchX1][TouchY1 +1] ;
                position_block[TouchX1][TouchY1 +1] = block   ;
                position_X1[TouchX1][TouchY1] = position_X[TouchX1][TouchY1];
                position_X1[TouchX1][TouchY1+1] = position_X[TouchX1][TouchY1+1];
                    undodown_flag = false;
                     undoup_flag = false;
                    undoleft_flag = false;
              undoright_flag = true;
                rightflag = false;
           }
        }
               g.setClip(0, 0, W, H);
           g.translate(20, 15); 
           // The reset pause ends on the 11th frame after a reset; until then the marker is hidden
           // and swipes and keys are ignored.
           if (reset_flag && ++reset_cnt > 10) { reset_flag = false; reset_cnt = 0; }
           if (!reset_flag) {
           
           // While a first cell is picked, a dark patch covers it and the second marker follows
           // the second cursor; otherwise one marker shows the cursor.
           if(sel1_flag){
               g.drawImage(blackpatch, position_X1[movex1][movey1], position_Y1[movex1][movey1] + 2, Graphics.TOP | Graphics.LEFT);
              
            g.drawImage(sel2,position_X1[movex2][movey2], position_Y1[movex2][movey2] + 2, Graphics.TOP | Graphics.LEFT);
               
           }
           else{
           g.drawImage(sel1,position_X1[movex1][movey1], position_Y1[movex1][movey1] + 2, Graphics.TOP | Graphics.LEFT);
           }
        
        }
           
        g.translate(-20, -15);
        }

        // The top panel is drawn after the board so it stays on top of anything that slides into
        // it.
        g.drawImage(scorePanel, 0, 0, Graphics.TOP | Graphics.LEFT);
         Fontclass.drawMenuString(g, "MOVES LEFT : "+move_cnt, w/2 - 10, 4, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
        g.drawImage(pause1, w - 1, 1, Graphics.RIGHT|Graphics.TOP);
        // The levels choice takes effect only after the strip has slid out for more than 10
        // frames; both counters are cleared so it fires once.
        if(menuItems == 4 && menuItemCounter > 10){
                midlet.display.setCurrent(midlet.game);
                menuItems=0;
                menuItemCounter = 0;
        }
       
        // Drawn last so the menu covers the whole board.
        if(pauseClick == 1){
            pauseGame(g);

        }
        
}
 }
    
    /**
     * Stores the highest level reached and saves it on every call, then reads the score table into
     * RMS1.names and RMS1.scores. If score beats any of the first five entries, it is written with
     * an empty name and the table is saved. With entries 9000, 8000, 7000, 6000, 5000, a score of
     * 6000 beats the last and is stored, while 4000 stores nothing.
     */
    public void saveTopScoreLevel() {

        // A saved level higher than the current one is kept; an equal or lower one is replaced.
        if (RMS1.varlevel <= level) {
            RMS1.varlevel = level;
        }
        RMS1.savelevel();

        RMS1.readscore(RMS1.names, RMS1.scores);
        // Only the first five slots are compared; slot 5 receives the new score, so RMS1.scores
        // and RMS1.names need at least six entries.
        if (score > RMS1.scores[0] || score > RMS1.scores[1] || score > RMS1.scores[2] || score > RMS1.scores[3] || score > RMS1.scores[4]) {
            RMS1.scores[5] = score;
            RMS1.names[5] = "";

            RMS1.savescore(RMS1.names, RMS1.scores);
        }

    }

    /**
     * Returns true when the arr rectangle's top-left, top-right, bottom-right or bottom-left
     * corner, or its centre, lies strictly inside the X, Y, w, h rectangle; the checks stop at the
     * first hit. Edges do not count, so a corner at x = X is outside. A large arr that fully
     * encloses the rectangle, such as (0, 0, 40, 40) around (10, 10, 5, 5), has no test point
     * inside and returns false.
     */
    public boolean chkrect(Graphics g, int X, int Y, int w, int h, int arrx, int arry, int arrw, int arrh) {

        int count = 0;
        boolean collide = false;

        if (arrx > X && arrx < X + w && arry > Y && arry < Y + h) {
            collide = true;
        } else if (arrx + arrw > X && arrx + arrw < X + w && arry > Y && arry < Y + h) {
            collide = true;
        } else if (arrx + arrw > X && arrx + arrw < X + w && arry + arrh > Y && arry + arrh < Y + h) {
            collide = true;
        } else if (arrx > X && arrx < X + w && arry + arrh > Y && arry + arrh < Y + h) {
            collide = true;
        } else if ((arrw / 2) + arrx > X && (arrw / 2) + arrx < X + w && (arrh / 2) + arry > Y && (arrh / 2) + arry < Y + h) {
            collide = true;
        } else {
            collide = false;
        }
        return collide;
    }
    
    /**
     * Restarts the tutorial: clears both frame counters and switches the intro screen into
     * tutorial mode, which paint and the input handlers check. The slide positions tutorialx1 and
     * tutorialx2 keep their current values.
     */
    public void Reset() {
        gc = 0;
        gc1 = 0;
        midlet.intro.tutorial=true; 
        
    }

    public void End() {

        gameend = 1;


    }
    /**
     * Ends a drag: the press point is forgotten, and clearing touchflag and posflag lets the next
     * press start a new swipe and search for its cell again.
     */
    protected void pointerReleased(int x, int y) {
        lastPointerX = -1;
        lastPointerY = -1;
        touchflag = false;
        posflag = false;
    }

 /**
  * Classifies a drag by its distance from the press point, with 30 pixels as the threshold,
  * testing down, up, left and right in that order, so a diagonal drag takes the first direction it
  * passes. The cell under the press point is found by subtracting the grid offset and testing each
  * cell's square with strict bounds. A swap starts only when both the pressed cell and its
  * neighbour hold blocks; it spends a move and sets touchflag, so the rest of the drag is ignored
  * until release.
  */
 protected void pointerDragged(int x, int y) {
      // R1's width serves as both width and height of every cell's hit square.
      int boxSize = R1.getWidth(); // the blocks are drawn translated by (20, 15)
        try {
            
            // No swipe is read while a solved board is showing or during the reset pause.
            if (!finish_flag && !reset_flag ) {
                
                // swipe down: swap with the block below
                if ((lastPointerY - y) < (-30) && touchflag == false) {
                    // The search repeats on every drag event until a cell is hit; each pass before
                    // a hit resets x1 and y1 to 0.
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 4; j++) {
                            
                            if (posflag != true) {
                                 x1 = 0;
                y1 = 0;
                                 
                                // With a 24-pixel block, for instance, a press at (60, 70) becomes
                                // (40, 55), inside column 1 (36 to 60) and row 1 (42 to 66), so x1
                                // = 1 and y1 = 1.
                                if (lastPointerX - 20 > position_X[i][j] && lastPointerX - 20 < position_X[i][j] + boxSize && lastPointerY - 15 > position_Y[i][j] && lastPointerY - 15 < position_Y[i][j] + boxSize) {

                                   x1 = i;
                                 y1 = j;
                                
                                    System.out.println("X1@  " + x1);
                                    System.out.println("Y1@  " + y1);
                                    posflag = true;
                                    

                                }
                            }
                            
                        }
                    }
                      
                    
                    
                    // For a cell in the bottom row the neighbour index is 4, which throws
                    // ArrayIndexOutOfBoundsException; the catch below prints it and no move is
                    // spent. If no cell was under the press point, posflag stays false and nothing
                    // happens.
                    if (position_block[x1][y1] != 0   && position_block[x1+1][y1] != 0    && posflag == true) {
                     move_cnt--;
                    
                     downflag = true;
                       
                        TouchX1 = x1;
                       
                        TouchY1 = y1;
                         
                         touchflag = true;
                       
                
                    } else {
                        System.out.println("No Block Present ");
                    }

                }
                  else if ((lastPointerY - y) > (30) && touchflag == false) {
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 4; j++) {
                            
                            if (posflag != true) {
                                 x1 = 0;
                y1 = 0;
                               
                              if (lastPointerX - 20 > position_X[i][j] && lastPointerX - 20 < position_X[i][j] + boxSize && lastPointerY - 15 > position_Y[i][j] && lastPointerY - 15 < position_Y[i][j] + boxSize) {
                                    x1 = i;
                                    y1 = j;
                                    
                                    System.out.println("X1@  " + x1);
                                    System.out.println("Y1@  " + y1);
                                    posflag = true;
                                    
                                    

                                }
                            }
                            
                        }
                    }
                     
                    
                    // The upward case; a cell in the top row reads row -1 and ends in the same
                    // caught exception.
                    if (position_block[x1][y1] != 0  && position_block[x1-1][y1] != 0   && posflag == true) {
                        System.out.println("In Uppppppppppppppppppppp  ");
                        move_cnt--;
                         TouchX1 = x1;
                        TouchY1 = y1;
                         upflag = true;
                         touchflag = true;
                         
                        
                
                    } else {
                        System.out.println("No Block Present ");
                    }

                }
                 else if ((lastPointerX - x) > (30) && touchflag == false) {
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 4; j++) {
                            if (posflag == false && lastPointerX - 20 > position_X[i][j] && lastPointerX - 20 < position_X[i][j] + boxSize && lastPointerY - 15 > position_Y[i][j] && lastPointerY - 15 < position_Y[i][j] + boxSize) {
                                    x1 = i;
                                    y1 = j;
                               
                                System.out.println("X1  " + x1);
                                System.out.println("Y1  " + y1);
                                posflag = true;
                                
                                

                            }
                            
                        }
                    }
                    // For column 0 the print of the left neighbour already throws, so the catch
                    // ends the handler before any move is spent.
                    System.out.println("position_block[x1][y1] " + position_block[x1][y1]);
                    System.out.println("position_block[x1][y1-1] " + position_block[x1][y1 - 1]);
                    if (position_block[x1][y1] != 0  && position_block[x1][y1-1] != 0  && posflag == true) {
                        move_cnt--;
                        TouchX1 = x1;
                        TouchY1 = y1;
                         leftflag = true;
                         System.out.println("In Leftttttttttttttttttttttttttt  ");
                          touchflag = true;
                
                    } else {
                        System.out.println("No Block Present ");
                    }

                } else if ((lastPointerX - x) < (-30) && touchflag == false) {
                    System.out.println("@@@RightlastPointerX@@  " + lastPointerX);
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 4; j++) {
                            
                            if (posflag != true) {
                                 x1 = 0;
                y1 = 0;
                            
                                if (lastPointerX - 20 > position_X[i][j] && lastPointerX - 20 < position_X[i][j] + boxSize && lastPointerY - 15 > position_Y[i][j] && lastPointerY - 15 < position_Y[i][j] + boxSize) {
                                   
                                     x1 = i;
                                     y1 = j;
                                    
                                    System.out.println("X1  " + x1);
                                    System.out.println("Y1  " + y1);
                                    posflag = true;

                                }
                            }
                            
                        }
                    }
                    
                    
                    // Right case; a cell in column 3 reads column 4 and ends in the caught
                    // exception.
                    if (position_block[x1][y1] != 0  && position_block[x1][y1+1] != 0  && posflag == true) {
                     move_cnt--;
TouchX1 = x1;
                        TouchY1 = y1;
                         rightflag = true;
                     
                     touchflag = true;
                
                    } else {
                        System.out.println("No Block Present ");
                    }


                }
                 
            }
           
        }
        catch (Exception e) {

            System.out.println("Exception##############   " + e);
        }
   }

     /**
      * In tutorial mode, the bottom-right 100 by 40 area leaves the tutorial and the bottom-left
      * area shows the loading scene on midlet.game. Otherwise the press point is stored for
      * pointerDragged, the top-right 60 by 20 area opens the pause menu, and the bottom 60-pixel
      * corners reset the level or request an undo. While paused, taps are matched against four
      * 30-pixel bands around w/2 within 20 pixels of the middle, and only while the strip is not
      * already leaving.
      */
     public void pointerPressed(int x, int y) {

         if(midlet.intro.tutorial){
             // The Skip area ends the tutorial, so the next paint draws the board.
             if(x> W-100 && x<W && y > H-40 && y< H){
                 midlet.intro.tutorial=false;
             }
             else if(x> 0 && x<100 && y > H-40 && y< H){
                 // The Menu area sets the loading scene and shows midlet.game.
                 midlet.intro.scene = SCENE_LOADING;
                 midlet.display.setCurrent(midlet.game);
             }
       }
         else{
        lastPointerX = x;
        lastPointerY = y;

        if(pauseClick == 0){
            if(x >= w-60 && x <= w && y >=0 && y <= 20){
                // The strip restarts from x 0 so pauseGame slides it in from the left.
                submenu_patchX = 0;
                if(pauseClick ==0){
                    pauseClick = 1;
                }
            }
            
           // Reset and undo are refused while a solved board is showing or a previous reset pause
           // runs.
           if(!finish_flag && !reset_flag){
           if (x >0 && x < 100 &&  y > H-60 && y <  H)  {
                 // Reset reloads the level, which also clears the undo flags, and starts the
                 // 10-frame pause that blocks input.
                 UpdateLevel();
                 reset_flag = true;
            } 
          else if(x > W-100 && x < W && y >  H-60 && y < H && !finish_flag){
             
                 undo_flag = undodown_flag || undoup_flag || undoleft_flag || undoright_flag; // only a slide made can be undone
          }}
             
        }
        else {
            if(clickOn == 0){
            // Play: the strip slides out and the menu closes without other changes.
            if(x >=w/2-60 && x <=w/2-30 && y >= h/2-20 && y <= h/2+20){
                clickOn = 1;
                menuItems = 1;
            }
            else if(x >=w/2-29 && x <=w/2 && y >= h/2-20 && y <= h/2+20){
                // Reset from the menu reloads the level and starts the reset pause while the strip
                // slides away.
                clickOn = 1;
                menuItems = 2;
                UpdateLevel();
                reset_flag = true;
            }
            else if(x >=w/2+1 && x <=w/2+30 && y >= h/2-20 && y <= h/2+20){
               // The sound band flips 0 and 1 but leaves clickOn at 0, so the menu stays open for
               // another choice; paint applies the new value on its next frame.
               menuItems = 3;
                if(midlet.intro.sound == 0){
                    midlet.intro.sound = 1;
                }
                else if(midlet.intro.sound == 1){
                    midlet.intro.sound = 0;
                }
            }
            else if(x >=w/2+31 && x <=w/2+60 && y >= h/2-20 && y <= h/2+20){
                // Levels: sets the game screen's slidingX to w/2 and gameNumber to 1; paint
                // switches the display once the strip has slid out.
                clickOn = 1;
                midlet.game.slidingX  = w/2;
                midlet.game.gameNumber = 1;
                menuItems = 4;
            }
               
            }
        }
         }
    }

    public void keyReleased(int keycode) {
     
    }
     
    /**
     * Nothing is handled while a solved board is showing or during the reset pause, including
     * pause-menu keys. Arrow actions move the first cursor, or the second while sel1_flag is set,
     * one cell at a time and only onto cells holding a block. FIRE and the 5 key pick a first
     * cell, cancel it, or start a swap with an adjacent second cell. In the pause menu, left and
     * right change pauseSelection within 0 to 3 and FIRE activates it. Codes that map to no game
     * action, such as the soft keys, fall to the default branch.
     */
    public void keyPressed(int keyCode) {

                System.out.println("keyCode = " + keyCode);
       if(!finish_flag && !reset_flag )
       {
       
       switch(getGameAction(keyCode))
       {
           case Canvas.DOWN:
              if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
        
                   if(!sel1_flag)
                   {
                    // The bound check comes first, so the array is not read past row 3.
                    if(movex1+1<=3 && position_block[movex1+1][movey1]>0)
                    {
                    movex1++;
                    }
                   }
                   else
                   {
                       if(movex2+1<=3 && position_block[movex2+1][movey2]>0)
                    {
                    movex2++;
                    }
                   }
                  
            }
              }
                   break;
           case Canvas.UP:
              if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
                   
                   if(!sel1_flag)
                   {
                    if(movex1-1>=0 && position_block[movex1-1][movey1]>0)
                    {
                    movex1--;
                }
                   }
                   else
                   {
                        if(movex2-1>=0 && position_block[movex2-1][movey2]>0)
                    {
                    movex2--;
                }
                   }
                   }
            }
                   break;
           case Canvas.RIGHT:
               if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
                   
                   if(!sel1_flag)
                   {
                    if(movey1+1<=3 && position_block[movex1][movey1+1]>0)
                    {
                    movey1++;
                }
                   }
                   else
                   {
                    if(movey2+1<=3 && position_block[movex2][movey2+1]>0)
                    {
                    movey2++;
                }
                   }}
               }
                   else if (pauseClick == 1) {
                    // Right in the pause menu moves the highlight, stopping at the levels icon.
                    if (pauseSelection < 3) {
                        pauseSelection += 1;
            }
                   }
                   break;
           case Canvas.LEFT:
               if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
                    if(!sel1_flag)
                   {
                    if(movey1-1>=0 && position_block[movex1][movey1-1]>0)
                    {
                    movey1--;
                }
                   }
                   else
                   {
                    if(movey2-1>=0 && position_block[movex2][movey2-1]>0)
                    {
                    movey2--;
                }
                   }
                   }}
                   else if (pauseClick == 1) {
                    if (pauseSelection > 0) {
                        pauseSelection -= 1;
            }
                   }
                   break;
           
           case Canvas.FIRE:
              if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
                            
                            if(sel1_flag)
                         {
                          
                          // Pressing FIRE on the picked cell again cancels the pick. An adjacent
                          // second cursor starts the slide from the first cell towards it,
                          // spending a move; any other second position keeps the pick open.
                          if(movex1==movex2 && movey1==movey2)
                          {
                            sel1_flag=false;
                          }
                          
                          else if((movex2-movex1==1) && movey2==movey1   )
                          {
                            downflag=true;
                       
                             move_cnt--;
                       
                        // The slide starts from the first cursor's cell, so TouchX1 and TouchY1
                        // take its row and column and the flag names the partner's side.
                        TouchX1 = movex1;
                         
                        TouchY1 = movey1;
                           
                           sel1_flag=false;
                          }
                          else if(( movex1-movex2==1) && movey2==movey1  )
                          {
                            upflag=true;
                           move_cnt--;
                         
                          TouchX1 = movex1;
                         
                        TouchY1 = movey1;
                           
                           sel1_flag=false;
                          }
                          else if((movey2-movey1==1) && movex2==movex1   )
                          {
                            rightflag=true;
                            move_cnt--;
                          TouchX1 = movex1;
                       
                        TouchY1 = movey1;
                           
                           sel1_flag=false;
                          }
                          else if((movey1-movey2==1) && movex2==movex1  )
                          {
                            leftflag=true;
                            move_cnt--;
                           TouchX1 = movex1;
                      
                        TouchY1 = movey1;
                           sel1_flag=false;
                       }

                         }
                            else
                            {
                                    // The first FIRE starts a pick with the second cursor on the
                                    // same cell.
                                    sel1_flag=true;
                                  movex2=movex1;
                                  movey2=movey1;
                            }
                   }
               }
               else if (pauseClick == 1) {
                   // Pause-menu FIRE mirrors the touch bands: 0 closes the menu, 1 resets the
                   // level, 2 flips the sound setting and keeps the menu open, 3 switches straight
                   // to the game screen.
                   if (pauseSelection == 0) {

                        clickOn = 1;
                        menuItems = 1;

                    } else if (pauseSelection == 1) {
                        clickOn = 1;
                        menuItems = 2;
                        UpdateLevel();
                        reset_flag = true;

                    } else if (pauseSelection == 2) {

                        menuItems = 3;
                        if (midlet.intro.sound == 0) {

                            midlet.intro.sound = 1;

                        } else if (midlet.intro.sound == 1) {

                            midlet.intro.sound = 0;

                        }
                    } else if (pauseSelection == 3) {
                        // Unlike the touch path, this also sets the game screen's levelBoxX and
                        // changes the display at once instead of waiting for the strip to leave.
                        clickOn = 1;
                        midlet.game.slidingX = w / 2;
                        midlet.game.gameNumber = 1;
                        menuItems = 4;
                        submenu_patchX = 0;
                        midlet.game.levelBoxX = w / 2;
                        midlet.display.setCurrent(midlet.game);
                    }

                }
                   
                   break;
           
           default: 
                                // Left soft key: returns to the intro screen from the tutorial,
                                // otherwise resets the level with the same pause as the reset
                                // area.
                                if (keyCode == Key_SOFTKEY1 || keyCode == -21 || keyCode == 21) {
                                    if (pauseClick != 1) {
            if (midlet.intro.tutorial) {
                midlet.display.setCurrent(midlet.intro);

        } else {

             UpdateLevel();
            reset_flag = true;

        }
                                
           }
                                   
                                }
           
           // Right soft key: leaves the tutorial, or on the board requests an undo when a slide
           // was made and no first cell is picked.
           if (keyCode == Key_SOFTKEY2 || keyCode == -22 || keyCode == 22) {
               if (pauseClick != 1) {
            if (midlet.intro.tutorial) {
                midlet.intro.tutorial = false;
            } 
            
         else    
         {
            if(!finish_flag && !sel1_flag)
              {
                
                  undo_flag = undodown_flag || undoup_flag || undoleft_flag || undoright_flag;
              }
         }
           
           }
                                
                                }
           
        /////////////////////////////////    UP KEY(2)    //////////////////////////////////
           if (keyCode == Key_KEY2 || keyCode == 116) {
           // Keypad codes reaching the default branch move the cursors with the same rules as the
           // arrow actions.
           if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
                  
                    if(!sel1_flag)
                   {
                    if(movex1-1>=0 && position_block[movex1-1][movey1]>0)
                    {
                    movex1--;
                }
                   }
                   else
                   {
                        if(movex2-1>=0 && position_block[movex2-1][movey2]>0)
                    {
                    movex2--;
                }
                   }
                   }
            }}
        //////////////////////////////////   DOWN KEY(8)    //////////////////////////////////
        if (keyCode == Key_KEY8 || keyCode == 98) {
        if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
                  
                    if(!sel1_flag)
                   {
                    if(movex1+1<=3 && position_block[movex1+1][movey1]>0)
                    {
                    movex1++;
                 }
                   }
                   else
                   {
                    if(movex2+1<=3 && position_block[movex2+1][movey2]>0)
                    {
                    movex2++;
                }
                   }
                   }}
        
                    }  /////////////////////////////////    LEFT KEY(4)    //////////////////////////////////
                if (keyCode == Key_KEY4 || keyCode == 102) {
                    if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
                   
                    if(!sel1_flag)
                   {
                    if(movey1-1>=0 && position_block[movex1][movey1-1]>0)
                    {
                    movey1--;
                }
                   }
                   else
                   {
                    if(movey2-1>=0 && position_block[movex2][movey2-1]>0)
                    {
                    movey2--;
                }
                   }
                   }
            }
                      else if (pauseClick == 1) {
                    // In the pause menu, the 4 and 6 keys step the highlight like left and right;
                    // 2 and 8 do nothing there.
                    if (pauseSelection > 0) {
                        pauseSelection -= 1;
            }
                   }
                }
        
        ////////////////////////////////////    RIGHT KEY(6)    //////////////////////////////////
                 if (keyCode == Key_KEY6 || keyCode == 104) {
              if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
        
                   if(!sel1_flag)
                   {
                    if(movey1+1<=3 && position_block[movex1][movey1+1]>0)
                    {
                    movey1++;
                    }
                   }
                   else
                   {
                       if(movey2+1<=3 && position_block[movex2][movey2+1]>0)
                    {
                    movey2++;
                    }
                   }
                  
            }}
                   else if (pauseClick == 1) {
                    if (pauseSelection < 3) {
                        pauseSelection += 1;
            }
                   }
                }  /////////////////////////////////    SELECT KEY(5)    //////////////////////////////////
                   if ( keyCode == Key_KEY5 || keyCode == 103) {
                    if (pauseClick != 1) {
            if (!midlet.intro.tutorial) {
        
                   // The 5 key opens a pick when none is active and otherwise acts like FIRE: the
                   // same cell cancels, and an adjacent cell starts a slide.
                   if(!sel1_flag)
                   {
                    sel1_flag=true;
                       
                        movex2=movex1;
                    
                        movey2=movey1;
                     }
                    else
                        {    if(sel1_flag)
                         {
                          
                          if(movex1==movex2 && movey1==movey2)
                          {
                            sel1_flag=false;
                          }
                          
                          else if((movex2-movex1==1) && movey2==movey1   )
                          {
                            downflag=true;
                       
                             move_cnt--;
                       
                        TouchX1 = movex1;
                         
                        TouchY1 = movey1;
                           
                           sel1_flag=false;
                          }
                          else if(( movex1-movex2==1) && movey2==movey1  )
                          {
                            upflag=true;
                           move_cnt--;
                         
                          TouchX1 = movex1;
                         
                        TouchY1 = movey1;
                           
                           sel1_flag=false;
                          }
                          else if((movey2-movey1==1) && movex2==movex1   )
                          {
                            rightflag=true;
                            move_cnt--;
                          TouchX1 = movex1;
                       
                        TouchY1 = movey1;
                           
                           sel1_flag=false;
                          }
                          else if((movey1-movey2==1) && movex2==movex1  )
                          {
                            leftflag=true;
                            move_cnt--;
                           TouchX1 = movex1;
                      
                        TouchY1 = movey1;
                           sel1_flag=false;
                       }
                        
                       }
                       
                   }}}
                     else if (pauseClick == 1) {
                   // Pause-menu select with this key; the levels choice here switches the display
                   // at once but, unlike FIRE, does not set levelBoxX.
                   if (pauseSelection == 0) {

                        clickOn = 1;
                        menuItems = 1;

                    } else if (pauseSelection == 1) {
                        clickOn = 1;
                        menuItems = 2;
                        UpdateLevel();
                        reset_flag = true;

                    } else if (pauseSelection == 2) {

                        menuItems = 3;
                        if (midlet.intro.sound == 0) {

                            midlet.intro.sound = 1;

                        } else if (midlet.intro.sound == 1) {

                            midlet.intro.sound = 0;

                        }
                    } else if (pauseSelection == 3) {
                        clickOn = 1;
                        midlet.game.slidingX = w / 2;
                        midlet.game.gameNumber = 1;
                        menuItems = 4;
                        submenu_patchX = 0;
                        midlet.display.setCurrent(midlet.game);
                    }

           }
         
           }
        
        // This key opens the pause menu from x 0, or, when it is open, chooses play so the strip
        // slides away and the menu closes.
        if (keyCode == 35) {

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
}
